/*
 * Checks the statistics an AdRequestController reports for one request round. Each test builds a
 * chain, puts it on the handler, and settles loaders by calling onAdLoaded or onAdFailed directly,
 * so the tree's state is fixed before requestAd reads it. loadWithLoader then reports the finish
 * and success events of the same round, and reset clears the statistics. Codes are read back as
 * the last logged event of each name through AdTestKit.
 */
package unnamed;

import static org.junit.Assert.*;

import com.alibaba.fastjson2.JSONObject;
import com.alibaba.fastjson2.JSONWriter;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AdRequestControllerTest {
    /**
     * A bid head b1 sits over two priority-1 items and one priority-2 item.
     */
    static final String CONFIG = "{bidConfigs:[{adId:'b1',adPlatform:'T',bid:true}],adConfig:["
            + "{adId:'a1',adPlatform:'T',priorityS:1},{adId:'a2',adPlatform:'T',priorityS:1},{adId:'a3',adPlatform:'T',priorityS:2}]}";
    /**
     * This config has no bid list and one item per priority, so the built root is the priority-1
     * node itself and its first loader is a1.
     */
    static final String NO_BID_HEAD = "{adConfig:[{adId:'a1',adPlatform:'T',priorityS:1},{adId:'a3',adPlatform:'T',priorityS:2}]}";

    @Test
    public void requestRoundIsReportedWithItsCodes() {
        AdTestKit kit = new AdTestKit(AdSourceConfig.builder());
        XYAdHandler handler = AdTestKit.handler();
        AdNode tree = AdChainFactory.buildChain(AdTestKit.request(CONFIG, handler));
        handler.setAdTree(tree);
        AdNode first = ((WrapperNode) tree).getInnerNode();
        AdLoader bid = tree.getLoaders().get(0);
        // The bid loader's ecpm of 12 is what the request event reports, as the double 12.0.
        bid.getStatisticsAdBean().setEcpm(12);
        bid.onAdLoaded();
        // Both priority-1 loaders fail and the priority-2 loader loads, so the first priority ends
        // with no ad while a later one holds one.
        first.getLoaders().get(0).onAdFailed(new AdError(4, "none"));
        first.getLoaders().get(1).onAdFailed(new AdError(4, "none"));
        first.getNext().getLoaders().get(0).onAdLoaded();
        AdRequestController controller = new AdRequestController("pos");

        controller.requestAd(handler);
        Map<String, Object> request = kit.last(StatisticsReporter.EVENT_REQUEST);
        assertEquals(1, request.get("logicCode")); // priority 1 ended without an ad
        assertEquals("T", request.get("platform"));
        assertEquals(12.0, request.get("ecpm"));
        assertEquals(false, request.get("cached"));
        assertNotNull(request.get("requestTime"));

        // The finish event is built for the loader the handler holds after requestAd.
        controller.loadWithLoader(handler, handler.getLoader(), new AdError(0, "ok"));
        Map<String, Object> finish = kit.last(StatisticsReporter.EVENT_FINISH);
        assertEquals(2, finish.get("statusCode")); // priority 2 loaded
        assertEquals(1, finish.get("resultCode"));
        // The success event carries the requestId of the request event, which ties both to one
        // round.
        assertEquals(request.get("requestId"), kit.last(StatisticsReporter.EVENT_SUCCESS).get("requestId"));

        controller.reset();
        // FieldBased serialization reads the fields directly rather than the getters, so the check
        // sees the values stored after reset.
        JSONObject cleared = JSONObject.from(controller.getStatistics(), JSONWriter.Feature.FieldBased);
        assertEquals(-1, cleared.get("resultCode"));
        assertEquals("", cleared.get("platform"));
        assertNull(cleared.get("batchId"));
    }

    @Test
    public void laterNodeLoadedGivesTheSameCodesWithoutBidHead() {
        AdTestKit kit = new AdTestKit(AdSourceConfig.builder());
        XYAdHandler handler = AdTestKit.handler();
        AdNode tree = AdChainFactory.buildChain(AdTestKit.request(NO_BID_HEAD, handler));
        handler.setAdTree(tree);
        tree.getLoaders().get(0).onAdFailed(new AdError(4, "none"));
        AdLoader later = tree.getNext().getLoaders().get(0);
        later.getStatisticsAdBean().setEcpm(20);
        later.onAdLoaded();
        AdRequestController controller = new AdRequestController("pos");

        controller.requestAd(handler);
        assertEquals(1, kit.last(StatisticsReporter.EVENT_REQUEST).get("logicCode"));
        controller.loadWithLoader(handler, handler.getLoader(), new AdError(0, "ok"));
        Map<String, Object> finish = kit.last(StatisticsReporter.EVENT_FINISH);
        // The finish ecpm comes from the loaded priority-2 loader: the 20 set above, reported as
        // 20.0.
        assertEquals(20.0, finish.get("ecpm"));
        assertEquals(2, finish.get("statusCode"));
        assertEquals(1, finish.get("resultCode"));

        // priority 1 still loading: the later node's ad gives the same code with or without a bid head
        for (String config : new String[] {CONFIG, NO_BID_HEAD}) {
            // The same handler is reused, and setAdTree swaps in a fresh tree each time. The
            // config string is passed as the assertion message, so a failure shows which case
            // broke.
            AdNode root = AdChainFactory.buildChain(AdTestKit.request(config, handler));
            handler.setAdTree(root);
            // Only the config with a bid head wraps its priority-1 node, so the node is unwrapped
            // only in that case.
            AdNode first = root instanceof WrapperNode ? ((WrapperNode) root).getInnerNode() : root;
            first.getNext().getLoaders().get(0).onAdLoaded();
            new AdRequestController("pos").requestAd(handler);
            // With priority 1 left unsettled the code is 0, unlike the 1 above, where priority 1
            // had already failed.
            assertEquals(config, 0, kit.last(StatisticsReporter.EVENT_REQUEST).get("logicCode"));
        }
    }

    @Test
    public void emptyBlankAndCachedTreesGiveTheirCodes() {
        AdTestKit kit = new AdTestKit(AdSourceConfig.builder());
        AdRequestController controller = new AdRequestController("pos");
        XYAdHandler handler = AdTestKit.handler();
        // These params take the handler's scene. The same params build the empty chain, the tail
        // node and the cached node below.
        ChainParams params = new ChainParams();
        params.setScene(handler.getAdScene());
        BiddingChain chain = new BiddingChain(params);
        assertEquals(-1, controller.resolveStatusCode(null));
        assertEquals(-2, controller.resolveStatusCode(chain));

        ChainParams blankParams = new ChainParams();
        blankParams.setPriority(3);
        // Both nodes have no loaders. resolveStatusCode gives 3, the priority set on the first
        // node, while requestAd still logs logicCode -2 for the same tree.
        ChannelOnlyNode blank = new ChannelOnlyNode(blankParams);
        blank.setNext(new ChannelOnlyNode(params));
        chain.attachChain(blank);
        assertEquals(3, controller.resolveStatusCode(chain));
        handler.setAdTree(chain);
        controller.requestAd(handler);
        assertEquals(-2, kit.last(StatisticsReporter.EVENT_REQUEST).get("logicCode"));

        // The first loader of a freshly built CONFIG chain is b1. Once it has loaded, it is
        // wrapped as a cached tree.
        AdLoader loader = AdChainFactory.buildChain(AdTestKit.request(CONFIG, handler)).getLoaders().get(0);
        loader.onAdLoaded();
        handler.setAdTree(new CachedNode(params, loader));
        controller.requestAd(handler);
        Map<String, Object> request = kit.last(StatisticsReporter.EVENT_REQUEST);
        assertEquals(true, request.get("cached"));
        assertEquals(4, request.get("loadState"));
        // requestAd reports a cached tree as cached, but the tree has no status code, so it gives
        // -1 just like a missing tree.
        assertEquals(-1, controller.resolveStatusCode(handler.getAdTree()));
    }
}

/*
 * Builds ad chains from one fastjson position config and checks their shape. The bid list becomes
 * the loaders of a BiddingChain head, and the ad list is grouped by priorityS into linked nodes:
 * node 1, then node 2. An item is left out if its platform is not registered, if it falls below
 * the handler's ecpm floor, or if its show count has reached its maximum, and each exclusion is
 * reported as an event. AdTestKit registers only platform T, so X stays unknown.
 */
package unnamed;

import static org.junit.Assert.*;

import com.xiang.yun.major.adcore.core.XYAdHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdChainFactoryTest {
    /**
     * x1 uses platform X, which nothing registers. a3 and a4 sit on either side of the floor of 5
     * that the second test sets, and a4 is capped at one show under the key k.
     */
    static final String CONFIG = "{ecpmLimit:0,bidConfigs:[{adId:'b1',adPlatform:'T',bid:true}],adConfig:["
            + "{adId:'a1',adPlatform:'T',priorityS:1},{adId:'x1',adPlatform:'X',priorityS:1},{adId:'a2',adPlatform:'T',priorityS:1},"
            + "{adId:'a3',adPlatform:'T',priorityS:2,thirdEcpm:3},"
            + "{adId:'a4',adPlatform:'T',priorityS:2,thirdEcpm:9,recordShowCountKey:'k',maxShowCount:1}]}";

    @Test
    public void buildsBidChainOverOneNodePerPriority() {
        AdTestKit kit = new AdTestKit(AdSourceConfig.builder());
        AdNode tree = AdChainFactory.buildChain(AdTestKit.request(CONFIG, AdTestKit.handler()));

        assertTrue(tree instanceof BiddingChain);
        assertEquals("[b1]", AdTestKit.ids(tree));
        AdNode first = ((WrapperNode) tree).getInnerNode();
        assertTrue(first instanceof BiddingOnlyNode);
        assertEquals(1, first.getId());
        assertEquals("[a1, a2]", AdTestKit.ids(first));
        AdNode second = first.getNext();
        assertEquals(2, second.getId());
        assertEquals("[a3, a4]", AdTestKit.ids(second));
        assertNull(second.getNext());
        // the unknown platform's item is skipped and reported
        assertEquals(501, kit.last(AdStatistics.EVENT_AD).get("code"));
        assertEquals("X", kit.last(AdStatistics.EVENT_AD).get("platform"));
        // a position without a bid list builds its chain from the ad list alone
        String noBids = CONFIG.replace("[{adId:'b1',adPlatform:'T',bid:true}]", "null");
        // With the bid list replaced by null, the root's own loaders are the priority-1 items.
        assertEquals("[a1, a2]", AdTestKit.ids(AdChainFactory.buildChain(AdTestKit.request(noBids, AdTestKit.handler()))));
    }

    @Test
    public void ecpmFloorAndShowCountLimitLeaveItemsOut() {
        AdTestKit kit = new AdTestKit(AdSourceConfig.builder().setFloorEnabled(true));
        XYAdHandler handler = AdTestKit.handler();
        handler.setEcpmFloor(5.0);
        // One recorded show under k meets maxShowCount 1, so a4 is filtered even though its
        // thirdEcpm of 9 clears the floor of 5.
        ShowCountStore.getInstance().increment("k");
        AdChainFactory.LoadRequest request = AdTestKit.request(CONFIG, handler);

        AdNode first = ((WrapperNode) AdChainFactory.buildChain(request)).getInnerNode();

        assertEquals("[a1, a2]", AdTestKit.ids(first));
        // a3 (thirdEcpm 3, below 5) and a4 are both out, so no priority-2 node is built at all.
        assertNull(first.getNext());
        assertEquals(4, kit.last(AdStatistics.EVENT_FILTERED).get("reason"));
        assertEquals("a4", kit.last(AdStatistics.EVENT_FILTERED).get("adId"));
        // tryLoad answers the same for one item
        AdPositionTypes.PositionType type = AdPositionRegistry.getInstance().getPositionType(0);
        // The indices follow the adConfig order a1, x1, a2, a3, a4. Only the two priority-1 items
        // on platform T yield a loader, and a1 and a2 carry no thirdEcpm yet still pass.
        String[] expected = {"a1", null, "a2", null, null};
        for (int i = 0; i < expected.length; i++) {
            AdChainFactory.LoadResult result = AdChainFactory.tryLoad(request, request.config.getAdConfig().get(i), type, null);
            assertEquals(expected[i], result.loader == null ? null : result.loader.getStatisticsAdBean().getAdId());
        }
    }
}

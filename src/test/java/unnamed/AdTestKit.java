/*
 * Shared setup for the ad tests. Constructing a kit calls AppContext.init and registers platform
 * T, so a test must create one before it builds any chain, and from then on the kit records every
 * logged event by name. The static helpers make a handler for position "pos", parse a JSON config
 * into a LoadRequest with bidding on, and list a node's ad ids for comparison.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Sets up the app's config with a logger and report handler that keep what they get, and platform "T" whose loaders bid. */
final class AdTestKit {
    /**
     * names and events are parallel lists: names.get(i) is the name of the event whose params are
     * events.get(i).
     */
    final List<String> names = new ArrayList<>();
    final List<Map<String, Object>> events = new ArrayList<>();

    AdTestKit(AdSourceConfig.Builder builder) {
        EventLogger sink = (name, params) -> {
            names.add(name);
            events.add(params);
        };
        // The same sink serves as both logger and report handler, so events from either path land
        // in the same lists.
        AppContext.init(RuntimeEnvironment.getApplication(), builder.setLogger(sink).setReportHandler(sink::onEvent).build());
        AdPlatformRegistry.getInstance().register(new AdPlatform("T", 7) {
            @Override
            public AdLoader createLoader(Context c, PositionConfigBean.PositionConfigItem i, AdSlot s, AdContextInfo x, String k) {
                return new AdLoader(c, this, i, s, x, k) {
                    @Override
                    public boolean isBiddingSupported() {
                        return true;
                    }
                };
            }
        });
    }

    Map<String, Object> last(String name) {
        // lastIndexOf picks the most recent event of that name. If none was logged, the index is
        // -1 and get throws IndexOutOfBoundsException.
        return events.get(names.lastIndexOf(name));
    }

    static XYAdHandler handler() {
        AdSlot slot = new AdSlot();
        slot.setPositionId("pos");
        return new XYAdHandler("key", slot, new AdContextInfo());
    }

    static AdChainFactory.LoadRequest request(String json, XYAdHandler handler) {
        AdChainFactory.LoadRequest r = new AdChainFactory.LoadRequest();
        r.context = RuntimeEnvironment.getApplication();
        r.config = JSON.parseObject(json, PositionConfigBean.class);
        r.handler = handler;
        r.biddingEnabled = true;
        return r;
    }

    static String ids(AdNode node) {
        List<String> ids = new ArrayList<>();
        for (AdLoader l : node.getLoaders()) {
            ids.add(l.getStatisticsAdBean().getAdId());
        }
        // List.toString gives the "[a1, a2]" form the tests compare against, in loader order.
        return ids.toString();
    }
}

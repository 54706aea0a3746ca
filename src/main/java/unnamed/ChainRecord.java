package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The loaders a chain was built with for one request; committing reports their ad ids to the event logger. */
public class ChainRecord {
    public static final String EVENT_CHAIN = "ad_chain";

    private final String requestKey;
    private final List<AdLoader> loaders = new ArrayList<>();

    public ChainRecord(String requestKey) {
        this.requestKey = requestKey;
    }

    public void add(AdLoader loader) {
        loaders.add(loader);
    }

    /** Reports the chain's own (bid) loaders and the recorded ones, for the request the record was made for. */
    public void commit(AdChainNode chain, String key) {
        List<String> adIds = new ArrayList<>();
        if (chain != null) {
            for (AdLoader loader : chain.getLoaders()) {
                adIds.add(loader.getStatisticsAdBean().getAdId());
            }
        }
        for (AdLoader loader : loaders) {
            adIds.add(loader.getStatisticsAdBean().getAdId());
        }
        Map<String, Object> params = new HashMap<>();
        params.put("requestKey", key != null ? key : requestKey);
        params.put("adIds", adIds);
        AdStatistics.log(EVENT_CHAIN, params);
    }
}

package unnamed;

import com.xiang.yun.major.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Ids that override the configured ones, by ad source name in upper case. */
public final class AdSourceIdManager {
    private static final AdSourceIdManager INSTANCE = new AdSourceIdManager();
    private final Map<String, AdSourceIDConfig> adSourceIdConfigs = new ConcurrentHashMap<>();

    public static AdSourceIdManager getInstance() {
        return INSTANCE;
    }

    public Map<String, AdSourceIDConfig> getAdSourceIdConfigs() {
        return adSourceIdConfigs;
    }
}

/*
 * Turns what is known of one loader's ad into logged events. reportEvent and recordEvent copy
 * every field of the instance into a JSON object, add a code and message or a reason, and pass it
 * to log. log reads the config from AppContext on each call and drops the event when no config or
 * logger is set, so events raised before AppContext.init are lost.
 */
package unnamed;

import com.alibaba.fastjson2.JSONObject;
import com.alibaba.fastjson2.JSONWriter;

import java.util.Map;

/** What is known of one loader's ad; its events go to the config's event logger. */
public class AdStatistics {
    public static final String EVENT_AD = "ad_event";
    public static final String EVENT_FILTERED = "ad_filtered";

    private final String platform;
    private final String adId;
    private final String positionId;
    private final String requestKey;
    private String sceneId;
    private int statType;
    private double price;
    private double ecpm;
    private String platformRequestId;

    /**
     * price starts at 0 until setPrice is called; ecpm is taken here and may later be replaced
     * through setEcpm.
     */
    public AdStatistics(String platform, String adId, String positionId, String requestKey, double ecpm) {
        this.platform = platform;
        this.adId = adId;
        this.positionId = positionId;
        this.requestKey = requestKey;
        this.ecpm = ecpm;
    }

    public String getAdId() {
        return adId;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public void setStatType(int statType) {
        this.statType = statType;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getEcpm() {
        return ecpm;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    public String getPlatformRequestId() {
        return platformRequestId;
    }

    public void setPlatformRequestId(String platformRequestId) {
        this.platformRequestId = platformRequestId;
    }

    /** An event of the ad with its code (e.g. 501 unknown platform) and message. */
    public static void reportEvent(AdStatistics statistics, int code, String message) {
        // FieldBased makes fastjson2 read the private fields rather than getters, so sceneId and
        // statType, which have no getters, still go into the event; code and message are put after
        // the fields.
        JSONObject params = JSONObject.from(statistics, JSONWriter.Feature.FieldBased);
        params.put("code", code);
        params.put("message", message);
        log(EVENT_AD, params);
    }

    /** The ad's item was left out of the chain for the given reason. */
    public static void recordEvent(AdStatistics statistics, int reason) {
        JSONObject params = JSONObject.from(statistics, JSONWriter.Feature.FieldBased);
        params.put("reason", reason);
        log(EVENT_FILTERED, params);
    }

    static void log(String event, Map<String, Object> params) {
        AdSourceConfig config = AppContext.getConfig();
        // The config is read fresh on each call, so a logger set by a later init is picked up;
        // with no config or no logger the event is silently dropped.
        EventLogger logger = config != null ? config.getLogger() : null;
        if (logger != null) {
            logger.onEvent(event, params);
        }
    }
}

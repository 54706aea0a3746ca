/*
 * A plain record of one ad position's request round, written through setters while a request runs
 * and read back by a few getters. StatisticsReporter serializes it with fastjson2's FieldBased
 * feature, which reads fields directly rather than through getters. Every field therefore reaches
 * the report, including the many that have only a setter, such as positionId, price or
 * errorMessage. The object keeps no rules between its fields. Each setter overwrites its value, so
 * the last write before a report call is what gets sent.
 */
package unnamed;

import android.os.SystemClock;

/** One ad position's request round: times, bid, load state and the codes the controller computes; reported as a whole. */
public class RequestStatistics {
    private String positionId;
    private String requestId;
    private String batchId;
    /**
     * Fixed once, when the object is built, from SystemClock.uptimeMillis: milliseconds since
     * boot, not counting deep sleep. Durations worked out against it are only meaningful with
     * other readings from the same clock, never with wall-clock time.
     */
    private final long createTime = SystemClock.uptimeMillis();
    /**
     * The primitive times and durations start at 0. A report made before their setter runs carries
     * 0 rather than an absent value.
     */
    private long requestTime;
    /**
     * A boxed Long, unlike the other times. It stays null until setFirstRequestTime runs, so
     * "never set" can be told apart from a real reading of 0. Passing null to the setter returns
     * it to that state.
     */
    private Long firstRequestTime;
    private long successTime;
    private long configDuration;
    private long duration;
    private int loadMode;
    private String sourceKey;
    private int configSource;
    private String strategyId;
    private int strategyType;
    private int loadState;
    private String placementId;
    private String positionName;
    private int positionType;
    private String positionTypeName;
    private String virtualPositionId;
    private String virtualPositionName;
    private String stgId;
    private String stgName;
    private String crowdId;
    private String adType;
    private int priority;
    /**
     * The money values start at 0.0 and are stored exactly as given; nothing here checks that
     * price or ecpm reach bidFloor.
     */
    private double price;
    private double ecpm;
    private double bidFloor;
    private String platform;
    private String platformRequestId;
    /**
     * Both flags start false, so a round that never sets them reports as not cached and not from
     * the fallback.
     */
    private boolean cached;
    private boolean fromFallback;
    /**
     * All six codes start at 0 and are independent: setting one never touches another. A report
     * can hold, for example, a non-zero loadErrorCode with a resultCode still 0.
     */
    private int logicCode;
    private int resultCode;
    private int statusCode;
    private int loadErrorCode;
    private int errorCode;
    private int responseCode;
    /**
     * Can stay null. Whether the serialized report then carries the key depends on the writer's
     * null handling, not on this class.
     */
    private String errorMessage;

    /**
     * Has no getter. The value still reaches the report, because serialization is field-based.
     */
    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

    public Long getFirstRequestTime() {
        return firstRequestTime;
    }

    public void setFirstRequestTime(Long firstRequestTime) {
        this.firstRequestTime = firstRequestTime;
    }

    public void setSuccessTime(long successTime) {
        this.successTime = successTime;
    }

    public long getConfigDuration() {
        return configDuration;
    }

    public void setConfigDuration(long configDuration) {
        this.configDuration = configDuration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getLoadMode() {
        return loadMode;
    }

    public void setLoadMode(int loadMode) {
        this.loadMode = loadMode;
    }

    public String getSourceKey() {
        return sourceKey;
    }

    public void setSourceKey(String sourceKey) {
        this.sourceKey = sourceKey;
    }

    public int getConfigSource() {
        return configSource;
    }

    public void setConfigSource(int configSource) {
        this.configSource = configSource;
    }

    public String getStrategyId() {
        return strategyId;
    }

    public void setStrategyId(String strategyId) {
        this.strategyId = strategyId;
    }

    public void setStrategyType(int strategyType) {
        this.strategyType = strategyType;
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public void setPositionType(int positionType) {
        this.positionType = positionType;
    }

    public void setPositionTypeName(String positionTypeName) {
        this.positionTypeName = positionTypeName;
    }

    public void setVirtualPositionId(String virtualPositionId) {
        this.virtualPositionId = virtualPositionId;
    }

    public void setVirtualPositionName(String virtualPositionName) {
        this.virtualPositionName = virtualPositionName;
    }

    public void setStgId(String stgId) {
        this.stgId = stgId;
    }

    public void setStgName(String stgName) {
        this.stgName = stgName;
    }

    public void setCrowdId(String crowdId) {
        this.crowdId = crowdId;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    public void setBidFloor(double bidFloor) {
        this.bidFloor = bidFloor;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPlatformRequestId(String platformRequestId) {
        this.platformRequestId = platformRequestId;
    }

    public void setCached(boolean cached) {
        this.cached = cached;
    }

    public void setFromFallback(boolean fromFallback) {
        this.fromFallback = fromFallback;
    }

    public int getLogicCode() {
        return logicCode;
    }

    public void setLogicCode(int logicCode) {
        this.logicCode = logicCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setLoadErrorCode(int loadErrorCode) {
        this.loadErrorCode = loadErrorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /** The batch a round falls in: named after the request that is current when it starts. */
    public String getCurrentBatchId() {
        return requestId;
    }
}

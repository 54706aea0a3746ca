/*
 * Records one ad slot's request lifecycle in a RequestStatistics object and hands it to
 * StatisticsReporter at three points: request, success and round finish. Two AtomicBoolean flags
 * gate each round. initialized means initStatistics assigned a request id, and requestStarted
 * means requestAd got past its guards. trackRequest goes through ensureReady, which reruns
 * requestAd whenever either flag is false. loadWithLoader and loadFallback fill in the result
 * fields and pass to dispatchLoad, which usually clears both flags and reports the finished round,
 * so the next trackRequest starts a new one.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告统计类
 */
public class AdRequestController {

    public static final String LOG_TAG = StringDecoder.decode("");

    /**
     * Passed to handleResult and used as load states: markLoaded stores 1 and reset stores 0,
     * while markFailed stores 2 and requestAd stores 3 or 4.
     */
    public static final int STATUS_DISABLED = 0;
    public static final int STATUS_ENABLED = 1;

    private final String slotId;
    private final RequestStatistics statistics;
    /**
     * True once initStatistics has assigned a request id; dispatchLoad clears it when a round
     * finishes.
     */
    private final AtomicBoolean initialized;
    /**
     * Set by requestAd only after its guards pass; cleared together with initialized.
     */
    private final AtomicBoolean requestStarted;
    /**
     * Uptime of the first trackRequest since construction or the last reset; null means none has
     * happened yet.
     */
    private Long firstUptimeMillis;

    public AdRequestController(String slotId) {
        this.slotId = slotId;

        statistics = new RequestStatistics();
        statistics.setPositionId(slotId);

        initialized = new AtomicBoolean(false);
        requestStarted = new AtomicBoolean(false);
    }

    /**
     * Assigns a fresh request id and marks the round initialized. Called from ensureReady, from
     * finishSuccess, and from requestAd when initialized is still false.
     */
    private void initStatistics() {
        statistics.setRequestId(IdGenerator.generate());
        String tag = StringDecoder.decode("") + statistics.getRequestId();
        initialized.set(true);
    }

    /**
     * For load mode 500 with a non-empty source key, the first call whose source record is still
     * unmarked only marks it and keeps the round open. A later call sees the mark and finishes the
     * round. The result code is stored in both cases.
     */
    private void dispatchLoad(XYAdHandler handler) {
        boolean isAutoSource = statistics.getLoadMode() == 500;
        // 记录首次标记时不结束本轮统计
        boolean shouldFinish = true;

        if (isAutoSource) {
            String posId = statistics.getSourceKey();
            if (!TextUtils.isEmpty(posId)) {
                AdSourceRecord sourceRecord = handler.getSourceRecord(posId);
                if (!sourceRecord.isMarked()) {
                    sourceRecord.setMarked(true);
                    shouldFinish = false;
                }
            }
        }

        int resultCode = computeResultCode(handler.getAdTree());  //获取广告请求返回状态码
        statistics.setResultCode(resultCode);

        if (shouldFinish) {
            // Clearing both flags makes the next ensureReady assign a new id and run requestAd
            // again.
            this.requestStarted.set(false);
            this.initialized.set(false);
            finishRound(handler.getAdTree());  //结束统计并上报
        } else {
            StringDecoder.decode("");
        }
    }

    /**
     * Does nothing without a config or an initialized AppContext; otherwise it turns the test flag
     * on. It calls finishSuccess only for STATUS_ENABLED while no request id exists yet. This is
     * how the first requestAd obtains its id and reports a success.
     */
    private void handleResult(int code, String posId) {
        AdSourceConfig config = AppContext.getConfig();
        if (config == null || !AppContext.isInitialized()) {
            return;
        }
        config.setTestEnabledFlag(true);
        if (code == STATUS_ENABLED && TextUtils.isEmpty(statistics.getRequestId())){
            finishSuccess(posId);
        }
    }

    private void retryLoad(XYAdHandler handler) {
        StringDecoder.decode("");
        requestAd(handler);
    }

    /**
     * Walks the ad chain from the unwrapped root through getNext. A null tree gives -1 and a null
     * unwrapped node gives -2. Blank nodes give -2 and group nodes are skipped. A successful node
     * with a tree loader gives 0. A settled node gives its id if it has no ad, otherwise the
     * loader's platform id, or -2 without a loader. Example: group, pending, then settled node id
     * 7 without an ad returns 7.
     */
    private int computeResultCode(AdNode wrapper) {
        StringDecoder.decode("");
        int fallbackId = -1;

        if (wrapper == null) {
            StringDecoder.decode("");
            return -1;
        }

        AdNode node = unwrapNode(wrapper);
        int actualId = -2;  //返回id

        if (node == null) {
            StringDecoder.decode("");
            return -2;
        }

        do {
            int id = node.getId();
            String idStr = StringDecoder.decode("") + id;

            boolean isEmpty = node.isBlank();
            boolean isMerge = node.isGroup();

            if (isEmpty) {
                String emptyIdStr = StringDecoder.decode("") + node.getId();
                return actualId;
            }

            if (isMerge) {
                if (node.getNext() == null) {
                    StringDecoder.decode("");
                    // The loop only ends after a group node with no next, so the value returned
                    // after the loop is always -2.
                    fallbackId = -2;
                }
                node = node.getNext();
            } else {
                boolean nodeMatched = !node.isPending();
                if (node.isSuccess() && AdNode.treeLoader(wrapper) != null) {
                    actualId = 0;
                    String successIdStr = StringDecoder.decode("") + "0";
                    return actualId;
                }
                if (nodeMatched) {
                    if (!node.hasAd()) {
                        actualId = node.getId();  //广告id
                        String foundIdStr = StringDecoder.decode("") + actualId;
                        return actualId;
                    }
                    AdLoader adapter = node.getLoader();
                    if (adapter != null) {
                        actualId = adapter.getPlatformId(); //广告平台id
                    }
                    String emptyCachesIdStr = StringDecoder.decode("") + actualId;
                    return actualId;
                }
                if (node.getNext() == null) {
                    StringDecoder.decode("");
                    return actualId;
                }
                node = node.getNext();
            }
        } while (node != null);
        return fallbackId;
    }

    /**
     * Only a WrapperNode with id 0 is replaced by its inner node. Callers return -2 if that inner
     * node is null.
     */
    private AdNode unwrapNode(AdNode node) {
        if (node.getId() == 0 && node instanceof WrapperNode) {
            return ((WrapperNode) node).getInnerNode();
        }
        return node;
    }

    private String extractPlacementId(StrategyInfo strategy) {
        return strategy != null ? strategy.getPlacementId() : null;
    }

    /**
     * Does nothing when both flags are set. Otherwise it assigns an id only if the round is not
     * initialized, then always reruns requestAd.
     */
    private void ensureReady(XYAdHandler handler) {
        boolean isInit = this.initialized.get();
        boolean isStarted = this.requestStarted.get();
        if (!isInit || !isStarted) {
            if (!isInit) {
                StringDecoder.decode("");
                this.initStatistics();
            } else {
                StringDecoder.decode("");
            }
            this.retryLoad(handler);
        }
    }

    /**
     * Stores the tree status code before reporting, so the finish report carries it.
     */
    private void finishRound(AdNode wrapper) {
        int status = resolveStatusCode(wrapper);  //获取广告树状态码
        statistics.setStatusCode(status);
        StringDecoder.decode("");
        StatisticsReporter.reportFinish(statistics);
    }

    public void markFailed() {
        this.statistics.setLoadState(2);
    }

    /**
     * Config source 1 makes requestAd reset the bid floor to -1 and clear the platform fields when
     * no bid result exists. An empty or missing ad config marks the load failed.
     */
    public void applyAutoStrategy(PositionConfigBean config) {
        this.statistics.setConfigSource(1);
        this.statistics.setStrategyId(config.getAutoStrategyId());
        this.statistics.setStrategyType(config.getAutoStrategyType());
        boolean hasAd = config.getAdConfig() != null && config.getAdConfig().size() > 0;  //是否存在广告配置
        if (hasAd) {
            this.markLoaded();
        } else {
            this.markFailed();
        }
    }

    public RequestStatistics getStatistics() {
        return statistics;
    }

    /**
     * Returns early unless the test flag is on. The first call records the current uptime; later
     * calls leave that value unchanged, and getElapsedTime returns it.
     */
    public void trackRequest(XYAdHandler handler, String placementId, String adType) {
        boolean testEnabled = AppContext.getConfig().isTestEnabledFlag();
        if (!testEnabled) {
            return;
        }

        ensureReady(handler);

        if (firstUptimeMillis == null) {
            long now = SystemClock.uptimeMillis();
            String logMsg = StringDecoder.decode("") + placementId
                    + StringDecoder.decode("") + adType
                    + StringDecoder.decode("") + now;
            firstUptimeMillis = now;
        } else {
            long now = SystemClock.uptimeMillis();
            String logMsg = StringDecoder.decode("") + placementId
                    + StringDecoder.decode("") + adType
                    + StringDecoder.decode("")
                    + now + StringDecoder.decode("") + firstUptimeMillis;
        }
    }

    public String getCurrentId() {
        return statistics.getRequestId();
    }

    /**
     * The placement id overwrites the stored one only when it is non-empty. A new request id is
     * assigned before reporting, so the success report carries that new id.
     */
    public void finishSuccess(String placementId) {
        if(!AppContext.getConfig().isTestEnabledFlag()){
            StringDecoder.decode("");
            return;
        }
        statistics.setSuccessTime(SystemClock.uptimeMillis());
        if (!TextUtils.isEmpty(placementId)) {
            statistics.setPlacementId(placementId);
        }

        StringDecoder.decode("");
        initStatistics();

        StatisticsReporter.reportSuccess(statistics);
    }

    public void markLoaded() {
        this.statistics.setLoadState(STATUS_ENABLED);
    }

    /**
     * Priority comes from the last ad config item. It stays 0 when the list is null or empty or
     * that item is null.
     */
    public void applyPositionConfig(PositionConfigBean config, String adType) {
        statistics.setPositionId(slotId);
        statistics.setPositionName(config.getAdPosName());
        statistics.setPositionType(config.getAdPositionType());
        statistics.setPositionTypeName(config.getAdPositionTypeName());
        statistics.setVirtualPositionId(config.getVAdPosId());
        statistics.setVirtualPositionName(config.getVadPosName());
        statistics.setStgId(config.getStgId());
        statistics.setStgName(config.getStgName());
        statistics.setCrowdId(config.getCrowdId());
        statistics.setAdType(adType);

        int priority = 0;
        if (config.getAdConfig() != null && config.getAdConfig().size() > 0) {
            PositionConfigBean.PositionConfigItem item = config.getAdConfig().get(config.getAdConfig().size() - 1);
            if (item != null) {
                priority = item.getPriorityS();
            }
        }
        statistics.setPriority(priority);
    }

    /**
     * Runs only after a request id exists and while the test flag is on. error is dereferenced
     * unconditionally in that branch, so it must not be null. Without a loader, price and ecpm
     * keep the values set by requestAd or reset.
     */
    public void loadWithLoader(XYAdHandler handler, AdLoader adLoader, AdError error) {
        if (statistics.getRequestId() != null && AppContext.getConfig().isTestEnabledFlag()) {
            if (adLoader != null) {
                statistics.setPrice(adLoader.getStatisticsAdBean().getPrice());
                statistics.setEcpm(adLoader.getStatisticsAdBean().getEcpm());
            }
            statistics.setFromFallback(false);
            statistics.setLoadErrorCode(error.getCode());  //广告错误码
            statistics.setErrorMessage(error.getMessage());  //广告错误信息

            StringDecoder.decode("");
            dispatchLoad(handler);
        } else {
            StringDecoder.decode("");
        }
    }

    /**
     * A null tree or a CachedNode root gives -1, and a null unwrapped node gives -2. The walk
     * returns the id of the first loaded node or the first blank node. It returns -1 when the last
     * node is a result node, and -1 if the chain runs out. Example: pending, then loaded node id 3
     * returns 3.
     */
    public int resolveStatusCode(AdNode wrapper) {
        StringDecoder.decode("");
        int actualId = -1;  //返回状态码

        if (wrapper == null) {
            StringDecoder.decode("");
            return -1;
        }

        AdNode node = unwrapNode(wrapper);

        if (node == null) {
            StringDecoder.decode("");
            return -2;
        }

        if (node instanceof CachedNode) {
            StringDecoder.decode("");
            return -1;
        }

        do {
            int id = node.getId();
            String idStr = StringDecoder.decode("") + id;

            if (node.isLoaded()) {
                actualId = node.getId();
                String successIdStr = StringDecoder.decode("") + actualId;
                return actualId;
            }

            boolean hasNoChildren = node.getNext() == null;
            boolean isExtractNode = node.isResultNode();

            if (hasNoChildren && isExtractNode) {
                StringDecoder.decode("");
                return -1;
            }
            if (node.isBlank()) {
                actualId = node.getId();
                String emptyIdStr = StringDecoder.decode("") + actualId;
                return actualId;
            }
            node = node.getNext();
        } while (node != null);
        return actualId;
    }

    /**
     * Same gate as loadWithLoader, but it records a fallback with code 0, response 200 and an
     * empty message.
     */
    public void loadFallback(XYAdHandler handler, AdLoader adLoader) {
        if (statistics.getRequestId() != null && AppContext.getConfig().isTestEnabledFlag()) {
            if (adLoader != null) {
                statistics.setPrice(adLoader.getStatisticsAdBean().getPrice());
                statistics.setEcpm(adLoader.getStatisticsAdBean().getEcpm());
            }
            statistics.setFromFallback(true);
            statistics.setErrorCode(0);
            statistics.setResponseCode(200);
            statistics.setErrorMessage("");
            StringDecoder.decode("");

            dispatchLoad(handler);
        } else {
            StringDecoder.decode("");
        }
    }

    /**
     * Identical to applyAutoStrategy except for config source 0; both read the auto strategy
     * fields.
     */
    public void applyDefaultStrategy(PositionConfigBean config) {

        this.statistics.setConfigSource(0);
        this.statistics.setStrategyId(config.getAutoStrategyId());
        this.statistics.setStrategyType(config.getAutoStrategyType());

        boolean hasAd = config.getAdConfig() != null && config.getAdConfig().size() > 0;
        if (hasAd) {
            this.markLoaded();
        } else {
            this.markFailed();
        }
    }

    public void requestAd(XYAdHandler handler) {
        AdLoader loader = handler.getLoader();

        StrategyInfo actualStrategy = handler.getStrategy();
        AdNode adTree = handler.getAdTree();

        String actualPlacementId = "";
        if (adTree != null) {
            actualPlacementId = adTree.getPlacementId();  //广告id
        }

        // May create the request id through handleResult and finishSuccess, which the next check
        // depends on.
        handleResult(STATUS_ENABLED, extractPlacementId(actualStrategy));

        // Without a request id or a placement id on the tree, the method returns without reporting
        // and requestStarted stays false.
        if (statistics.getRequestId() == null) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            return;
        }
        if (TextUtils.isEmpty(actualPlacementId)) {
            StringDecoder.decode("");
            return;
        }

        requestStarted.set(true);
        long now = SystemClock.uptimeMillis();
        statistics.setRequestTime(now);

        // Kept across rounds until reset clears it.
        if (statistics.getFirstRequestTime() == null) {
            statistics.setFirstRequestTime(now);
        }

        long timeToFirstRequest = statistics.getRequestTime() - statistics.getCreateTime();
        long requestDuration = statistics.getConfigDuration();

        String timingMsg = StringDecoder.decode("") + timeToFirstRequest
                + StringDecoder.decode("") + requestDuration;

        // The source record is keyed by the tree's placement id, not the strategy's.
        AdSourceRecord sourceRecord = handler.getSourceRecord(actualPlacementId);
        BidResult result = sourceRecord.getBidResult();
        if (result != null && !TextUtils.isEmpty(result.getPlatform())) {

            statistics.setPrice(result.getPrice());
            statistics.setEcpm(result.getEcpm());

            statistics.setBidFloor(result.getBidFloor());
            statistics.setPlatform(result.getPlatform());
            statistics.setPlatformRequestId(result.getPlatformRequestId());

        } else {
            // Without a bid result, an auto-strategy source (1) clears the floor to -1 and empties
            // the platform fields. Any other source sets the floor to 0 and keeps the platform
            // fields.
            if (statistics.getConfigSource() == 1) {
                statistics.setBidFloor(-1.0);
                statistics.setPlatform("");
                statistics.setPlatformRequestId("");
            } else {
                statistics.setBidFloor(0.0);
            }
        }

        statistics.setCached(false);
        // A preloaded ad skips the tree walk: load state 4 with a loader, 3 without, and logic
        // code -2.
        if (new XYAdHandler.PreloadChecker(handler).isPreloaded()) {  //使用预加载广告
            if (loader != null) {
                statistics.setCached(true);
                statistics.setLoadState(4);
            } else {
                statistics.setLoadState(3);
            }
            statistics.setLogicCode(-2);
        } else {
            long parseStart = System.currentTimeMillis();

            int resultCode = computeResultCode(handler.getAdTree());  //获取当前请求状态码
            statistics.setLogicCode(resultCode);

            long parseElapsed = System.currentTimeMillis() - parseStart;
            String parseMsg = StringDecoder.decode("") + statistics.getLogicCode()
                    + StringDecoder.decode("") + parseElapsed
                    + StringDecoder.decode("");
        }

        // The batch id is assigned once per reset.
        if (statistics.getBatchId() == null) {
            statistics.setBatchId(statistics.getCurrentBatchId());
        }

        // compareAndSet assigns a new id only if the round is not initialized yet, for example
        // after dispatchLoad cleared it. The request report then carries a fresh id.
        if (initialized.compareAndSet(false, true)) {
            StringDecoder.decode("");
            initStatistics();
        }

        StringDecoder.decode("");

        StatisticsReporter.reportRequest(statistics);  //请求广告结束统计
    }

    /**
     * Reports a finish directly, without clearing the flags or updating the result code.
     */
    public void finishWithNode(AdNode node) {
        StringDecoder.decode("");
        finishRound(node);
    }

    public void setDuration(long duration) {
        statistics.setDuration(duration);
    }

    /**
     * Clears per-round values but keeps the request id, both flags and the slot fields. Config
     * source 2 makes requestAd use a bid floor of 0 when no bid result exists.
     */
    public void reset() {
        statistics.setDuration(0L);
        firstUptimeMillis = null;
        statistics.setConfigSource(2);
        statistics.setBatchId(null);
        statistics.setFirstRequestTime(null);
        statistics.setResultCode(-1);
        statistics.setPrice(0.0);
        statistics.setEcpm(0.0);
        statistics.setBidFloor(-1.0);
        statistics.setPlatformRequestId("");
        statistics.setPlatform("");
        statistics.setLoadState(STATUS_DISABLED);
    }

    /**
     * A null item or an empty id leaves the stored strategy id unchanged; otherwise the stored id
     * ends up equal to configId.
     */
    public void applyConfigId(StrategyConfig.Item strategyItem) {
        String configId = null;
        if (strategyItem != null) {
            configId = strategyItem.strategyId;
        }
        if (TextUtils.isEmpty(configId)) {
            return;
        }
        String existingId = statistics.getStrategyId();
        if (!TextUtils.isEmpty(existingId)) {
            if (!configId.equals(existingId)) {
                statistics.setStrategyId(configId);
            }
        } else {
            statistics.setStrategyId(configId);
        }
    }

    /**
     * STATUS_DISABLED never triggers finishSuccess, so this only turns the test flag on when a
     * config exists.
     */
    public void reportFailure(String placementId) {
        handleResult(STATUS_DISABLED, placementId);

        StringDecoder.decode("");
    }

    /**
     * Returns an absolute uptime, not a difference: the first trackRequest time, or the current
     * uptime if there was none.
     */
    public long getElapsedTime(String method) {
        long elapsed = this.firstUptimeMillis != null ? this.firstUptimeMillis : SystemClock.uptimeMillis();
        String logMsg = StringDecoder.decode("") + slotId
                + StringDecoder.decode("") + method
                + StringDecoder.decode("") + elapsed;
        return elapsed;
    }
}

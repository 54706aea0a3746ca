/*
 * Tracks one platform's attempt to load one configured ad item. The constructor builds an
 * AdStatistics record from the platform name, item ad id, slot position id, request key and the
 * item's third-party ecpm. The caller sets the request, timeout, handler, scene, load type and
 * position config through setters. The platform's subclass reports back through onAdLoaded,
 * onAdFailed and onAdShown, which move a volatile state from pending to loaded, failed or shown.
 * AdNode reads that state through isPending, isSucceeded and hasAd to pick which loader's ad to
 * show.
 */
package com.xiang.yun.major.adcore.ad.loader;

import android.content.Context;

import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import java.util.concurrent.atomic.AtomicLong;

import unnamed.AdContextInfo;
import unnamed.AdError;
import unnamed.AdPlatform;
import unnamed.AdSlot;
import unnamed.AdStatistics;
import unnamed.BidResult;
import unnamed.ShowCountStore;

/** Loads one configured ad item of one platform; the platform's loader extends it and reports its answer here. */
public abstract class AdLoader {
    /**
     * Every loader starts pending. Loaded means an ad is ready and shown means it was used:
     * isSucceeded counts both, but hasAd counts loaded only, so a shown ad is not picked again.
     */
    private static final int PENDING = 0;
    private static final int LOADED = 1;
    private static final int FAILED = 2;
    private static final int SHOWN = 3;
    /**
     * One counter is shared by all loaders, so each load gets a larger number than every earlier
     * load in the process; being atomic, two loads finishing at once still get different numbers.
     */
    private static final AtomicLong LOAD_ORDER = new AtomicLong();

    protected final Context context;
    protected final AdPlatform platform;
    protected final PositionConfigBean.PositionConfigItem positionConfigItem;
    protected final AdSlot adSlot;
    protected final AdContextInfo adContextInfo;
    protected final String requestKey;
    protected XYAdRequest adRequest;
    protected long timeout;
    protected XYAdHandler handler;
    protected String sceneId;
    protected int loadType;
    protected PositionConfigBean positionConfig;
    private final AdStatistics statistics;
    private boolean biddingEnabled = true;
    private boolean recordShowCount;
    /**
     * Volatile, so a state written from a platform callback is visible to threads that read it
     * later through isPending or hasAd.
     */
    private volatile int state = PENDING;
    private long loadedOrder;

    protected AdLoader(Context context, AdPlatform platform, PositionConfigBean.PositionConfigItem positionConfigItem,
                       AdSlot adSlot, AdContextInfo adContextInfo, String requestKey) {
        this.context = context;
        this.platform = platform;
        this.positionConfigItem = positionConfigItem;
        this.adSlot = adSlot;
        this.adContextInfo = adContextInfo;
        this.requestKey = requestKey;
        // A null thirdEcpm is recorded as 0 and a null slot as a null position id; an item with
        // ecpm 8.0 records 8.0.
        Double ecpm = positionConfigItem.getThirdEcpm();
        statistics = new AdStatistics(platform.getName(), positionConfigItem.getAdId(),
                adSlot != null ? adSlot.getPositionId() : null, requestKey, ecpm != null ? ecpm : 0);
    }

    public void setAdRequest(XYAdRequest adRequest) {
        this.adRequest = adRequest;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    /**
     * Without a bound handler, onAdLoaded skips the bid offer, and sceneId keeps whatever was set
     * last.
     */
    public void bindHandler(XYAdHandler handler, String sceneId) {
        this.handler = handler;
        this.sceneId = sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public void setLoadType(int loadType) {
        this.loadType = loadType;
    }

    public void setPositionConfig(PositionConfigBean positionConfig) {
        this.positionConfig = positionConfig;
    }

    public AdStatistics getStatisticsAdBean() {
        return statistics;
    }

    /** Whether the platform can take part in bidding; a bidding platform's loader answers true. */
    public boolean isBiddingSupported() {
        return false;
    }

    public void setBiddingEnabled(boolean biddingEnabled) {
        this.biddingEnabled = biddingEnabled;
    }

    public boolean isBidLoader() {
        return positionConfigItem.isBid();
    }

    public int getPlatformId() {
        return platform.getPlatformId();
    }

    public void setRecordShowCount(boolean recordShowCount) {
        this.recordShowCount = recordShowCount;
    }

    public boolean isPending() {
        return state == PENDING;
    }

    public boolean isSucceeded() {
        return state == LOADED || state == SHOWN;
    }

    public boolean hasAd() {
        return state == LOADED;
    }

    public long getLoadedOrder() {
        return loadedOrder;
    }

    /** The platform delivered an ad; a bidding loader offers its bid to the handler's record of the position. */
    public void onAdLoaded() {
        // The order is taken before the state changes; e.g. if this is the third load to finish in
        // the process, the loader gets 3, and a repeated callback would take a new number.
        loadedOrder = LOAD_ORDER.incrementAndGet();
        state = LOADED;
        // All four must hold: a bound handler, bidding not switched off (it is on by default),
        // platform support and the item's bid flag.
        if (handler != null && biddingEnabled && isBiddingSupported() && isBidLoader()) {
            // A missing floor is passed on as 0.
            Double floor = handler.getEcpmFloor();
            // The record is keyed by the statistics position id, and offerBid keeps a bid only if
            // its ecpm is strictly higher than the best so far, so of two equal bids the first one
            // stays.
            handler.getSourceRecord(statistics.getPositionId()).offerBid(new BidResult(platform.getName(),
                    statistics.getPrice(), statistics.getEcpm(), floor != null ? floor : 0, statistics.getPlatformRequestId()));
        }
    }

    public void onAdFailed(AdError error) {
        // A failure moves the state to failed, which isPending, isSucceeded and hasAd all read as
        // false, and the failure is reported to AdStatistics with its code and message.
        state = FAILED;
        AdStatistics.reportEvent(statistics, error.getCode(), error.getMessage());
    }

    /** The ad was shown: it is used up, and counted when the item limits its shows. */
    public void onAdShown() {
        // Once shown, hasAd is false, but isSucceeded still counts this loader for its node.
        state = SHOWN;
        String key = positionConfigItem.getRecordShowCountKey();
        // Counting needs both setRecordShowCount(true), which defaults to false, and a non-null
        // key on the item.
        if (recordShowCount && key != null) {
            ShowCountStore.getInstance().increment(key);
        }
    }
}

package com.xiang.yun.major.adcore.core;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;

import unnamed.AdContextInfo;
import unnamed.AdNode;
import unnamed.AdSlot;
import unnamed.AdSourceConfig;
import unnamed.AdSourceRecord;
import unnamed.AppContext;
import unnamed.CachedNode;
import unnamed.StrategyInfo;

/** Handles the ads of one position: its scene, its ecpm floor, its ad tree and what each source recorded. */
public class XYAdHandler {
    private final String requestKey;
    private final AdSlot adScene;
    private final AdContextInfo adContextInfo;
    private final Map<String, AdSourceRecord> sourceRecords = new HashMap<>();
    private Double ecpmFloor;
    private AdNode adTree;
    private StrategyInfo strategy;

    public XYAdHandler(String requestKey, AdSlot adScene, AdContextInfo adContextInfo) {
        this.requestKey = requestKey;
        this.adScene = adScene;
        this.adContextInfo = adContextInfo;
    }

    public String getRequestKey() {
        return requestKey;
    }

    public AdSlot getAdScene() {
        return adScene;
    }

    public AdContextInfo getAdContextInfo() {
        return adContextInfo;
    }

    /** The ecpm floor leaves items out while the app's config turns it on. */
    public boolean isEcpmFilterEnabled() {
        AdSourceConfig config = AppContext.getConfig();
        return config != null && config.isFloorEnabled();
    }

    public Double getEcpmFloor() {
        return ecpmFloor;
    }

    public void setEcpmFloor(Double ecpmFloor) {
        this.ecpmFloor = ecpmFloor;
    }

    public AdNode getAdTree() {
        return adTree;
    }

    public void setAdTree(AdNode adTree) {
        this.adTree = adTree;
    }

    /** The loader whose ad the tree would show now, or null. */
    public AdLoader getLoader() {
        return AdNode.treeLoader(adTree);
    }

    public StrategyInfo getStrategy() {
        return strategy;
    }

    public void setStrategy(StrategyInfo strategy) {
        this.strategy = strategy;
    }

    public synchronized AdSourceRecord getSourceRecord(String placementId) {
        AdSourceRecord record = sourceRecords.get(placementId);
        if (record == null) {
            record = new AdSourceRecord();
            sourceRecords.put(placementId, record);
        }
        return record;
    }

    /** Tells whether the handler serves a preloaded ad: its tree is a cached node. */
    public static class PreloadChecker {
        private final XYAdHandler handler;

        public PreloadChecker(XYAdHandler handler) {
            this.handler = handler;
        }

        public boolean isPreloaded() {
            return handler.getAdTree() instanceof CachedNode;
        }
    }
}

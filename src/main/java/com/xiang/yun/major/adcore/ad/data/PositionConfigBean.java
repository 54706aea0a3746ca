/*
 * Holds the configuration of one ad position as a mutable bean with a getter and setter for each
 * field. It carries the names and ids of the position and its strategy, the strategy flags and an
 * ecpm cap. It also holds two lists of PositionConfigItem: the waterfall items in adConfig and the
 * bid items in bidConfigs. Each item names a platform and an ad id. AdLoader reads an item's
 * thirdEcpm, bid flag and show-count key, and AdNode treats a position whose adConfig is null or
 * empty as having nothing to load.
 */
package com.xiang.yun.major.adcore.ad.data;

import java.util.ArrayList;

/** The server's config of one ad position (read with fastjson): its strategy and its waterfall and bid items. */
public class PositionConfigBean {
    private String adPosName;
    private int adPositionType;
    private String adPositionTypeName;
    private String vAdPosId;
    private String vadPosName;
    private String stgId;
    private String stgName;
    private String crowdId;
    private boolean autoStrategy;
    private int autoStrategyType;
    private String autoStrategyId;
    private boolean bidStrategy;
    /**
     * Starts at Integer.MAX_VALUE, so the cap does not bound any ecpm until a lower value is set.
     */
    private int ecpmLimit = Integer.MAX_VALUE;
    private boolean configFromCache;
    /**
     * Both lists start empty rather than null, so the getters return a list unless a setter was
     * given null.
     */
    private ArrayList<PositionConfigItem> adConfig = new ArrayList<>();
    private ArrayList<PositionConfigItem> bidConfigs = new ArrayList<>();

    public String getAdPosName() {
        return adPosName;
    }

    public void setAdPosName(String adPosName) {
        this.adPosName = adPosName;
    }

    public int getAdPositionType() {
        return adPositionType;
    }

    public void setAdPositionType(int adPositionType) {
        this.adPositionType = adPositionType;
    }

    public String getAdPositionTypeName() {
        return adPositionTypeName;
    }

    public void setAdPositionTypeName(String adPositionTypeName) {
        this.adPositionTypeName = adPositionTypeName;
    }

    public String getVAdPosId() {
        return vAdPosId;
    }

    public void setVAdPosId(String vAdPosId) {
        this.vAdPosId = vAdPosId;
    }

    public String getVadPosName() {
        return vadPosName;
    }

    public void setVadPosName(String vadPosName) {
        this.vadPosName = vadPosName;
    }

    public String getStgId() {
        return stgId;
    }

    public void setStgId(String stgId) {
        this.stgId = stgId;
    }

    public String getStgName() {
        return stgName;
    }

    public void setStgName(String stgName) {
        this.stgName = stgName;
    }

    public String getCrowdId() {
        return crowdId;
    }

    public void setCrowdId(String crowdId) {
        this.crowdId = crowdId;
    }

    public boolean isAutoStrategy() {
        return autoStrategy;
    }

    public void setAutoStrategy(boolean autoStrategy) {
        this.autoStrategy = autoStrategy;
    }

    public int getAutoStrategyType() {
        return autoStrategyType;
    }

    public void setAutoStrategyType(int autoStrategyType) {
        this.autoStrategyType = autoStrategyType;
    }

    public String getAutoStrategyId() {
        return autoStrategyId;
    }

    public void setAutoStrategyId(String autoStrategyId) {
        this.autoStrategyId = autoStrategyId;
    }

    public boolean isBidStrategy() {
        return bidStrategy;
    }

    public void setBidStrategy(boolean bidStrategy) {
        this.bidStrategy = bidStrategy;
    }

    public int getEcpmLimit() {
        return ecpmLimit;
    }

    public void setEcpmLimit(int ecpmLimit) {
        this.ecpmLimit = ecpmLimit;
    }

    public boolean isConfigFromCache() {
        return configFromCache;
    }

    public void setConfigFromCache(boolean configFromCache) {
        this.configFromCache = configFromCache;
    }

    /**
     * Returns the held list itself, so adding to it changes this bean; AdNode.isBlank treats a
     * null list the same as an empty one.
     */
    public ArrayList<PositionConfigItem> getAdConfig() {
        return adConfig;
    }

    /**
     * Replaces the whole list; passing null makes getAdConfig return null.
     */
    public void setAdConfig(ArrayList<PositionConfigItem> adConfig) {
        this.adConfig = adConfig;
    }

    public ArrayList<PositionConfigItem> getBidConfigs() {
        return bidConfigs;
    }

    public void setBidConfigs(ArrayList<PositionConfigItem> bidConfigs) {
        this.bidConfigs = bidConfigs;
    }

    /** One ad source of the position: a platform's ad id, its priority and its limits. */
    public static class PositionConfigItem {
        /**
         * AdLoader puts this id into its AdStatistics record alongside the platform name.
         */
        private String adId;
        private String adPlatform;
        private int adPositionType;
        private int priorityS;
        /**
         * Boxed so that it can be absent; AdLoader records a null value as 0 in its statistics,
         * e.g. null gives 0 while 12.5 stays 12.5.
         */
        private Double thirdEcpm;
        private int maxShowCount;
        /**
         * AdLoader.onAdShown counts a show under this key only when its show counting is switched
         * on; with a null key nothing is counted.
         */
        private String recordShowCountKey;
        /**
         * AdLoader.isBidLoader returns this flag, and it is one of the four conditions for
         * offering a bid after a load.
         */
        private boolean bid;

        public String getAdId() {
            return adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public String getAdPlatform() {
            return adPlatform;
        }

        public void setAdPlatform(String adPlatform) {
            this.adPlatform = adPlatform;
        }

        public int getAdPositionType() {
            return adPositionType;
        }

        public void setAdPositionType(int adPositionType) {
            this.adPositionType = adPositionType;
        }

        public int getPriorityS() {
            return priorityS;
        }

        public void setPriorityS(int priorityS) {
            this.priorityS = priorityS;
        }

        public Double getThirdEcpm() {
            return thirdEcpm;
        }

        public void setThirdEcpm(Double thirdEcpm) {
            this.thirdEcpm = thirdEcpm;
        }

        public int getMaxShowCount() {
            return maxShowCount;
        }

        public void setMaxShowCount(int maxShowCount) {
            this.maxShowCount = maxShowCount;
        }

        public String getRecordShowCountKey() {
            return recordShowCountKey;
        }

        public void setRecordShowCountKey(String recordShowCountKey) {
            this.recordShowCountKey = recordShowCountKey;
        }

        public boolean isBid() {
            return bid;
        }

        public void setBid(boolean bid) {
            this.bid = bid;
        }
    }
}

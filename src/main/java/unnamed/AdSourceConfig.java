/*
 * Holds the settings for one ad source and builds them through the nested Builder. For fields the
 * Builder tracks with a "Set" flag, build() fills in class-level defaults when the setter was
 * never called. Many string getters do not return the stored value directly: they pass it to
 * resolveAdSourceId. That method looks up the current AdSourceIdManager map under an upper-cased
 * key and picks the entry's appId, appKey or appSecret by a type code, using the stored string
 * only as the fallback. toBuilder() feeds every field back through the Builder setters, so a
 * config can be copied, changed and rebuilt. A few setters and putExtraParam change an instance
 * after it is built.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.xiang.yun.common.base.log.LogConfigE;
import com.xiang.yun.major.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Instances come from builder().build() or toBuilder().build(). Apart from the few setters and
 * putExtraParam, field values are fixed once the constructor runs, but lists, maps, arrays and
 * handler objects are held by reference and can still change through whoever else holds them.
 */
public class AdSourceConfig {
    public static final int FIRST_OPTION = 1;

    public static final int SECOND_OPTION = 1;

    public static final int THIRD_OPTION = 2;

    public static final int ZERO_OPTION = 0;

    /**
     * When the builder never called setAppId this is 1, not the Java default 0. It is an int
     * returned as stored and is never looked up in AdSourceIdManager.
     */
    private int appId;
    private boolean priorityIndex;
    private String appName;
    /**
     * Only a fallback. getAppKey resolves it with type 0, so a non-empty override comes from the
     * matched entry's appId, not its appKey.
     */
    private String appKey;
    private String packageName;
    private String adUnitName;
    private String adUnitId;
    private String placementId;
    private String splashId;
    private String rewardId;
    private String interstitialId;
    private String sdkVersion;
    private String sourcePackage;
    private String dspName;
    private String platformName;
    private int waterfallLevel;
    private int sortWeight;
    private String adSourceName;
    private String channelName;
    private AppContext.Options adSourceSpec;
    private AdStrategy adStrategy;
    private String regionCode;
    /**
     * Read through type 1, so an override comes from the matched entry's appKey. skipKey,
     * cacheKey, rewardKey, platformKey and sdkKey are resolved the same way.
     */
    private String callbackKey;
    private String fallbackKey;
    private String defaultAppKey;
    private String skipKey;
    /**
     * The only field resolved with type 2, so its override comes from the matched entry's
     * appSecret.
     */
    private String fallbackAppId;
    private String splashKey;
    private String cacheKey;
    private String platformLabel;
    private String autoRefreshKey;
    private String rewardKey;
    private String appIdValue;
    private String platformKey;
    private String sdkKey;
    private String splashAdKey;
    private boolean contentEnabled;
    /**
     * Gets the decoded default title only when setContentTitle was never called. An explicit null
     * passed to the setter is kept as null.
     */
    private String contentTitle;
    private String wrapperName;
    private List<String> tagList;
    private List<String> extraTags;
    private boolean shortNameSet;
    private boolean lazyPreload;
    private String footerText;
    private String interstitialKey;
    private String interstitialAltKey;
    private String regionKey;
    private String titleBar;
    private boolean preloadEnabled;
    private String headerValue;
    private String footerValue;
    /**
     * Stored as given. getContentTitleValue swaps in a decoded default when this is null or empty.
     */
    private String contentTitleValue;
    private String pricingKey;
    private boolean enableAutoRefresh;
    private boolean pricingEnabled;
    /**
     * Defaults to -1 when unset. It is the only negative default among the defaults this class
     * defines.
     */
    private int priorityCount;
    private boolean wrapperEnabled;
    private boolean floorEnabled;
    private String bannerKey;
    private boolean floorEnabledFlag;
    private int fallbackLevel;
    private Class<? extends AdComponent> adClass;
    private Class<? extends AdProvider> adProviderClass;
    private ValueSupplier<String> sourceNameSupplier;
    private ConfigProvider<Boolean> boolFlag;
    private CallbackHandler callbackHandler;
    private EventLogger logger;
    private Class<? extends Activity> activityClass;
    private Class<? extends TaskRunner<Runnable>> callbackClass;
    private CacheConfig cacheConfig;
    private String dataSource;
    private String bannerId;
    /**
     * Defaults to null when setLogConfigs was never called. The getter hands out this same array.
     */
    private LogConfigE[] logConfigs;
    private boolean logFlag;
    private int retryLimit;
    private List<String> placementIds;
    private int slotIndex;
    private AdNetworkConfig adNetworkConfig;
    /**
     * Defaults to true when unset. contentEnabled is the only other boolean whose default is true.
     */
    private boolean debugEnabled;
    private boolean testEnabledFlag;
    private boolean contentRequiredFlag;
    private ReportHandler reportHandler;
    /**
     * Held by reference and written by putExtraParam. Without setExtraParams it is a fresh HashMap
     * per build, so only maps passed in explicitly can be shared between configs.
     */
    private Map<String, List<String>> extraParams;

    /**
     * Positional constructor: each argument is assigned to the same-named field with no checks and
     * no copies. The order must match the call in Builder.build() exactly. Many neighbours share
     * the type String, so swapping two of them would compile and silently put values in the wrong
     * fields.
     */
    public AdSourceConfig(int appId, boolean priorityIndex, String appName, String appKey, String packageName,
                          String adUnitName, String adUnitId, String placementId, String splashId, String rewardId,
                          String interstitialId, String sdkVersion, String sourcePackage, String dspName,
                          String platformName, int waterfallLevel, int sortWeight, String adSourceName,
                          String channelName, AppContext.Options adSourceSpec, AdStrategy adStrategy,
                          String regionCode, String callbackKey, String fallbackKey, String defaultAppKey,
                          String skipKey, String fallbackAppId, String splashKey, String cacheKey,
                          String platformLabel, String autoRefreshKey, String rewardKey, String appIdValue,
                          String platformKey, String sdkKey, String splashAdKey, boolean contentEnabled,
                          String contentTitle, String wrapperName, List<String> tagList, List<String> extraTags,
                          boolean shortNameSet, boolean lazyPreload, String footerText, String interstitialKey,
                          String interstitialAltKey, String regionKey, String titleBar, boolean preloadEnabled,
                          String headerValue, String footerValue, String contentTitleValue, String pricingKey,
                          boolean enableAutoRefresh, boolean pricingEnabled, int priorityCount, boolean wrapperEnabled,
                          boolean floorEnabled, String bannerKey, boolean floorEnabledFlag, int fallbackLevel,
                          Class<? extends AdComponent> adClass, Class<? extends AdProvider> adProviderClass,
                          ValueSupplier<String> sourceNameSupplier, ConfigProvider<Boolean> boolFlag,
                          CallbackHandler callbackHandler, EventLogger logger, Class<? extends Activity> activityClass,
                          Class<? extends TaskRunner<Runnable>> callbackClass, CacheConfig cacheConfig,
                          String dataSource, String bannerId, LogConfigE[] logConfigs, boolean logFlag,
                          int retryLimit, List<String> placementIds, int slotIndex, AdNetworkConfig adNetworkConfig,
                          boolean debugEnabled, boolean testEnabledFlag, boolean contentRequiredFlag,
                          ReportHandler reportHandler, Map<String, List<String>> extraParams) {
        this.appId = appId;
        this.priorityIndex = priorityIndex;
        this.appName = appName;
        this.appKey = appKey;
        this.packageName = packageName;
        this.adUnitName = adUnitName;
        this.adUnitId = adUnitId;
        this.placementId = placementId;
        this.splashId = splashId;
        this.rewardId = rewardId;
        this.interstitialId = interstitialId;
        this.sdkVersion = sdkVersion;
        this.sourcePackage = sourcePackage;
        this.dspName = dspName;
        this.platformName = platformName;
        this.waterfallLevel = waterfallLevel;
        this.sortWeight = sortWeight;
        this.adSourceName = adSourceName;
        this.channelName = channelName;
        this.adSourceSpec = adSourceSpec;
        this.adStrategy = adStrategy;
        this.regionCode = regionCode;
        this.callbackKey = callbackKey;
        this.fallbackKey = fallbackKey;
        this.defaultAppKey = defaultAppKey;
        this.skipKey = skipKey;
        this.fallbackAppId = fallbackAppId;
        this.splashKey = splashKey;
        this.cacheKey = cacheKey;
        this.platformLabel = platformLabel;
        this.autoRefreshKey = autoRefreshKey;
        this.rewardKey = rewardKey;
        this.appIdValue = appIdValue;
        this.platformKey = platformKey;
        this.sdkKey = sdkKey;
        this.splashAdKey = splashAdKey;
        this.contentEnabled = contentEnabled;
        this.contentTitle = contentTitle;
        this.wrapperName = wrapperName;
        this.tagList = tagList;
        this.extraTags = extraTags;
        this.shortNameSet = shortNameSet;
        this.lazyPreload = lazyPreload;
        this.footerText = footerText;
        this.interstitialKey = interstitialKey;
        this.interstitialAltKey = interstitialAltKey;
        this.regionKey = regionKey;
        this.titleBar = titleBar;
        this.preloadEnabled = preloadEnabled;
        this.headerValue = headerValue;
        this.footerValue = footerValue;
        this.contentTitleValue = contentTitleValue;
        this.pricingKey = pricingKey;
        this.enableAutoRefresh = enableAutoRefresh;
        this.pricingEnabled = pricingEnabled;
        this.priorityCount = priorityCount;
        this.wrapperEnabled = wrapperEnabled;
        this.floorEnabled = floorEnabled;
        this.bannerKey = bannerKey;
        this.floorEnabledFlag = floorEnabledFlag;
        this.fallbackLevel = fallbackLevel;
        this.adClass = adClass;
        this.adProviderClass = adProviderClass;
        this.sourceNameSupplier = sourceNameSupplier;
        this.boolFlag = boolFlag;
        this.callbackHandler = callbackHandler;
        this.logger = logger;
        this.activityClass = activityClass;
        this.callbackClass = callbackClass;
        this.cacheConfig = cacheConfig;
        this.dataSource = dataSource;
        this.bannerId = bannerId;
        this.logConfigs = logConfigs;
        this.logFlag = logFlag;
        this.retryLimit = retryLimit;
        this.placementIds = placementIds;
        this.slotIndex = slotIndex;
        this.adNetworkConfig = adNetworkConfig;
        this.debugEnabled = debugEnabled;
        this.testEnabledFlag = testEnabledFlag;
        this.contentRequiredFlag = contentRequiredFlag;
        this.reportHandler = reportHandler;
        this.extraParams = extraParams;
    }

    /**
     * Each public getDefault method forwards to a private default method. Builder.build() calls
     * the public ones for any flagged field that was left unset.
     */
    public static boolean getDefaultContentEnabled() {
        return defaultContentEnabled();
    }

    public static boolean getDefaultDebugEnabled() {
        return defaultDebugEnabled();
    }

    /**
     * The title default is decoded again on every call rather than cached.
     */
    public static String getDefaultContentTitle() {
        return defaultContentTitle();
    }

    // Returns the configured id for the given ad source (0: app id, 1: app key, 2: app secret), or the default value.
    private String resolveAdSourceId(String defaultValue, String key, int type) {
        // Type -1 returns the stored value without touching AdSourceIdManager. The getters in this
        // class only ever pass 0, 1 or 2.
        if (type == -1) {
            return defaultValue;
        }
        // The map is fetched on every getter call. A change in AdSourceIdManager is therefore seen
        // by the next read rather than frozen when the config was built.
        Map<String, AdSourceIDConfig> adSourceIDs = AdSourceIdManager.getInstance().getAdSourceIdConfigs();
        // Lookup keys are upper-cased first, so entries stored under lower-case keys never match.
        // toUpperCase uses the default locale and throws NullPointerException on a null key.
        String upperKey = key.toUpperCase();
        // A key mapped to null passes containsKey but fails the null check below, so it falls
        // through to the default.
        if (adSourceIDs.containsKey(upperKey)) {
            AdSourceIDConfig sourceIDConfig = adSourceIDs.get(upperKey);
            if (sourceIDConfig != null) {
                String result = null;
                // Type 0 reads appId, 1 reads appKey and 2 reads appSecret; any other type leaves
                // result null. Example: an entry under "ABC" whose appKey is "k1", looked up with
                // key "abc" and type 1, returns "k1".
                if (type != 0) {
                    if (type != 1) {
                        if (type == 2) {
                            result = sourceIDConfig.appSecret;
                        }
                    } else {
                        result = sourceIDConfig.appKey;
                    }
                } else {
                    result = sourceIDConfig.appId;
                }
                // A null or empty id counts as no override. For example, an entry with an empty
                // appSecret still gives the stored default for type 2.
                if (!TextUtils.isEmpty(result)) {
                    StringDecoder.decode("");
                    String info = StringDecoder.decode("") + key
                            + StringDecoder.decode("") + result;
                    return result;
                }
            }
        }
        StringDecoder.decode("");
        String info = StringDecoder.decode("") + key
                + StringDecoder.decode("") + defaultValue;
        // Reached when there is no entry, the entry is null, the type is unknown or the chosen id
        // is empty. The returned default may itself be null.
        return defaultValue;
    }

    /**
     * The default slot index is 0 when setSlotIndex was never called.
     */
    public static int getDefaultSlotIndex() {
        return defaultSlotIndex();
    }

    /**
     * The default retry limit is 0 when setRetryLimit was never called.
     */
    public static int getDefaultRetryLimit() {
        return defaultRetryLimit();
    }

    public static boolean getDefaultContentRequiredFlag() {
        return defaultContentRequiredFlag();
    }

    public static boolean getDefaultFloorEnabled() {
        return defaultFloorEnabled();
    }

    /**
     * Decoded on each call, so two configs built without setContentTitle each get their own String
     * from this method.
     */
    private static String defaultContentTitle() {
        return StringDecoder.decode("");
    }

    /**
     * A new Builder has every Set flag false. Calling build() at once gives appId 1, priorityCount
     * -1, debugEnabled and contentEnabled true, null logConfigs and an empty extraParams map;
     * unflagged fields get Java defaults.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static int getDefaultPriorityCount() {
        return defaultPriorityCount();
    }

    public static boolean getDefaultFloorEnabledFlag() {
        return defaultFloorEnabledFlag();
    }

    public static boolean getDefaultPricingEnabled() {
        return defaultPricingEnabled();
    }

    /**
     * Returns a new HashMap on every call. Configs built without setExtraParams therefore never
     * share a map, and putExtraParam on one cannot show up in another.
     */
    private static Map<String, List<String>> createDefaultExtraParams() {
        return new HashMap<>();
    }

    public static boolean getDefaultTestEnabledFlag() {
        return defaultTestEnabledFlag();
    }

    /**
     * Forwards to defaultAppId, which gives 1.
     */
    public static int getDefaultAppId() {
        return defaultAppId();
    }

    /**
     * Decoded on each call, the same as the default title.
     */
    private static String defaultWrapperName() {
        return StringDecoder.decode("");
    }

    /**
     * Forwards to defaultLogConfigs, which gives null, so callers of getLogConfigs must handle a
     * null array.
     */
    public static LogConfigE[] getDefaultLogConfigs() {
        return defaultLogConfigs();
    }

    public static boolean getDefaultWrapperEnabled() {
        return defaultWrapperEnabled();
    }

    /**
     * Each call gives a distinct empty map, because createDefaultExtraParams allocates a new one
     * every time.
     */
    public static Map<String, List<String>> getDefaultExtraParams() {
        return createDefaultExtraParams();
    }

    public static String getDefaultWrapperName() {
        return defaultWrapperName();
    }

    public boolean isEnableAutoRefresh() {
        return enableAutoRefresh;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    /**
     * Resolved with type 0: a non-empty appId in the AdSourceIdManager entry under the decoded key
     * wins over the stored adUnitName.
     */
    public String getAdUnitName() {
        return resolveAdSourceId(adUnitName, StringDecoder.decode(""), 0);
    }

    /**
     * Returns the stored array itself, which may be null. Writing into it changes this config and
     * any other config or builder sharing the array.
     */
    public LogConfigE[] getLogConfigs() {
        return logConfigs;
    }

    /**
     * The same list object the builder was given, so outside edits to it show here.
     */
    public List<String> getTagList() {
        return tagList;
    }

    public String getHeaderValue() {
        return headerValue;
    }

    /**
     * Resolved with type 0 against the decoded key; the stored appIdValue is returned only when no
     * non-empty appId override exists.
     */
    public String getAppIdValue() {
        return resolveAdSourceId(appIdValue, StringDecoder.decode(""), 0);
    }

    /**
     * Type 0 lookup; the stored fallbackKey is the value used when the manager has nothing usable.
     */
    public String getFallbackKey() {
        return resolveAdSourceId(fallbackKey, StringDecoder.decode(""), 0);
    }

    /**
     * Type 0 lookup, so regionCode from the builder can be replaced at read time by a registered
     * appId.
     */
    public String getRegionCode() {
        return resolveAdSourceId(regionCode, StringDecoder.decode(""), 0);
    }

    public AdNetworkConfig getAdNetworkConfig() {
        return adNetworkConfig;
    }

    /**
     * Type 1, so an override comes from the entry's appKey; otherwise the stored sdkKey is
     * returned.
     */
    public String getSdkKey() {
        return resolveAdSourceId(sdkKey, StringDecoder.decode(""), 1);
    }

    public Class<? extends Activity> getActivityClass() {
        return activityClass;
    }

    /**
     * Type 1 lookup against the appKey entry, falling back to the stored rewardKey.
     */
    public String getRewardKey() {
        return resolveAdSourceId(rewardKey, StringDecoder.decode(""), 1);
    }

    public String getSourcePackage() {
        return sourcePackage;
    }

    public String getChannelName() {
        return channelName;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as missing, so either one returns the decoded
     * default instead.
     */
    public String getContentTitleValue() {
        return TextUtils.isEmpty(contentTitleValue)
                ? StringDecoder.decode("")
                : contentTitleValue;
    }

    public String getFooterValue() {
        return footerValue;
    }

    public Class<? extends AdProvider> getAdProviderClass() {
        return adProviderClass;
    }

    /**
     * Type 0 lookup; a registered appId replaces the stored packageName.
     */
    public String getPackageName() {
        return resolveAdSourceId(packageName, StringDecoder.decode(""), 0);
    }

    public int getPriorityCount() {
        return priorityCount;
    }

    /**
     * Replaces the handler after build. A later toBuilder() copies whichever handler is current at
     * that moment.
     */
    public void setCallbackHandler(CallbackHandler callbackHandler) {
        this.callbackHandler = callbackHandler;
    }

    /**
     * Null or empty varargs store an empty list, not null, so getExtraParam can tell "set to
     * nothing" from "never set". An existing key is overwritten, not appended to. Example:
     * putExtraParam("k", "a", "b") followed by putExtraParam("k") leaves an empty list under "k".
     */
    public void putExtraParam(String key, String... values) {
        List<String> list = new ArrayList<>();
        if (values != null && values.length > 0) {
            // addAll copies the elements into the new list, so later writes to the caller's
            // varargs array do not reach the map.
            list.addAll(Arrays.asList(values));
        }
        // Throws NullPointerException if setExtraParams(null) was used. It also fails if the
        // builder was given a map that rejects put.
        extraParams.put(key, list);
    }

    /**
     * Plain field write after build. toBuilder() copies the logger that is current when it runs.
     */
    public void setLogger(EventLogger logger) {
        this.logger = logger;
    }

    public ReportHandler getReportHandler() {
        return reportHandler;
    }

    public boolean isFloorEnabledFlag() {
        return floorEnabledFlag;
    }

    /**
     * Resolved with type 0, so despite its name an override comes from the entry's appId, not its
     * appKey.
     */
    public String getAppKey() {
        return resolveAdSourceId(appKey, StringDecoder.decode(""), 0);
    }

    public String getBannerKey() {
        return bannerKey;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getInterstitialId() {
        return interstitialId;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public boolean isLogFlag() {
        return logFlag;
    }

    public String getTitleBar() {
        return titleBar;
    }

    /**
     * Type 0 lookup; the stored splashKey is only the fallback.
     */
    public String getSplashKey() {
        return resolveAdSourceId(splashKey, StringDecoder.decode(""), 0);
    }

    public String getRewardId() {
        return rewardId;
    }

    public String getDspName() {
        return dspName;
    }

    public List<String> getExtraTags() {
        return extraTags;
    }

    public boolean isPriorityIndex() {
        return priorityIndex;
    }

    public int getSlotIndex() {
        return slotIndex;
    }

    public Class<? extends AdComponent> getAdClass() {
        return adClass;
    }

    /**
     * Type 0 lookup, so the effective ad unit id can differ from what was passed to setAdUnitId.
     */
    public String getAdUnitId() {
        return resolveAdSourceId(adUnitId, StringDecoder.decode(""), 0);
    }

    /**
     * Type 1, so an override comes from the entry's appKey.
     */
    public String getCallbackKey() {
        return resolveAdSourceId(callbackKey, StringDecoder.decode(""), 1);
    }

    public boolean isShortNameSet() {
        return shortNameSet;
    }

    public String getFooterText() {
        return footerText;
    }

    public boolean isContentRequiredFlag() {
        return contentRequiredFlag;
    }

    public String getSplashId() {
        return splashId;
    }

    public boolean isWrapperEnabled() {
        return wrapperEnabled;
    }

    public String getWrapperName() {
        return wrapperName;
    }

    public AdStrategy getAdStrategy() {
        return adStrategy;
    }

    /**
     * interstitialId is returned unresolved by its getter, so the value written here is exactly
     * what getInterstitialId returns.
     */
    public void setInterstitialId(String interstitialId) {
        this.interstitialId = interstitialId;
    }

    public boolean isFloorEnabled() {
        return floorEnabled;
    }

    public boolean isLazyPreload() {
        return lazyPreload;
    }

    public boolean isContentEnabled() {
        return contentEnabled;
    }

    public Class<? extends TaskRunner<Runnable>> getCallbackClass() {
        return callbackClass;
    }

    public String getBannerId() {
        return bannerId;
    }

    public EventLogger getLogger() {
        return logger;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    /**
     * Type 0 lookup with the stored splashAdKey as the fallback.
     */
    public String getSplashAdKey() {
        return resolveAdSourceId(splashAdKey, StringDecoder.decode(""), 0);
    }

    /**
     * Changes the flag after build. A config rebuilt with toBuilder() keeps the new value because
     * the builder setter marks the field as set.
     */
    public void setTestEnabledFlag(boolean testEnabledFlag) {
        this.testEnabledFlag = testEnabledFlag;
    }

    public String getInterstitialKey() {
        return interstitialKey;
    }

    /**
     * Resolved with type 0, unlike getInterstitialKey, which returns its field unchanged.
     */
    public String getInterstitialAltKey() {
        return resolveAdSourceId(interstitialAltKey, StringDecoder.decode(""), 0);
    }

    /**
     * sdkVersion is not resolved, so this value is returned as written.
     */
    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public String getPlatformLabel() {
        return platformLabel;
    }

    public int getWaterfallLevel() {
        return waterfallLevel;
    }

    public CallbackHandler getCallbackHandler() {
        return callbackHandler;
    }

    /**
     * Type 0 lookup; the stored regionKey is used only without a usable override.
     */
    public String getRegionKey() {
        return resolveAdSourceId(regionKey, StringDecoder.decode(""), 0);
    }

    public int getFallbackLevel() {
        return fallbackLevel;
    }

    /**
     * Type 0 lookup with autoRefreshKey as the fallback.
     */
    public String getAutoRefreshKey() {
        return resolveAdSourceId(autoRefreshKey, StringDecoder.decode(""), 0);
    }

    /**
     * Type 1, read against the entry's appKey.
     */
    public String getSkipKey() {
        return resolveAdSourceId(skipKey, StringDecoder.decode(""), 1);
    }

    public boolean isTestEnabledFlag() {
        return testEnabledFlag;
    }

    public int getSortWeight() {
        return sortWeight;
    }

    /**
     * Passes the raw fields, not the resolved getter values, so AdSourceIdManager overrides are
     * looked up again when the new config is read. Each flagged setter it calls marks its field as
     * set, so build() keeps the current values instead of applying defaults. For example, a null
     * contentTitle stays null rather than becoming the default title. Lists, the map and the array
     * are passed by reference and stay shared with this config.
     */
    public Builder toBuilder() {
        return new Builder().setAppId(appId).setPriorityIndex(priorityIndex).setAppName(appName).setAppKey(appKey)
                .setPackageName(packageName).setAdUnitName(adUnitName).setAdUnitId(adUnitId)
                .setPlacementId(placementId).setSplashId(splashId).setRewardId(rewardId)
                .setInterstitialId(interstitialId).setSdkVersion(sdkVersion).setSourcePackage(sourcePackage)
                .setDspName(dspName).setPlatformName(platformName).setWaterfallLevel(waterfallLevel)
                .setSortWeight(sortWeight).setAdSourceName(adSourceName).setChannelName(channelName)
                .setAdSourceSpec(adSourceSpec).setAdStrategy(adStrategy).setRegionCode(regionCode)
                .setCallbackKey(callbackKey).setFallbackKey(fallbackKey).setDefaultAppKey(defaultAppKey)
                .setSkipKey(skipKey).setFallbackAppId(fallbackAppId).setSplashKey(splashKey).setCacheKey(cacheKey)
                .setPlatformLabel(platformLabel).setAutoRefreshKey(autoRefreshKey).setRewardKey(rewardKey)
                .setAppIdValue(appIdValue).setPlatformKey(platformKey).setSdkKey(sdkKey).setSplashAdKey(splashAdKey)
                .setContentEnabled(contentEnabled).setContentTitle(contentTitle).setWrapperName(wrapperName)
                .setTagList(tagList).setExtraTags(extraTags).setShortNameSet(shortNameSet)
                .setLazyPreload(lazyPreload).setFooterText(footerText).setInterstitialKey(interstitialKey)
                .setInterstitialAltKey(interstitialAltKey).setRegionKey(regionKey).setTitleBar(titleBar)
                .setPreloadEnabled(preloadEnabled).setHeaderValue(headerValue).setFooterValue(footerValue)
                .setContentTitleValue(contentTitleValue).setPricingKey(pricingKey)
                .setEnableAutoRefresh(enableAutoRefresh).setPricingEnabled(pricingEnabled)
                .setPriorityCount(priorityCount).setWrapperEnabled(wrapperEnabled).setFloorEnabled(floorEnabled)
                .setBannerKey(bannerKey).setFloorEnabledFlag(floorEnabledFlag).setFallbackLevel(fallbackLevel)
                .setAdClass(adClass).setAdProviderClass(adProviderClass)
                .setSourceNameSupplier(sourceNameSupplier).setBoolFlag(boolFlag)
                .setCallbackHandler(callbackHandler).setLogger(logger).setActivityClass(activityClass)
                .setCallbackClass(callbackClass).setCacheConfig(cacheConfig).setDataSource(dataSource)
                .setBannerId(bannerId).setLogConfigs(logConfigs).setLogFlag(logFlag).setRetryLimit(retryLimit)
                .setPlacementIds(placementIds).setSlotIndex(slotIndex).setAdNetworkConfig(adNetworkConfig)
                .setDebugEnabled(debugEnabled).setTestEnabledFlag(testEnabledFlag)
                .setContentRequiredFlag(contentRequiredFlag).setReportHandler(reportHandler)
                .setExtraParams(extraParams);
    }

    public int getRetryLimit() {
        return retryLimit;
    }

    /**
     * Type 0 lookup; the stored defaultAppKey is only the final fallback.
     */
    public String getDefaultAppKey() {
        return resolveAdSourceId(defaultAppKey, StringDecoder.decode(""), 0);
    }

    public CacheConfig getCacheConfig() {
        return cacheConfig;
    }

    /**
     * The live map, not a copy. Changes made through it, or through putExtraParam, are visible to
     * everyone holding it.
     */
    public Map<String, List<String>> getExtraParams() {
        return extraParams;
    }

    /**
     * Type 1, so the cache key can come from the entry's appKey.
     */
    public String getCacheKey() {
        return resolveAdSourceId(cacheKey, StringDecoder.decode(""), 1);
    }

    public List<String> getPlacementIds() {
        return placementIds;
    }

    public String getPricingKey() {
        return pricingKey;
    }

    public String getAdSourceName() {
        return adSourceName;
    }

    public String getPlatformName() {
        return platformName;
    }

    /**
     * Type 1 lookup, falling back to the stored platformKey.
     */
    public String getPlatformKey() {
        return resolveAdSourceId(platformKey, StringDecoder.decode(""), 1);
    }

    public String getDataSource() {
        return dataSource;
    }

    /**
     * Type 2 is used only here, reading the entry's appSecret and falling back to fallbackAppId.
     */
    public String getFallbackAppId() {
        return resolveAdSourceId(fallbackAppId, StringDecoder.decode(""), 2);
    }

    public boolean isPreloadEnabled() {
        return preloadEnabled;
    }

    /**
     * Reads static state from AppContext and uses no field of this instance, so every config
     * returns the same value.
     */
    public String getContextConfigValue() {
        return AppContext.getConfigValue();
    }

    public boolean isPricingEnabled() {
        return pricingEnabled;
    }

    public int getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    /**
     * Returns null for a key that was never put and an empty list for a key put with no values.
     */
    public List<String> getExtraParam(String key) {
        return extraParams.get(key);
    }

    public AppContext.Options getAdSourceSpec() {
        return adSourceSpec;
    }

    public ConfigProvider<Boolean> getBoolFlag() {
        return boolFlag;
    }

    public ValueSupplier<String> getSourceNameSupplier() {
        return sourceNameSupplier;
    }

    /**
     * The remaining private default methods hold the values build() uses for unset flagged fields:
     * 0 for the ints except appId 1 and priorityCount -1, false for the booleans except debug and
     * content, null for the log configs.
     */
    private static int defaultRetryLimit() {
        return 0;
    }

    private static boolean defaultFloorEnabled() {
        return false;
    }

    private static int defaultAppId() {
        return 1;
    }

    private static boolean defaultPricingEnabled() {
        return false;
    }

    private static int defaultSlotIndex() {
        return 0;
    }

    /**
     * -1 marks a priorityCount that was never set; any explicit setPriorityCount value, including
     * 0, replaces it.
     */
    private static int defaultPriorityCount() {
        return -1;
    }

    /**
     * Debug mode is on by default, so a config must call setDebugEnabled(false) to turn it off.
     */
    private static boolean defaultDebugEnabled() {
        return true;
    }

    private static boolean defaultContentRequiredFlag() {
        return false;
    }

    private static boolean defaultTestEnabledFlag() {
        return false;
    }

    private static boolean defaultContentEnabled() {
        return true;
    }

    private static boolean defaultWrapperEnabled() {
        return false;
    }

    private static boolean defaultFloorEnabledFlag() {
        return false;
    }

    private static LogConfigE[] defaultLogConfigs() {
        return null;
    }

    /**
     * Collects values for AdSourceConfig. Setters return this for chaining and do no validation.
     * Only some fields carry a Set flag; unflagged fields that are never set reach the constructor
     * as Java defaults (0, false or null).
     */
    public static class Builder {
        /**
         * Unflagged: without setSortWeight this reaches the constructor as 0.
         */
        private int sortWeight;
        private AppContext.Options adSourceSpec;
        private String fallbackKey;
        private String appIdValue;
        private String interstitialKey;
        private String interstitialId;
        private String appName;
        private int priorityCount;
        private String footerValue;
        private String channelName;
        private ReportHandler reportHandler;
        private boolean testEnabledFlag;
        private String splashId;
        private List<String> extraTags;
        private String adSourceName;
        /**
         * The boolean fields ending in Set record whether the matching setter ran. This lets
         * build() tell an explicit false or 0 from a value that was never given.
         */
        private boolean appIdSet;
        private boolean floorEnabledFlagSet;
        private boolean preloadEnabled;
        private boolean floorEnabled;
        private boolean wrapperEnabled;
        private boolean slotIndexSet;
        private String splashAdKey;
        private String regionCode;
        private boolean logFlag;
        private boolean extraParamsSet;
        private List<String> tagList;
        private String footerText;
        private String cacheKey;
        private boolean floorEnabledSet;
        private String platformName;
        private String rewardKey;
        private String titleBar;
        private String contentTitleValue;
        private boolean priorityCountSet;
        private EventLogger logger;
        private boolean shortNameSet;
        private String platformKey;
        private int slotIndex;
        private boolean pricingEnabledSet;
        private String sdkKey;
        private boolean contentEnabledSet;
        private CacheConfig cacheConfig;
        private String dataSource;
        private AdNetworkConfig adNetworkConfig;
        private String wrapperName;
        private String rewardId;
        private boolean floorEnabledFlag;
        private Class<? extends AdComponent> adClass;
        private String fallbackAppId;
        private CallbackHandler callbackHandler;
        private LogConfigE[] logConfigs;
        private String adUnitId;
        private boolean pricingEnabled;
        private Class<? extends TaskRunner<Runnable>> callbackClass;
        private boolean logConfigsSet;
        private String appKey;
        private String bannerKey;
        private String platformLabel;
        private String skipKey;
        private Class<? extends AdProvider> adProviderClass;
        private ConfigProvider<Boolean> boolFlag;
        private String contentTitle;
        private int retryLimit;
        private String adUnitName;
        private String sdkVersion;
        private boolean contentRequiredFlag;
        private AdStrategy adStrategy;
        private String headerValue;
        private List<String> placementIds;
        /**
         * Unflagged boolean: its default is plain false, the same as passing false.
         */
        private boolean priorityIndex;
        private boolean debugEnabled;
        private boolean contentEnabled;
        private String bannerId;
        private boolean debugEnabledSet;
        private String placementId;
        private String regionKey;
        private boolean wrapperEnabledSet;
        private String sourcePackage;
        private Class<? extends Activity> activityClass;
        private int appId;
        private int waterfallLevel;
        private boolean retryLimitSet;
        /**
         * Left null until setExtraParams runs; build() then replaces it with a fresh HashMap only
         * if extraParamsSet is still false.
         */
        private Map<String, List<String>> extraParams;
        private boolean contentTitleSet;
        private boolean contentRequiredFlagSet;
        private boolean lazyPreload;
        private String dspName;
        private boolean testEnabledFlagSet;
        private int fallbackLevel;
        private String autoRefreshKey;
        private String splashKey;
        private String callbackKey;
        private ValueSupplier<String> sourceNameSupplier;
        private boolean enableAutoRefresh;
        private String pricingKey;
        private boolean wrapperNameSet;
        private String interstitialAltKey;
        private String packageName;
        private String defaultAppKey;

        /**
         * The stored name is a fallback that getAdUnitName may replace with a registered appId.
         */
        public Builder setAdUnitName(String adUnitName) {
            this.adUnitName = adUnitName;
            return this;
        }

        public Builder setReportHandler(ReportHandler reportHandler) {
            this.reportHandler = reportHandler;
            return this;
        }

        public Builder setPreloadEnabled(boolean preloadEnabled) {
            this.preloadEnabled = preloadEnabled;
            return this;
        }

        public Builder setPriorityIndex(boolean priorityIndex) {
            this.priorityIndex = priorityIndex;
            return this;
        }

        public Builder setInterstitialKey(String interstitialKey) {
            this.interstitialKey = interstitialKey;
            return this;
        }

        public Builder setFallbackKey(String fallbackKey) {
            this.fallbackKey = fallbackKey;
            return this;
        }

        public Builder setSourcePackage(String sourcePackage) {
            this.sourcePackage = sourcePackage;
            return this;
        }

        /**
         * Marks the field as set, so passing false here is kept as false even if the default later
         * changes.
         */
        public Builder setContentRequiredFlag(boolean contentRequiredFlag) {
            this.contentRequiredFlag = contentRequiredFlag;
            contentRequiredFlagSet = true;
            return this;
        }

        public Builder setPlacementId(String placementId) {
            this.placementId = placementId;
            return this;
        }

        public Builder setCacheConfig(CacheConfig cacheConfig) {
            this.cacheConfig = cacheConfig;
            return this;
        }

        public Builder setAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
            return this;
        }

        public Builder setSplashAdKey(String splashAdKey) {
            this.splashAdKey = splashAdKey;
            return this;
        }

        public Builder setSourceNameSupplier(ValueSupplier<String> sourceNameSupplier) {
            this.sourceNameSupplier = sourceNameSupplier;
            return this;
        }

        public Builder setTitleBar(String titleBar) {
            this.titleBar = titleBar;
            return this;
        }

        public Builder setRewardKey(String rewardKey) {
            this.rewardKey = rewardKey;
            return this;
        }

        public Builder setInterstitialAltKey(String interstitialAltKey) {
            this.interstitialAltKey = interstitialAltKey;
            return this;
        }

        public Builder setCallbackHandler(CallbackHandler callbackHandler) {
            this.callbackHandler = callbackHandler;
            return this;
        }

        public Builder setContentTitleValue(String contentTitleValue) {
            this.contentTitleValue = contentTitleValue;
            return this;
        }

        public Builder setPlatformLabel(String platformLabel) {
            this.platformLabel = platformLabel;
            return this;
        }

        /**
         * Sets the flag so build() uses this value instead of getDefaultFloorEnabledFlag().
         */
        public Builder setFloorEnabledFlag(boolean floorEnabledFlag) {
            this.floorEnabledFlag = floorEnabledFlag;
            floorEnabledFlagSet = true;
            return this;
        }

        /**
         * The flag is set even for null, so setContentTitle(null) gives a null title rather than
         * the decoded default.
         */
        public Builder setContentTitle(String contentTitle) {
            this.contentTitle = contentTitle;
            contentTitleSet = true;
            return this;
        }

        public Builder setSdkKey(String sdkKey) {
            this.sdkKey = sdkKey;
            return this;
        }

        public Builder setFooterText(String footerText) {
            this.footerText = footerText;
            return this;
        }

        public Builder setFallbackLevel(int fallbackLevel) {
            this.fallbackLevel = fallbackLevel;
            return this;
        }

        public Builder setPricingKey(String pricingKey) {
            this.pricingKey = pricingKey;
            return this;
        }

        public Builder setDataSource(String dataSource) {
            this.dataSource = dataSource;
            return this;
        }

        public Builder setAdSourceSpec(AppContext.Options adSourceSpec) {
            this.adSourceSpec = adSourceSpec;
            return this;
        }

        /**
         * Sets appIdSet, so setAppId(0) produces 0; leaving it out produces 1.
         */
        public Builder setAppId(int appId) {
            this.appId = appId;
            appIdSet = true;
            return this;
        }

        public Builder setPlacementIds(List<String> placementIds) {
            this.placementIds = placementIds;
            return this;
        }

        public Builder setLogger(EventLogger logger) {
            this.logger = logger;
            return this;
        }

        public Builder setEnableAutoRefresh(boolean enableAutoRefresh) {
            this.enableAutoRefresh = enableAutoRefresh;
            return this;
        }

        public Builder setRegionCode(String regionCode) {
            this.regionCode = regionCode;
            return this;
        }

        public Builder setSplashKey(String splashKey) {
            this.splashKey = splashKey;
            return this;
        }

        /**
         * The flag makes an explicit 0 indistinguishable in result from the default 0, but any
         * other index is kept.
         */
        public Builder setSlotIndex(int slotIndex) {
            this.slotIndex = slotIndex;
            slotIndexSet = true;
            return this;
        }

        public Builder setCacheKey(String cacheKey) {
            this.cacheKey = cacheKey;
            return this;
        }

        public Builder setCallbackClass(Class<? extends TaskRunner<Runnable>> callbackClass) {
            this.callbackClass = callbackClass;
            return this;
        }

        public Builder setFooterValue(String footerValue) {
            this.footerValue = footerValue;
            return this;
        }

        public Builder setAdSourceName(String adSourceName) {
            this.adSourceName = adSourceName;
            return this;
        }

        /**
         * After this call the -1 default no longer applies, whatever value is passed.
         */
        public Builder setPriorityCount(int priorityCount) {
            this.priorityCount = priorityCount;
            priorityCountSet = true;
            return this;
        }

        public Builder setAdProviderClass(Class<? extends AdProvider> adProviderClass) {
            this.adProviderClass = adProviderClass;
            return this;
        }

        /**
         * Flags the field so build() skips getDefaultWrapperEnabled().
         */
        public Builder setWrapperEnabled(boolean wrapperEnabled) {
            this.wrapperEnabled = wrapperEnabled;
            wrapperEnabledSet = true;
            return this;
        }

        public Builder setDefaultAppKey(String defaultAppKey) {
            this.defaultAppKey = defaultAppKey;
            return this;
        }

        /**
         * Needed to turn debug off, because the unset default is true.
         */
        public Builder setDebugEnabled(boolean debugEnabled) {
            this.debugEnabled = debugEnabled;
            debugEnabledSet = true;
            return this;
        }

        public Builder setPlatformKey(String platformKey) {
            this.platformKey = platformKey;
            return this;
        }

        /**
         * Flagged, so an explicit null or empty name is kept instead of the decoded default.
         */
        public Builder setWrapperName(String wrapperName) {
            this.wrapperName = wrapperName;
            wrapperNameSet = true;
            return this;
        }

        public Builder setWaterfallLevel(int waterfallLevel) {
            this.waterfallLevel = waterfallLevel;
            return this;
        }

        /**
         * Marks retryLimit as set; a negative value is stored as given with no range check.
         */
        public Builder setRetryLimit(int retryLimit) {
            this.retryLimit = retryLimit;
            retryLimitSet = true;
            return this;
        }

        public Builder setHeaderValue(String headerValue) {
            this.headerValue = headerValue;
            return this;
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setDspName(String dspName) {
            this.dspName = dspName;
            return this;
        }

        public Builder setAutoRefreshKey(String autoRefreshKey) {
            this.autoRefreshKey = autoRefreshKey;
            return this;
        }

        /**
         * Stored by reference; the built config's getTagList returns this same list.
         */
        public Builder setTagList(List<String> tagList) {
            this.tagList = tagList;
            return this;
        }

        public Builder setFloorEnabled(boolean floorEnabled) {
            this.floorEnabled = floorEnabled;
            floorEnabledSet = true;
            return this;
        }

        public Builder setSkipKey(String skipKey) {
            this.skipKey = skipKey;
            return this;
        }

        public Builder setAppIdValue(String appIdValue) {
            this.appIdValue = appIdValue;
            return this;
        }

        /**
         * Flags the map as set even when it is null. That null then reaches the built config,
         * where putExtraParam would throw.
         */
        public Builder setExtraParams(Map<String, List<String>> extraParams) {
            this.extraParams = extraParams;
            extraParamsSet = true;
            return this;
        }

        public Builder setPlatformName(String platformName) {
            this.platformName = platformName;
            return this;
        }

        /**
         * Resolves each flagged field to either the set value or its default. The resolved values
         * are held in locals with the field names, which shadow the builder fields in the
         * constructor call below. Fields without flags are passed straight through.
         */
        public AdSourceConfig build() {
            // Example: a builder with no setAppId call yields 1 here, while setAppId(5) yields 5.
            int appId = !appIdSet ? AdSourceConfig.getDefaultAppId() : this.appId;
            boolean contentEnabled = !contentEnabledSet ? AdSourceConfig.getDefaultContentEnabled() : this.contentEnabled;
            String contentTitle = !contentTitleSet ? AdSourceConfig.getDefaultContentTitle() : this.contentTitle;
            String wrapperName = !wrapperNameSet ? AdSourceConfig.getDefaultWrapperName() : this.wrapperName;
            boolean pricingEnabled = !pricingEnabledSet ? AdSourceConfig.getDefaultPricingEnabled() : this.pricingEnabled;
            int priorityCount = !priorityCountSet ? AdSourceConfig.getDefaultPriorityCount() : this.priorityCount;
            boolean wrapperEnabled = !wrapperEnabledSet ? AdSourceConfig.getDefaultWrapperEnabled() : this.wrapperEnabled;
            boolean floorEnabled = !floorEnabledSet ? AdSourceConfig.getDefaultFloorEnabled() : this.floorEnabled;
            boolean floorEnabledFlag = !floorEnabledFlagSet
                    ? AdSourceConfig.getDefaultFloorEnabledFlag() : this.floorEnabledFlag;
            // Without setLogConfigs this becomes null.
            LogConfigE[] logConfigs = !logConfigsSet ? AdSourceConfig.getDefaultLogConfigs() : this.logConfigs;
            int retryLimit = !retryLimitSet ? AdSourceConfig.getDefaultRetryLimit() : this.retryLimit;
            int slotIndex = !slotIndexSet ? AdSourceConfig.getDefaultSlotIndex() : this.slotIndex;
            boolean debugEnabled = !debugEnabledSet ? AdSourceConfig.getDefaultDebugEnabled() : this.debugEnabled;
            boolean testEnabledFlag = !testEnabledFlagSet
                    ? AdSourceConfig.getDefaultTestEnabledFlag() : this.testEnabledFlag;
            boolean contentRequiredFlag = !contentRequiredFlagSet
                    ? AdSourceConfig.getDefaultContentRequiredFlag() : this.contentRequiredFlag;
            // A fresh empty HashMap for each build when unset, so the built config can accept
            // putExtraParam right away.
            Map<String, List<String>> extraParams = !extraParamsSet
                    ? AdSourceConfig.getDefaultExtraParams() : this.extraParams;
            // The argument order must match the AdSourceConfig constructor parameter for
            // parameter. Adding a field means changing both lists, toBuilder() and, if it is
            // flagged, the default resolution above.
            return new AdSourceConfig(appId, priorityIndex, appName, appKey, packageName, adUnitName, adUnitId,
                    placementId, splashId, rewardId, interstitialId, sdkVersion, sourcePackage, dspName, platformName,
                    waterfallLevel, sortWeight, adSourceName, channelName, adSourceSpec, adStrategy, regionCode,
                    callbackKey, fallbackKey, defaultAppKey, skipKey, fallbackAppId, splashKey, cacheKey,
                    platformLabel, autoRefreshKey, rewardKey, appIdValue, platformKey, sdkKey, splashAdKey,
                    contentEnabled, contentTitle, wrapperName, tagList, extraTags, shortNameSet, lazyPreload,
                    footerText, interstitialKey, interstitialAltKey, regionKey, titleBar, preloadEnabled,
                    headerValue, footerValue, contentTitleValue, pricingKey, enableAutoRefresh, pricingEnabled,
                    priorityCount, wrapperEnabled, floorEnabled, bannerKey, floorEnabledFlag, fallbackLevel,
                    adClass, adProviderClass, sourceNameSupplier, boolFlag, callbackHandler, logger, activityClass,
                    callbackClass, cacheConfig, dataSource, bannerId, logConfigs, logFlag, retryLimit, placementIds,
                    slotIndex, adNetworkConfig, debugEnabled, testEnabledFlag, contentRequiredFlag, reportHandler,
                    extraParams);
        }

        /**
         * Unflagged; the default is plain false.
         */
        public Builder setLogFlag(boolean logFlag) {
            this.logFlag = logFlag;
            return this;
        }

        public Builder setSplashId(String splashId) {
            this.splashId = splashId;
            return this;
        }

        public Builder setRewardId(String rewardId) {
            this.rewardId = rewardId;
            return this;
        }

        public Builder setBannerKey(String bannerKey) {
            this.bannerKey = bannerKey;
            return this;
        }

        public Builder setChannelName(String channelName) {
            this.channelName = channelName;
            return this;
        }

        public Builder setBoolFlag(ConfigProvider<Boolean> boolFlag) {
            this.boolFlag = boolFlag;
            return this;
        }

        public Builder setShortNameSet(boolean shortNameSet) {
            this.shortNameSet = shortNameSet;
            return this;
        }

        public Builder setAdStrategy(AdStrategy adStrategy) {
            this.adStrategy = adStrategy;
            return this;
        }

        /**
         * Flags pricingEnabled as set so the false default is skipped.
         */
        public Builder setPricingEnabled(boolean pricingEnabled) {
            this.pricingEnabled = pricingEnabled;
            pricingEnabledSet = true;
            return this;
        }

        public Builder setRegionKey(String regionKey) {
            this.regionKey = regionKey;
            return this;
        }

        public Builder setSdkVersion(String sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        public Builder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        /**
         * Stores the caller's array, not a copy, and flags it so an explicit null is kept.
         */
        public Builder setLogConfigs(LogConfigE[] logConfigs) {
            this.logConfigs = logConfigs;
            logConfigsSet = true;
            return this;
        }

        public Builder setCallbackKey(String callbackKey) {
            this.callbackKey = callbackKey;
            return this;
        }

        public Builder setInterstitialId(String interstitialId) {
            this.interstitialId = interstitialId;
            return this;
        }

        public Builder setAdClass(Class<? extends AdComponent> adClass) {
            this.adClass = adClass;
            return this;
        }

        /**
         * Only a fallback, because getAppKey on the built config resolves it with type 0.
         */
        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder setAdNetworkConfig(AdNetworkConfig adNetworkConfig) {
            this.adNetworkConfig = adNetworkConfig;
            return this;
        }

        public Builder setLazyPreload(boolean lazyPreload) {
            this.lazyPreload = lazyPreload;
            return this;
        }

        public Builder setFallbackAppId(String fallbackAppId) {
            this.fallbackAppId = fallbackAppId;
            return this;
        }

        public Builder setExtraTags(List<String> extraTags) {
            this.extraTags = extraTags;
            return this;
        }

        public Builder setBannerId(String bannerId) {
            this.bannerId = bannerId;
            return this;
        }

        public Builder setActivityClass(Class<? extends Activity> activityClass) {
            this.activityClass = activityClass;
            return this;
        }

        /**
         * Needed to turn content off, because the unset default is true.
         */
        public Builder setContentEnabled(boolean contentEnabled) {
            this.contentEnabled = contentEnabled;
            contentEnabledSet = true;
            return this;
        }

        public Builder setSortWeight(int sortWeight) {
            this.sortWeight = sortWeight;
            return this;
        }

        /**
         * Flags testEnabledFlag so build() uses this value and not the false default.
         */
        public Builder setTestEnabledFlag(boolean testEnabledFlag) {
            this.testEnabledFlag = testEnabledFlag;
            testEnabledFlagSet = true;
            return this;
        }

        @Override
        public String toString() {
            // Shows the builder's raw state, not what build() would produce. For example, appId
            // appears as 0 before setAppId, even though build() would use 1. Arrays.deepToString
            // prints a null logConfigs as "null", and lists and maps use their own toString.
            return StringDecoder.decode("") + appId
                    + StringDecoder.decode("") + priorityIndex + StringDecoder.decode("")
                    + appName + StringDecoder.decode("") + appKey
                    + StringDecoder.decode("") + packageName
                    + StringDecoder.decode("") + adUnitName
                    + StringDecoder.decode("") + adUnitId + StringDecoder.decode("")
                    + placementId + StringDecoder.decode("") + splashId
                    + StringDecoder.decode("") + rewardId
                    + StringDecoder.decode("") + interstitialId
                    + StringDecoder.decode("") + sdkVersion
                    + StringDecoder.decode("") + sourcePackage
                    + StringDecoder.decode("") + dspName
                    + StringDecoder.decode("") + platformName
                    + StringDecoder.decode("") + waterfallLevel
                    + StringDecoder.decode("") + sortWeight
                    + StringDecoder.decode("") + adSourceName + StringDecoder.decode("")
                    + channelName + StringDecoder.decode("") + adSourceSpec
                    + StringDecoder.decode("") + adStrategy
                    + StringDecoder.decode("") + regionCode
                    + StringDecoder.decode("") + callbackKey
                    + StringDecoder.decode("") + fallbackKey
                    + StringDecoder.decode("") + defaultAppKey + StringDecoder.decode("") + skipKey
                    + StringDecoder.decode("") + fallbackAppId
                    + StringDecoder.decode("") + splashKey
                    + StringDecoder.decode("") + cacheKey
                    + StringDecoder.decode("") + platformLabel
                    + StringDecoder.decode("") + autoRefreshKey + StringDecoder.decode("")
                    + rewardKey + StringDecoder.decode("") + appIdValue + StringDecoder.decode("")
                    + platformKey + StringDecoder.decode("") + sdkKey
                    + StringDecoder.decode("") + splashAdKey
                    + StringDecoder.decode("") + contentEnabled
                    + StringDecoder.decode("") + contentTitle
                    + StringDecoder.decode("") + wrapperName
                    + StringDecoder.decode("") + tagList
                    + StringDecoder.decode("") + extraTags
                    + StringDecoder.decode("") + shortNameSet
                    + StringDecoder.decode("") + lazyPreload
                    + StringDecoder.decode("") + footerText
                    + StringDecoder.decode("") + interstitialKey
                    + StringDecoder.decode("") + interstitialAltKey + StringDecoder.decode("")
                    + regionKey + StringDecoder.decode("") + titleBar
                    + StringDecoder.decode("") + preloadEnabled
                    + StringDecoder.decode("") + headerValue
                    + StringDecoder.decode("") + footerValue
                    + StringDecoder.decode("") + contentTitleValue
                    + StringDecoder.decode("") + pricingKey
                    + StringDecoder.decode("") + enableAutoRefresh
                    + StringDecoder.decode("") + pricingEnabled
                    + StringDecoder.decode("") + priorityCount
                    + StringDecoder.decode("") + wrapperEnabled
                    + StringDecoder.decode("") + floorEnabled
                    + StringDecoder.decode("") + bannerKey
                    + StringDecoder.decode("") + floorEnabledFlag
                    + StringDecoder.decode("") + fallbackLevel
                    + StringDecoder.decode("") + adClass
                    + StringDecoder.decode("") + adProviderClass
                    + StringDecoder.decode("") + sourceNameSupplier
                    + StringDecoder.decode("") + boolFlag
                    + StringDecoder.decode("") + callbackHandler
                    + StringDecoder.decode("") + logger
                    + StringDecoder.decode("") + activityClass
                    + StringDecoder.decode("") + callbackClass
                    + StringDecoder.decode("") + cacheConfig
                    + StringDecoder.decode("") + dataSource
                    + StringDecoder.decode("") + bannerId
                    + StringDecoder.decode("") + Arrays.deepToString(logConfigs)
                    + StringDecoder.decode("") + logFlag
                    + StringDecoder.decode("") + retryLimit
                    + StringDecoder.decode("") + placementIds
                    + StringDecoder.decode("") + slotIndex
                    + StringDecoder.decode("") + adNetworkConfig
                    + StringDecoder.decode("") + debugEnabled
                    + StringDecoder.decode("") + testEnabledFlag
                    + StringDecoder.decode("") + contentRequiredFlag
                    + StringDecoder.decode("") + reportHandler
                    + StringDecoder.decode("") + extraParams
                    + StringDecoder.decode("");
        }
    }
}

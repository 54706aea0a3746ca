/*
 * Builds the ad-loading chain for one ad position from its configuration. buildChain works in two
 * phases. First, bid configs are gathered into at most one bidding or sequential chain node. Then
 * the regular ad configs become a linked list of nodes, one for each run of equal priority, and
 * the list is attached under that chain node when one exists. createLoader resolves each item's
 * platform through the registry and obtainLoader, and reports statistics events when no real
 * loader results. tryLoad adds per-item checks before a loader is accepted. LoadRequest carries
 * the inputs both entry points share, and LoadResult reports what tryLoad decided.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import java.util.ArrayList;

public class AdChainFactory {
    /**
     * Looks up the item's platform name in AdPlatformRegistry and returns null with event 501 if
     * it is unknown. Otherwise it configures the loader from obtainLoader with request, timeout,
     * handler, scene and load type. A PlaceholderAdLoader result reports event 502 and also yields
     * null, so callers treat null as "no usable loader" and need no reporting of their own.
     */
    private static AdLoader createLoader(String sceneId, Context context, PositionConfigBean.PositionConfigItem positionConfigItem, AdSlot adScene,
                                         AdContextInfo adContextInfo, XYAdRequest adRequest, long timeout, String requestKey, XYAdHandler handler, int loadType) {
        String adPlatform = positionConfigItem.getAdPlatform();
        AdPlatform platform = AdPlatformRegistry.getInstance().findPlatform(adPlatform);
        if (platform == null) {
            String message = StringDecoder.decode("") + adPlatform;
            // The placeholder, wrapped around an UnknownPlatform, is built only to obtain a
            // statistics bean for the report and is never returned.
            AdStatistics.reportEvent(new PlaceholderAdLoader(context, new UnknownPlatform(adPlatform), positionConfigItem, adScene, adContextInfo, requestKey).getStatisticsAdBean(), 501, StringDecoder.decode(""));
            return null;
        }
        AdLoader loader = obtainLoader(context, platform, positionConfigItem, adScene, adContextInfo, requestKey);
        loader.setAdRequest(adRequest);
        loader.setTimeout(timeout);
        loader.bindHandler(handler, sceneId);
        loader.setSceneId(sceneId);
        loader.setLoadType(loadType);
        // The statistics bean gets the same scene ID as the loader, so events reported later,
        // including 502 just below, carry the scene.
        loader.getStatisticsAdBean().setSceneId(sceneId);
        // a placeholder means no real loader exists for this platform
        if (loader instanceof PlaceholderAdLoader) {
            AdStatistics.reportEvent(loader.getStatisticsAdBean(), 502, StringDecoder.decode(""));
            return null;
        }
        return loader;
    }

    /**
     * Precedence is autoStrategy, then hasBidConfig, then sequential. For example, autoStrategy
     * false with hasBidConfig true gives ParallelStrategy, and both false gives
     * SequentialStrategy.
     */
    private static ChainStrategy pickStrategy(AdChainNode adChainNode, boolean autoStrategy, boolean hasBidConfig) {
        return autoStrategy ? new BiddingStrategy(adChainNode) : hasBidConfig ? new ParallelStrategy(adChainNode) : new SequentialStrategy(adChainNode);
    }


    /**
     * Mutable parameter holder passed to buildChain and on to tryLoad. handler and config must be
     * set, since both methods call their getters without null checks.
     */
    public static final class LoadRequest {
        public Context context;
        public PositionConfigBean config;
        public XYAdHandler handler;
        public String pageTag;
        public boolean biddingEnabled;
        public String sceneId;
        public XYAdRequest request;
        public long timeout;

    }

    /**
     * loader is non-null only when every check in tryLoad passed. filtered is set only when the
     * caller's LoaderFilter rejected the item, and message may be filled on the other rejection
     * paths.
     */
    public static final class LoadResult {
        public AdLoader loader;
        public boolean filtered;
        public String message;
    }

    /**
     * Checks run in a fixed order: caller filter, eCPM floor, loader creation, bidding support,
     * the ItemFilter checks, then the show-count cap. The first failure returns with a null
     * loader. On success the loader's stat type is set to the position type's displayOrder.
     */
    public static LoadResult tryLoad(LoadRequest loadRequest, PositionConfigBean.PositionConfigItem positionConfigItem, AdPositionTypes.PositionType positionType, @Nullable LoaderFilter loaderFilter) {
        LoadResult result = new LoadResult();

        String sceneId = loadRequest.sceneId;
        boolean biddingEnabled = loadRequest.biddingEnabled;
        Context context = loadRequest.context;
        PositionConfigBean config = loadRequest.config;
        XYAdHandler handler = loadRequest.handler;
        String requestKey = handler.getRequestKey();
        AdSlot adScene = handler.getAdScene();
        AdContextInfo adContextInfo = handler.getAdContextInfo();
        XYAdRequest adRequest = loadRequest.request;
        long timeout = loadRequest.timeout;

        int loadType = positionType.loadType;
        int displayLevel = positionType.displayOrder;

        // A filter match returns before any loader is created, so no statistics event is recorded
        // for it; only this path sets filtered.
        if (loaderFilter != null && loaderFilter.test(positionConfigItem)) {

            result.filtered = true;
            result.message = StringDecoder.decode("");
            return result;
        }

        Double thirdEcpm = positionConfigItem.getThirdEcpm();
        // Applies only when the handler enables the eCPM filter, has a floor and the item has a
        // third-party eCPM, and a tie rejects. Example: floor 5.0 with thirdEcpm 5.0 is rejected,
        // while thirdEcpm 5.1 goes on.
        if (handler.isEcpmFilterEnabled() && handler.getEcpmFloor() != null && (thirdEcpm != null && handler.getEcpmFloor() >= thirdEcpm)) {
            result.message = StringDecoder.decode("")
                    + positionConfigItem.getAdId()
                    + StringDecoder.decode("")
                    + thirdEcpm
                    + StringDecoder.decode("")
                    + handler.getEcpmFloor()
                    + StringDecoder.decode("");

            return result;
        }

        AdLoader adLoader = createLoader(sceneId, context, positionConfigItem, adScene, adContextInfo, adRequest, timeout, requestKey, handler, loadType);
        // createLoader has already reported event 501 or 502 here, so only the message is set.
        if (adLoader == null) {
            String adPlatform = positionConfigItem.getAdPlatform();
            result.message = StringDecoder.decode("") + adPlatform;
            return result;
        }
        adLoader.setPositionConfig(config);
        // When bidding is requested but the loader cannot bid, bidding is switched off on it and
        // event 508 is reported. The item is then dropped rather than loaded without bidding.
        if (biddingEnabled) {
            if (!adLoader.isBiddingSupported()) {
                adLoader.setBiddingEnabled(false);
                AdStatistics.reportEvent(adLoader.getStatisticsAdBean(), 508, StringDecoder.decode(""));

                String adPlatform = positionConfigItem.getAdPlatform();
                result.message = StringDecoder.decode("") + adPlatform;
                return result;
            }
        }
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        positionConfigItem.getAdId();

        // ItemFilter keeps no fields, so a fresh instance per call gives the same answers as a
        // shared one.
        ItemFilter itemFilter = new ItemFilter();

        // The three checks are exclusive and the first match wins. Each records its own event code
        // (1, 2 or 3) on the loader's statistics bean before rejecting.
        if (itemFilter.isForbidden(positionConfigItem)) {
            AdStatistics.recordEvent(adLoader.getStatisticsAdBean(), 1);
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            result.message = StringDecoder.decode("");
            return result;
        }
        if (itemFilter.isPlatformExcluded(positionConfigItem)) {
            AdStatistics.recordEvent(adLoader.getStatisticsAdBean(), 2);
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            result.message = StringDecoder.decode("");
            return result;
        } else if (itemFilter.isRestricted(positionConfigItem)) {
            AdStatistics.recordEvent(adLoader.getStatisticsAdBean(), 3);
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            result.message = StringDecoder.decode("");
            return result;
        }

        // Show counting starts off and is switched on only when the item has a key, the config's
        // eCPM limit is not Integer.MAX_VALUE, and thirdEcpm is non-null and at least that limit.
        adLoader.setRecordShowCount(false);
        StringDecoder.decode("");
        StringDecoder.decode("");
        String recordShowCountKey = positionConfigItem.getRecordShowCountKey();
        if (recordShowCountKey == null) {
            StringDecoder.decode("");
            StringDecoder.decode("");
        } else {
            StringDecoder.decode("");
            String keyMessage = StringDecoder.decode("") + recordShowCountKey;
            int ecpmLimit = config.getEcpmLimit();
            StringDecoder.decode("");
            String limitMessage = StringDecoder.decode("") + ecpmLimit;
            // Integer.MAX_VALUE acts as "no limit", so no show cap is checked.
            if (ecpmLimit == Integer.MAX_VALUE) {
                StringDecoder.decode("");
                StringDecoder.decode("");
            } else {
                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");
                String ecpmMessage = StringDecoder.decode("") + thirdEcpm;
                if (thirdEcpm != null) {
                    // Example: ecpmLimit 10, thirdEcpm 12, maxShowCount 3. A stored count of 3
                    // gives 3 >= 3, so event 4 is recorded and the item is rejected; a count of 2
                    // keeps the loader with show counting on. A thirdEcpm below the limit skips
                    // the cap.
                    if (thirdEcpm >= ecpmLimit) {
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        int maxShowCount = positionConfigItem.getMaxShowCount();
                        StringDecoder.decode("");
                        String maxShowCountMessage = StringDecoder.decode("") + maxShowCount;
                        int showCount = ShowCountStore.getInstance().getShowCount(recordShowCountKey);
                        StringDecoder.decode("");
                        String showCountMessage = StringDecoder.decode("") + showCount;
                        adLoader.setRecordShowCount(true);
                        if (showCount >= maxShowCount) {
                            AdStatistics.recordEvent(adLoader.getStatisticsAdBean(), 4);
                            StringDecoder.decode("");
                            StringDecoder.decode("");
                            StringDecoder.decode("");
                            StringDecoder.decode("");
                            StringDecoder.decode("");
                            StringDecoder.decode("");
                            StringDecoder.decode("");
                            StringDecoder.decode("");
                            result.message = StringDecoder.decode("");
                            return result;
                        }
                    } else {
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                    }
                } else {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                }
            }
        }

        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        // Loaders from tryLoad take their stat type from the position type. Loaders added in phase
        // one of buildChain take it from their chain node instead.
        adLoader.getStatisticsAdBean().setStatType(displayLevel);
        result.loader = adLoader;
        return result;
    }

    /**
     * Phase one turns bid configs into at most one BiddingChain or SequentialChain, depending on
     * biddingEnabled. Phase two turns the ad configs into AdNode lists grouped by priority. The
     * result is the phase-one chain with the list attached, or else the list head, which can be
     * null.
     */
    public static AdNode buildChain(LoadRequest loadRequest) {
        String sceneId = loadRequest.sceneId;
        boolean biddingEnabled = loadRequest.biddingEnabled;
        Context context = loadRequest.context;
        PositionConfigBean config = loadRequest.config;
        XYAdHandler handler = loadRequest.handler;
        String requestKey = handler.getRequestKey();
        String pageTag = loadRequest.pageTag;
        AdSlot adScene = handler.getAdScene();
        AdContextInfo adContextInfo = handler.getAdContextInfo();
        XYAdRequest adRequest = loadRequest.request;
        long timeout = loadRequest.timeout;

        int autoStrategyType = config.getAutoStrategyType();
        boolean autoStrategy = config.isAutoStrategy();
        boolean bidStrategy = config.isBidStrategy();
        boolean hasBidConfig = false;

        // hasBidConfig needs bid strategy, a non-empty bid list and a config not loaded from
        // cache. A cached config therefore falls back to its regular ad configs even when it has
        // bid configs.
        if (bidStrategy) {
            ArrayList<PositionConfigBean.PositionConfigItem> configs = config.getBidConfigs();
            if (configs != null && configs.size() > 0 && !config.isConfigFromCache()) {
                hasBidConfig = true;
            }
        }

        if (DebugFlags.isDebug() && bidStrategy && !hasBidConfig) {
            if (config.isConfigFromCache()) {
                StringDecoder.decode("");
                String message = StringDecoder.decode("")
                        + requestKey + StringDecoder.decode("");
            } else {
                StringDecoder.decode("");
                String message = StringDecoder.decode("")
                        + requestKey + StringDecoder.decode("");
            }
        }

        String autoStrategyId = config.getAutoStrategyId();
        // Collects the loaders that tryLoad accepts in phase two. It is committed at the end
        // unless autoStrategy is on.
        ChainRecord chainRecord = new ChainRecord(requestKey);

        int adPositionType = config.getAdPositionType();
        // The position type supplies loadType for every loader and displayOrder for every node and
        // chain built here.
        AdPositionTypes.PositionType positionType = AdPositionRegistry.getInstance().getPositionType(adPositionType);
        int loadType = positionType.loadType;
        int displayLevel = positionType.displayOrder;

        ArrayList<PositionConfigBean.PositionConfigItem> bidConfigs = config.getBidConfigs();
        // A null bid list is treated as empty, so phase one simply does nothing.
        if (bidConfigs == null) {
            bidConfigs = new ArrayList<PositionConfigBean.PositionConfigItem>();
        }
        ArrayList<PositionConfigBean.PositionConfigItem> adConfigs = config.getAdConfig();

        // bidding replaces the ad configs with a single empty entry
        if (hasBidConfig) {
            // With one placeholder item, phase two runs exactly once and creates a single node.
            // Because isAuto is then true, that empty item never reaches tryLoad.
            adConfigs = new ArrayList<PositionConfigBean.PositionConfigItem>();
            adConfigs.add(new PositionConfigBean.PositionConfigItem());
        }

        LoaderFilter loaderFilter = null;
        // The exclusion filter is used only when AppContext reports filtering enabled; a null
        // filter lets every item through in both phases.
        if (AppContext.isFilterEnabled()) {
            loaderFilter = new ExclusionFilter();
        }

        // One request builder is shared by every ChainParams built in both phases, so all nodes
        // see the same request and timeout.
        ChainParams.ChainRequestBuilder chainRequestBuilder = new ChainParams.ChainRequestBuilder();
        chainRequestBuilder.setAdRequest(adRequest);
        chainRequestBuilder.setTimeout(timeout);
        SequentialChain sequentialChain = null;
        BiddingChain biddingChain = null;
        boolean filtered = false;

        // Phase one. Items rejected by the exclusion filter set filtered, which triggers the toast
        // at the end.
        for (PositionConfigBean.PositionConfigItem positionConfigItem : bidConfigs) {
            if (loaderFilter != null && loaderFilter.test(positionConfigItem)) {
                filtered = true;
                continue;
            }
            AdLoader adLoader = createLoader(sceneId, context, positionConfigItem, adScene, adContextInfo, adRequest, timeout, requestKey, handler, loadType);

            // A null loader means createLoader already reported the problem, and the item is
            // skipped.
            if (adLoader == null) {
                String adPlatform = positionConfigItem.getAdPlatform();
                String message = StringDecoder.decode("") + adPlatform;
                String message2 = adPlatform + StringDecoder.decode("");
            } else {
                adLoader.setPositionConfig(config);
                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");
                positionConfigItem.getAdId();
                ItemFilter itemFilter = new ItemFilter();

                if (itemFilter.isForbidden(positionConfigItem)) {
                    AdStatistics.recordEvent(adLoader.getStatisticsAdBean(), 1);
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                } else if (itemFilter.isPlatformExcluded(positionConfigItem)) {
                    AdStatistics.recordEvent(adLoader.getStatisticsAdBean(), 2);
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                } else if (itemFilter.isRestricted(positionConfigItem)) {
                    AdStatistics.recordEvent(adLoader.getStatisticsAdBean(), 3);
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                } else {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    // Only loaders that report isBidLoader join a chain node, with priority 0.
                    // Other loaders built from bid configs are not added to any chain.
                    if (adLoader.isBidLoader()) {
                        ChainParams chainParams = new ChainParams();
                        chainParams.setHandler(handler);
                        chainParams.setPriority(0);
                        chainParams.setRequestKey(requestKey);
                        chainParams.setPageTag(pageTag);
                        chainParams.setScene(adScene);
                        chainParams.setContext(context);
                        chainParams.setContextInfo(adContextInfo);
                        chainParams.setStgId(config.getStgId());
                        chainParams.setAdPositionType(adPositionType);
                        chainParams.setSceneId(sceneId);

                        chainParams.setRequestBuilder(chainRequestBuilder);
                        chainParams.setAutoStrategy(autoStrategy);
                        chainParams.setAutoStrategyType(autoStrategyType);
                        chainParams.setAutoStrategyId(autoStrategyId);
                        chainParams.setBidStrategy(bidStrategy);
                        if (biddingEnabled) {
                            // As in tryLoad, a loader that cannot bid has bidding switched off,
                            // reports event 508 and is left out of the chain.
                            if (!adLoader.isBiddingSupported()) {
                                adLoader.setBiddingEnabled(false);
                                AdStatistics.reportEvent(adLoader.getStatisticsAdBean(), 508, StringDecoder.decode(""));

                                String message = StringDecoder.decode("") + positionConfigItem.getAdPlatform();
                            } else {
                                // The bidding chain is created lazily on the first eligible
                                // loader, with its strategy from pickStrategy. It stays null if no
                                // loader qualifies, and each added loader takes the chain's stat
                                // type.
                                if (biddingChain == null) {
                                    biddingChain = new BiddingChain(chainParams);
                                    biddingChain.setDisplayOrder(displayLevel);
                                    biddingChain.setStrategy(pickStrategy(biddingChain, autoStrategy, hasBidConfig));
                                }
                                biddingChain.addLoader(adLoader);
                                adLoader.getStatisticsAdBean().setStatType(biddingChain.getStatType());
                            }
                        } else {
                            // With bidding off, eligible bid loaders go into one lazily created
                            // SequentialChain instead, built the same way.
                            if (sequentialChain == null) {
                                sequentialChain = new SequentialChain(chainParams);
                                sequentialChain.setDisplayOrder(displayLevel);
                                sequentialChain.setStrategy(pickStrategy(sequentialChain, autoStrategy, hasBidConfig));
                            }
                            sequentialChain.addLoader(adLoader);
                            adLoader.getStatisticsAdBean().setStatType(sequentialChain.getStatType());
                        }
                    }
                }
            }
        }

        // Priorities are compared against this value, so each item whose priority differs from the
        // previous one opens a new node. Starting at -1 lets the first item open one unless its
        // priority is -1.
        int chainPriority = -1;

        AdNode firstNode = null;
        AdNode lastNode = null;


        // Only adjacent equal priorities share a node, so list order matters. Example: priorities
        // 1, 1, 2, 1 give three nodes, [1, 1], [2] and [1].
        for (PositionConfigBean.PositionConfigItem positionConfigItem : adConfigs) {
            boolean isAuto = autoStrategy || hasBidConfig;
            AdLoader adLoader = null;
            // only non-automatic chains load each item up front
            if (!isAuto) {
                // Only non-auto chains call tryLoad. Rejected items are skipped before they can
                // open a node, so a priority run whose items all fail gets no node.
                LoadResult loadResult = tryLoad(loadRequest, positionConfigItem, positionType, loaderFilter);
                filtered |= loadResult.filtered;
                adLoader = loadResult.loader;
                if (adLoader == null) {
                    continue;
                }
                chainRecord.add(adLoader);
            }

            int priority = positionConfigItem.getPriorityS();
            if (isAuto) {
                // Forcing priority 1 means auto mode creates exactly one node when adConfigs is
                // non-empty, and no loaders are added to it here.
                priority = 1;
            }
            if (chainPriority != priority) {
                ChainParams chainParams = new ChainParams();
                chainParams.setHandler(handler);
                chainParams.setPriority(priority);
                chainParams.setRequestKey(requestKey);
                chainParams.setPageTag(pageTag);
                chainParams.setScene(adScene);
                chainParams.setContext(context);
                chainParams.setContextInfo(adContextInfo);
                chainParams.setStgId(config.getStgId());
                chainParams.setSceneId(sceneId);
                chainParams.setRequestBuilder(chainRequestBuilder);
                chainParams.setAdPositionType(adPositionType);
                chainParams.setAutoStrategy(autoStrategy);
                chainParams.setAutoStrategyType(autoStrategyType);
                chainParams.setAutoStrategyId(autoStrategyId);
                chainParams.setBidStrategy(bidStrategy);
                AdNode node;
                // autoStrategy chooses AutoBiddingNode or AutoNode, and hasBidConfig chooses
                // ManualBiddingNode or ManualNode, each split by biddingEnabled and given the
                // config. Otherwise the choice is BiddingOnlyNode or ChannelOnlyNode.
                if (autoStrategy) {
                    if (biddingEnabled) {
                        node = new AutoBiddingNode(chainParams, config);
                    } else {
                        node = new AutoNode(chainParams, config);
                    }
                } else if (hasBidConfig) {
                    if (biddingEnabled) {
                        node = new ManualBiddingNode(chainParams, config);
                    } else {
                        node = new ManualNode(chainParams, config);
                    }
                } else if (biddingEnabled) {
                    node = new BiddingOnlyNode(chainParams);
                } else {
                    node = new ChannelOnlyNode(chainParams);
                }
                // The parent is the phase-one chain matching biddingEnabled. When that chain was
                // never created, nodes have no parent.
                AdChainNode adChainNode = biddingEnabled ? biddingChain : sequentialChain;

                if (adChainNode != null) {
                    node.setParent(adChainNode);
                }
                node.setDisplayOrder(displayLevel);
                // Appends to a singly linked list through setNext. lastNode is non-null whenever
                // firstNode is, so the else branch is safe.
                if (firstNode == null) {
                    firstNode = node;
                } else {
                    lastNode.setNext(node);
                }
                lastNode = node;
                chainPriority = priority;
            }
            // lastNode is the node opened for the current priority run, which may have been
            // created by an earlier item with the same priority.
            if (!isAuto && adLoader != null) {
                lastNode.addLoader(adLoader);
            }

        }
        // A single toast for the whole build, however many items were filtered in either phase.
        if (filtered) {
            Toast.makeText(AppContext.getContext(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
        }
        // Recomputed here because biddingChain and sequentialChain are only settled once phase one
        // is done.
        AdChainNode adChainNode = biddingEnabled ? biddingChain : sequentialChain;
        if (!autoStrategy) {
            chainRecord.commit(adChainNode, requestKey);
        }
        // With a phase-one chain, the priority list hangs under it and the chain is returned as
        // the root. Otherwise the list head is returned, which is null when adConfigs was empty or
        // every item was rejected.
        if (adChainNode != null) {
            if (firstNode != null) {
                adChainNode.attachChain(firstNode);
            }
            return adChainNode;
        }
        return firstNode;
    }

    /**
     * Tries the channel factory first, then the secondary factory, and falls back to a
     * PlaceholderAdLoader, so the result is never null. createLoader treats the placeholder as no
     * loader.
     */
    public static AdLoader obtainLoader(Context context, AdPlatform adPlatform, PositionConfigBean.PositionConfigItem positionConfigItem, AdSlot adSlot, AdContextInfo adContextInfo, String requestKey) {
        AdLoader channelLoader = ChannelLoaderFactory.create(context, adPlatform, positionConfigItem, adSlot, adContextInfo, requestKey);
        if (channelLoader != null) {
            return channelLoader;
        }
        AdLoader loader = SecondaryLoaderFactory.create(context, adPlatform, positionConfigItem, adSlot, adContextInfo, requestKey);
        return loader != null ? loader : new PlaceholderAdLoader(context, adPlatform, positionConfigItem, adSlot, adContextInfo, requestKey);
    }

    /**
     * The constructor is private, so only the enclosing factory creates instances. As shown, each
     * check returns false on every path.
     */
    public static final class ItemFilter {

        private ItemFilter() {
        }

        public boolean isPlatformExcluded(PositionConfigBean.PositionConfigItem positionConfigItem) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            String adPlatform = positionConfigItem.getAdPlatform();

            positionConfigItem.getAdPositionType();
            // getAdPlatform must be non-null here, since equals is called on it directly; the
            // branch does not change the returned value.
            if (adPlatform.equals(StringDecoder.decode(""))) {
                StringDecoder.decode("");
                StringDecoder.decode("");
            }
            return false;
        }

        public boolean isRestricted(PositionConfigBean.PositionConfigItem positionConfigItem) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            return false;
        }

        public boolean isForbidden(PositionConfigBean.PositionConfigItem positionConfigItem) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            // The same non-null requirement on getAdPlatform applies, since equals is called on it
            // before the fixed false result.
            if (positionConfigItem.getAdPlatform().equals(StringDecoder.decode(""))) {
                StringDecoder.decode("");
                StringDecoder.decode("");
            }
            return false;
        }
    }
}

package unnamed;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

/** One node of an ad chain: the loaders of one priority, linked to the next node; its state is its loaders'. */
public abstract class AdNode {
    private final ChainParams params;
    private final PositionConfigBean config;
    private final List<AdLoader> loaders = new ArrayList<>();
    private AdNode next;
    private AdChainNode parent;
    private int displayOrder;

    protected AdNode(ChainParams params) {
        this(params, null);
    }

    /** A node whose items come from the config at load time rather than from loaders made up front. */
    protected AdNode(ChainParams params, PositionConfigBean config) {
        this.params = params;
        this.config = config;
    }

    /** The node's priority (0 for a chain of bid loaders). */
    public int getId() {
        return params.getPriority();
    }

    public String getPlacementId() {
        AdSlot scene = params.getScene();
        return scene != null ? scene.getPositionId() : null;
    }

    public void addLoader(AdLoader loader) {
        loaders.add(loader);
    }

    public List<AdLoader> getLoaders() {
        return loaders;
    }

    public AdNode getNext() {
        return next;
    }

    public void setNext(AdNode next) {
        this.next = next;
    }

    public void setParent(AdChainNode parent) {
        this.parent = parent;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    /** The statistics type of the node's loaders: its display order. */
    public int getStatType() {
        return displayOrder;
    }

    /** Nothing to load: no loaders and no config items. */
    public boolean isBlank() {
        return loaders.isEmpty() && (config == null || config.getAdConfig() == null || config.getAdConfig().isEmpty());
    }

    /** The node stands for a group of config items picked at load time. */
    public boolean isGroup() {
        return config != null;
    }

    public boolean isPending() {
        for (AdLoader loader : loaders) {
            if (loader.isPending()) {
                return true;
            }
        }
        return false;
    }

    public boolean isSuccess() {
        for (AdLoader loader : loaders) {
            if (loader.isSucceeded()) {
                return true;
            }
        }
        return false;
    }

    /** Loading is over and a loader succeeded. */
    public boolean isLoaded() {
        return isSuccess() && !isPending();
    }

    /** The node's result is known: no loader is still waiting. */
    public boolean isResultNode() {
        return !isPending();
    }

    public boolean hasAd() {
        return getLoader() != null;
    }

    /** The loader whose ad the node would show: the first in order, or the highest bid in a bidding node. */
    public AdLoader getLoader() {
        return isBidding() ? highestBid(loaders) : firstWithAd(loaders);
    }

    protected boolean isBidding() {
        return false;
    }

    /** The loader whose ad a tree would show: the first found in its root and the nodes after it, or null. */
    public static AdLoader treeLoader(AdNode root) {
        AdLoader loader = null;
        for (AdNode node = root; loader == null && node != null; node = node.getNext()) {
            loader = node.getLoader();
        }
        return loader;
    }

    static AdLoader firstWithAd(List<AdLoader> loaders) {
        for (AdLoader loader : loaders) {
            if (loader.hasAd()) {
                return loader;
            }
        }
        return null;
    }

    static AdLoader highestBid(List<AdLoader> loaders) {
        AdLoader best = null;
        for (AdLoader loader : loaders) {
            if (loader.hasAd() && (best == null
                    || loader.getStatisticsAdBean().getEcpm() > best.getStatisticsAdBean().getEcpm())) {
                best = loader;
            }
        }
        return best;
    }
}

package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/** The head of an ad tree: bid loaders picked by its strategy, before the priority nodes it wraps. */
public abstract class AdChainNode extends WrapperNode {
    private ChainStrategy strategy;

    protected AdChainNode(ChainParams params) {
        super(params);
    }

    public void setStrategy(ChainStrategy strategy) {
        this.strategy = strategy;
    }

    @Override
    public AdLoader getLoader() {
        AdLoader loader = strategy != null ? strategy.select() : super.getLoader();
        return loader != null ? loader : treeLoader(getInnerNode());
    }
}

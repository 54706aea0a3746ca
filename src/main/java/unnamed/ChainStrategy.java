package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/** How a chain picks among its own loaders that hold an ad. */
public abstract class ChainStrategy {
    protected final AdChainNode chain;

    protected ChainStrategy(AdChainNode chain) {
        this.chain = chain;
    }

    /** The loader whose ad the chain shows, or null when none holds one. */
    public abstract AdLoader select();
}

package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/** A tree that serves a preloaded ad: the loader that holds it. */
public class CachedNode extends AdNode {
    public CachedNode(ChainParams params, AdLoader loader) {
        super(params);
        addLoader(loader);
    }
}

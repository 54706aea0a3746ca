package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/** All load at once: the first loader to deliver an ad wins. */
public class ParallelStrategy extends ChainStrategy {
    public ParallelStrategy(AdChainNode chain) {
        super(chain);
    }

    @Override
    public AdLoader select() {
        AdLoader first = null;
        for (AdLoader loader : chain.getLoaders()) {
            if (loader.hasAd() && (first == null || loader.getLoadedOrder() < first.getLoadedOrder())) {
                first = loader;
            }
        }
        return first;
    }
}

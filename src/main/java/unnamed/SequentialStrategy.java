package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/** The first loader in the chain's order that holds an ad wins. */
public class SequentialStrategy extends ChainStrategy {
    public SequentialStrategy(AdChainNode chain) {
        super(chain);
    }

    @Override
    public AdLoader select() {
        return AdNode.firstWithAd(chain.getLoaders());
    }
}

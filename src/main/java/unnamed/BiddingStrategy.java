/*
 * Picks the chain's loader with the highest bid by handing all of the chain's loaders to
 * AdNode.highestBid.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/** The highest ecpm wins. */
public class BiddingStrategy extends ChainStrategy {
    public BiddingStrategy(AdChainNode chain) {
        super(chain);
    }

    @Override
    public AdLoader select() {
        return AdNode.highestBid(chain.getLoaders());
    }
}

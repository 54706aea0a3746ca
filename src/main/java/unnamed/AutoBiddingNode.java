package unnamed;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

/** An auto strategy node whose loaders bid. */
public class AutoBiddingNode extends AutoNode {
    public AutoBiddingNode(ChainParams params, PositionConfigBean config) {
        super(params, config);
    }

    @Override
    protected boolean isBidding() {
        return true;
    }
}

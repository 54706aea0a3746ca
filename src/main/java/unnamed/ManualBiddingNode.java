package unnamed;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

/** A bid strategy node whose loaders bid. */
public class ManualBiddingNode extends ManualNode {
    public ManualBiddingNode(ChainParams params, PositionConfigBean config) {
        super(params, config);
    }

    @Override
    protected boolean isBidding() {
        return true;
    }
}

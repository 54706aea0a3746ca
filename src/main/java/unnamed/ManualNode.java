package unnamed;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

/** A node of a bid strategy config: its waterfall items are taken from the config at load time. */
public class ManualNode extends AdNode {
    public ManualNode(ChainParams params, PositionConfigBean config) {
        super(params, config);
    }
}

package unnamed;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

/** A node of an auto strategy: the server's strategy picks its items from the config at load time. */
public class AutoNode extends AdNode {
    public AutoNode(ChainParams params, PositionConfigBean config) {
        super(params, config);
    }
}

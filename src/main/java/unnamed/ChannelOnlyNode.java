package unnamed;

/** A priority node of waterfall loaders, tried in order. */
public class ChannelOnlyNode extends AdNode {
    public ChannelOnlyNode(ChainParams params) {
        super(params);
    }
}

package unnamed;

/** A priority node whose loaders bid: the highest ecpm wins. */
public class BiddingOnlyNode extends AdNode {
    public BiddingOnlyNode(ChainParams params) {
        super(params);
    }

    @Override
    protected boolean isBidding() {
        return true;
    }
}

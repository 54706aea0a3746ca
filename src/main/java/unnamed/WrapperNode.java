package unnamed;

/** A node that wraps the chain of priority nodes attached to it. */
public abstract class WrapperNode extends AdNode {
    private AdNode innerNode;

    protected WrapperNode(ChainParams params) {
        super(params);
    }

    public void attachChain(AdNode node) {
        innerNode = node;
    }

    public AdNode getInnerNode() {
        return innerNode;
    }
}

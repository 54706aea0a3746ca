package unnamed;

/** A chain whose bid loaders bid against each other. */
public class BiddingChain extends AdChainNode {
    public BiddingChain(ChainParams params) {
        super(params);
    }
}

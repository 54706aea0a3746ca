package unnamed;

/** A chain whose bid loaders load one after another, without bidding. */
public class SequentialChain extends AdChainNode {
    public SequentialChain(ChainParams params) {
        super(params);
    }
}

package unnamed;

/** The strategy a handler runs: the placement it serves. */
public class StrategyInfo {
    private final String placementId;

    public StrategyInfo(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }
}

package unnamed;

/**
 * Where an ad is shown: the position it is requested for.
 */
public class AdSlot {
    private String positionId;

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }
}

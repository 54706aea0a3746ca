/*
 * Immutable record of one platform's bid: all five values are fixed in the constructor and only
 * read back through getters.
 */
package unnamed;

/** A platform's bid: its price, ecpm, the floor it bid against and the platform's request id. */
public class BidResult {
    private final String platform;
    private final double price;
    private final double ecpm;
    private final double bidFloor;
    private final String platformRequestId;

    /**
     * Nothing is checked here: a price below bidFloor, or a null platform or request id, is stored
     * as given.
     */
    public BidResult(String platform, double price, double ecpm, double bidFloor, String platformRequestId) {
        this.platform = platform;
        this.price = price;
        this.ecpm = ecpm;
        this.bidFloor = bidFloor;
        this.platformRequestId = platformRequestId;
    }

    public String getPlatform() {
        return platform;
    }

    public double getPrice() {
        return price;
    }

    public double getEcpm() {
        return ecpm;
    }

    public double getBidFloor() {
        return bidFloor;
    }

    public String getPlatformRequestId() {
        return platformRequestId;
    }
}

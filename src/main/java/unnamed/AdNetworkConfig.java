package unnamed;

/** Network settings of the ad sources. */
public interface AdNetworkConfig {
}

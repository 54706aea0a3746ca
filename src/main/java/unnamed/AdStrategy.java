package unnamed;

/** An ad strategy the app hands to the ad source config. */
public interface AdStrategy {
}

package unnamed;

/** An ad provider class the ad source config names. */
public interface AdProvider {
}

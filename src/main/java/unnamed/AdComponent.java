package unnamed;

/** An ad component class the ad source config names. */
public interface AdComponent {
}

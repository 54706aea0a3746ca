package unnamed;

/** Handles the ad SDK's callbacks for the app. */
public interface CallbackHandler {
}

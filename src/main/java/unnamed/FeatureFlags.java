package unnamed;

/** Feature switches; debug-only features follow the app's one debug switch, DebugFlags. */
public final class FeatureFlags {
    private FeatureFlags() {
    }

    public static boolean isDebug() {
        return DebugFlags.isDebug();
    }
}

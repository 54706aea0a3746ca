package unnamed;

/** Whether the app runs in debug mode, as the config says. */
public final class DebugFlags {
    private DebugFlags() {
    }

    public static boolean isDebug() {
        AdSourceConfig config = AppContext.getConfig();
        return config != null && config.isDebugEnabled();
    }
}

package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/** The app and its ad source config, set up once at the app's start. */
public final class AppContext {
    private static volatile Application application;
    private static volatile AdSourceConfig config;

    private AppContext() {
    }

    public static void init(Application application, AdSourceConfig config) {
        AppContext.application = application;
        AppContext.config = config;
    }

    public static Application getApplication() {
        return application;
    }

    public static Context getContext() {
        return application;
    }

    public static AdSourceConfig getConfig() {
        return config;
    }

    public static boolean isInitialized() {
        return application != null && config != null;
    }

    /** The exclusion filter is on while the config's options leave any platform out. */
    public static boolean isFilterEnabled() {
        AdSourceConfig c = config;
        Options options = c != null ? c.getAdSourceSpec() : null;
        return options != null && !options.excludedPlatforms.isEmpty();
    }

    /** The value the config's supplier gives now. */
    public static String getConfigValue() {
        AdSourceConfig c = config;
        ValueSupplier<String> supplier = c != null ? c.getSourceNameSupplier() : null;
        return supplier != null ? supplier.get() : null;
    }

    /** Options of the app's ad sources: the platforms it leaves out. */
    public static final class Options {
        private final Set<String> excludedPlatforms;

        public Options(Collection<String> excludedPlatforms) {
            this.excludedPlatforms = new HashSet<>(excludedPlatforms);
        }

        public boolean excludes(String platform) {
            return excludedPlatforms.contains(platform);
        }
    }
}

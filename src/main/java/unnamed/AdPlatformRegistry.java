/*
 * Process-wide map of ad platforms: register stores a platform under its getName() and replaces
 * any earlier platform with that name, while findPlatform returns null for a null or unknown name.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The ad platforms the app has, by name. */
public final class AdPlatformRegistry {
    private static final AdPlatformRegistry INSTANCE = new AdPlatformRegistry();
    private final Map<String, AdPlatform> platforms = new ConcurrentHashMap<>();

    public static AdPlatformRegistry getInstance() {
        return INSTANCE;
    }

    public void register(AdPlatform platform) {
        platforms.put(platform.getName(), platform);
    }

    public AdPlatform findPlatform(String name) {
        return name != null ? platforms.get(name) : null;
    }
}

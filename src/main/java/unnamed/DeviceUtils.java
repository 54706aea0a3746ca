/*
 * Gives the number of processors the Java runtime reports as available.
 */
package unnamed;

/** Device facts. */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static int getCoreCount() {
        return Runtime.getRuntime().availableProcessors();
    }
}

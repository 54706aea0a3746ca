/*
 * Compile-time constants describing a release, non-debug build and naming the relinker library
 * package.
 */
package unnamed;

public final class RelinkerConfig {
    public static final String BUILD_TYPE = "release";
    public static final String EMPTY_TEXT_1 = "";
    public static final String EMPTY_TEXT_2 = "";
    public static final boolean DEBUG = false;
    public static final int NO_VALUE = -1;
    public static final String RELINKER_PACKAGE = "com.getkeepsafe.relinker";
}

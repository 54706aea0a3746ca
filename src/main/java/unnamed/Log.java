/*
 * Writes a throwable and its stack trace to logcat at error level under one tag; a null message is
 * logged as the text null.
 */
package unnamed;

/** Logs caught exceptions to logcat. */
public final class Log {
    private static final String TAG = "unnamed";

    private Log() {
    }

    public static void logException(Throwable e) {
        android.util.Log.e(TAG, String.valueOf(e.getMessage()), e);
    }
}

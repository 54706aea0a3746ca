/*
 * Converts dp to pixels with the system density, truncating: 3 dp at density 1.5 gives 4.
 */
package unnamed;

import android.content.res.Resources;

public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
}

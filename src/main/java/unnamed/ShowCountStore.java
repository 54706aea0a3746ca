package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** How many times the ads of each show-count key were shown, kept in the app's preferences. */
public final class ShowCountStore {
    private static final ShowCountStore INSTANCE = new ShowCountStore();
    private static final String PREFS = "ad_show_count";

    public static ShowCountStore getInstance() {
        return INSTANCE;
    }

    public int getShowCount(String key) {
        return prefs().getInt(key, 0);
    }

    public synchronized void increment(String key) {
        SharedPreferences prefs = prefs();
        prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply();
    }

    private SharedPreferences prefs() {
        return AppContext.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}

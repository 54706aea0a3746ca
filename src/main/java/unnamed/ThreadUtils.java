package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Main-thread helpers: runOnUiThread runs at once on the main thread or posts there; execute always queues on the main thread. */
public class ThreadUtils {

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            execute(runnable);
        }
    }

    public static void execute(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}

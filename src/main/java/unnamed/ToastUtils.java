package unnamed;

import android.content.Context;
import android.widget.Toast;

/** Toasts made on the application context, so a toast never holds on to an activity. */
public class ToastUtils {

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context.getApplicationContext(), text, duration);
    }
}

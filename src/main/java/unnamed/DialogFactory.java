package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

import com.xiang.yun.R;

/**
 * Makes the waiting dialog a scene dialog shows over itself.
 */
public final class DialogFactory {
    private DialogFactory() {
    }

    public static Dialog create(Activity activity) {
        Dialog dialog = new Dialog(activity, R.style.SceneSdkCustomDialog);
        dialog.setContentView(new ProgressBar(activity));
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}

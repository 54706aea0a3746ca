/*
 * Dialog that inflates an optional layout in onCreate, tracks whether it is stopped between
 * onStart and onStop, and can show a second, separate dialog from DialogFactory while not stopped.
 * The context passed in must be an Activity, because the constructor casts it. show and dismiss
 * swallow exceptions, so a window that cannot be shown or removed does not crash the caller.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.xiang.yun.R;

public class SceneDialog extends Dialog {
    private static final String TAG = StringDecoder.decode("");
    public Activity activity;
    public View contentView;
    public Dialog dialog;
    private int layoutResId;
    /**
     * Set in onStop and cleared in onStart; showDialog does nothing while it is true.
     */
    private boolean stopped;

    public SceneDialog(Context context) {
        this(context, R.style.SceneSdkCustomDialog, 0);
    }

    public SceneDialog(Context context, int layoutResId) {
        this(context, R.style.SceneSdkCustomDialog, layoutResId);
    }

    public SceneDialog(Context context, int styleResId, int layoutResId) {
        super(context, styleResId);
        this.activity = (Activity) context;
        this.layoutResId = layoutResId;
    }

    public boolean isStopped() {
        return this.stopped;
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
        }
    }

    public Dialog createDialog() {
        return DialogFactory.create(this.activity);
    }

    public boolean isDialogShowing() {
        if (this.dialog == null) {
            return false;
        }
        return this.dialog.isShowing();
    }

    public void dismissDialog() {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A layout id of 0, as the one-argument constructor passes, means nothing is inflated here
        // and the caller must set the content.
        if (this.layoutResId > 0) {
            this.contentView = LayoutInflater.from(getContext()).inflate(this.layoutResId, null);
            setContentView(this.contentView);
        }
    }

    @Override
    public void onStart() {
        this.stopped = false;
        super.onStart();
    }

    @Override
    public void onStop() {
        this.stopped = true;
        super.onStop();
    }

    public View getContentView() {
        return this.contentView;
    }

    /**
     * The secondary dialog is created on first use and reused, and show is skipped while it is
     * already visible.
     */
    public void showDialog() {
        if (!this.stopped) {
            if (this.dialog == null) {
                this.dialog = createDialog();
            }
            if (!isDialogShowing()) {
                this.dialog.show();
            }
        }
    }

    @Override
    public void setContentView(@NonNull View view) {
        super.setContentView(view);
        // Keeps contentView in step when callers set a view directly instead of giving a layout
        // id.
        this.contentView = view;
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {
            e.getMessage();
        }
    }
}

// Stand-in for permissionx's PermissionBuilder as the project calls it (ooO0oOoO, oOoo0OOO, oo0Oo0Oo are not in the served permissionx): explains a task's permissions; the positive choice asks Android for them, the negative finishes the task.
package com.permissionx.guolindev.request;

import android.app.AlertDialog;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.dialog.RationaleDialogFragment;

import java.util.List;

import unnamed.PermissionCallback;
import unnamed.PermissionTarget;

public class PermissionBuilder {
    private static final int REQUEST_CODE = 1;
    private final FragmentActivity activity;

    public PermissionBuilder(FragmentActivity activity) {
        this.activity = activity;
    }

    public void ooO0oOoO(PermissionTarget task, boolean showReason, List<String> messages, String okText, String cancelText, String denyText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(TextUtils.join("\n", messages))
                .setCancelable(false)
                .setPositiveButton(okText, (dialog, which) -> requestNow(task))
                .setNegativeButton(cancelText, (dialog, which) -> task.finish());
        if (denyText != null) {
            builder.setNeutralButton(denyText, (dialog, which) -> task.finish());
        }
        builder.show();
    }

    public void oOoo0OOO(PermissionTarget task, boolean showReason, PermissionCallback callback) {
        callback.onExplain(task, () -> requestNow(task));
    }

    public void oo0Oo0Oo(PermissionTarget task, boolean showReason, RationaleDialogFragment fragment) {
        fragment.showNow(activity.getSupportFragmentManager(), "PermissionXRationaleDialogFragment");
        fragment.getPositiveButton().setOnClickListener(v -> {
            fragment.dismiss();
            requestNow(task);
        });
        fragment.getNegativeButton().setOnClickListener(v -> {
            fragment.dismiss();
            task.finish();
        });
    }

    private void requestNow(PermissionTarget task) {
        ActivityCompat.requestPermissions(activity, task.getPermissions().toArray(new String[0]), REQUEST_CODE);
    }
}

/*
 * Binds a PermissionX PermissionBuilder to one ChainTask, so each request method shows the
 * builder's handle-permission dialog for that task, always passing true as the boolean argument.
 * The variants differ only in whether the dialog is built from a permission list and texts, a
 * RationaleDialog or a RationaleDialogFragment.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.permissionx.guolindev.dialog.RationaleDialog;
import com.permissionx.guolindev.dialog.RationaleDialogFragment;
import com.permissionx.guolindev.request.ChainTask;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.List;

public class PermissionTaskWrapper {
    private PermissionBuilder builder;
    private ChainTask task;

    public PermissionTaskWrapper(PermissionBuilder builder, ChainTask task) {
        this.builder = builder;
        this.task = task;
    }

    public void requestWithMessages(List<String> permissions, String message, String positiveText, String negativeText) {
        this.builder.showHandlePermissionDialog(this.task, true, permissions, message, positiveText, negativeText);
    }

    public void request(@NonNull RationaleDialog dialog) {
        this.builder.showHandlePermissionDialog(this.task, true, dialog);
    }

    public void requestWithMessage(List<String> permissions, String message, String positiveText) {
        // Delegates with a null negative text, so no negative button label is supplied.
        requestWithMessages(permissions, message, positiveText, null);
    }

    public void requestWithRationale(@NonNull RationaleDialogFragment rationaleDialogFragment) {
        this.builder.showHandlePermissionDialog(this.task, true, rationaleDialogFragment);
    }
}

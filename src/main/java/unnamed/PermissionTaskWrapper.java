package unnamed;

import androidx.annotation.NonNull;

import com.permissionx.guolindev.dialog.RationaleDialogFragment;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.List;

public class PermissionTaskWrapper {
    private PermissionBuilder builder;
    private PermissionTarget task;

    public PermissionTaskWrapper(PermissionBuilder builder2, PermissionTarget task2) {
        this.builder = builder2;
        this.task = task2;
    }

    public void requestWithMessages(List<String> messages, String okText, String cancelText, String denyText) {
        this.builder.ooO0oOoO(this.task, true, messages, okText, cancelText, denyText);
    }

    public void request(@NonNull PermissionCallback callback) {
        this.builder.oOoo0OOO(this.task, true, callback);
    }

    public void requestWithMessage(List<String> messages, String okText, String cancelText) {
        requestWithMessages(messages, okText, cancelText, null);
    }

    public void requestWithRationale(@NonNull RationaleDialogFragment rationaleDialogFragment) {
        this.builder.oo0Oo0Oo(this.task, true, rationaleDialogFragment);
    }
}

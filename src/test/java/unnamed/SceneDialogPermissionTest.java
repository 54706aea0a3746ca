package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.dialog.RationaleDialogFragment;
import com.permissionx.guolindev.request.PermissionBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SceneDialogPermissionTest {
    private final FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
    private List<String> perms;
    private int ended;
    private final PermissionTaskWrapper wrapper = new PermissionTaskWrapper(new PermissionBuilder(activity), new PermissionTarget() {
        public List<String> getPermissions() { return perms; }
        public void finish() { ended++; }
    });

    @Test
    public void sceneDialogShowsLayoutAndOneSecondDialog() {
        SceneDialog d = new SceneDialog(activity, android.R.layout.simple_list_item_1);
        d.show();
        assertTrue(d.isShowing());
        assertNotNull(d.getContentView().findViewById(android.R.id.text1));
        d.showDialog();
        Dialog second = d.dialog;
        assertTrue(d.isDialogShowing());
        d.dismissDialog();
        assertFalse(d.isDialogShowing());
        d.showDialog();
        assertSame(second, d.dialog);
        assertTrue(d.isDialogShowing());
    }

    @Test
    public void stoppedSceneDialogShowsNoSecondDialog() {
        SceneDialog d = new SceneDialog(activity, android.R.layout.simple_list_item_1);
        d.show();
        d.dismiss();
        d.showDialog();
        assertFalse(d.isDialogShowing());
    }

    private void click(View button) {
        button.performClick();
        ShadowLooper.idleMainLooper();
    }

    private String asked() {
        return shadowOf(activity).getLastRequestedPermission().requestedPermissions[0];
    }

    @Test
    public void explanationsAskForTaskPermissionsOrEndTask() {
        perms = Arrays.asList("p1");
        wrapper.requestWithMessages(Arrays.asList("Why", "How"), "Allow", "Later", "Deny");
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Why\nHow", shadowOf(d).getMessage().toString());
        click(d.getButton(Dialog.BUTTON_NEGATIVE));
        assertEquals(1, ended);
        wrapper.requestWithMessage(Arrays.asList("Why"), "Allow", "Later");
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE));
        assertEquals("p1", asked());
        perms = Arrays.asList("p2");
        wrapper.request((task, request) -> request.run());
        assertEquals("p2", asked());
        perms = Arrays.asList("p3");
        Rationale no = new Rationale(), yes = new Rationale();
        wrapper.requestWithRationale(no);
        click(no.getNegativeButton());
        assertEquals(2, ended);
        assertEquals("p2", asked());
        wrapper.requestWithRationale(yes);
        click(yes.getPositiveButton());
        assertEquals("p3", asked());
    }

    public static class Rationale extends RationaleDialogFragment {
        private Button yes, no;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            LinearLayout box = new LinearLayout(getContext());
            box.addView(yes = new Button(getContext()));
            box.addView(no = new Button(getContext()));
            return box;
        }

        public View getPositiveButton() { return yes; }
        public View getNegativeButton() { return no; }
    }
}

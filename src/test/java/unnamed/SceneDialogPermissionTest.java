/*
 * Tests SceneDialog, a dialog that can show one secondary dialog, and PermissionTaskWrapper, which
 * explains permissions through PermissionX rationale dialogs. The wrapper sits on a
 * PermissionBuilder and a recording ChainTask. requestAgain stores the permissions in askedAgain
 * and finish counts up ended, so each button click can be checked through those two fields. The
 * explanation test goes through four entry points in turn: message texts with a negative button,
 * message texts without one, a custom RationaleDialog and a RationaleDialogFragment. Negative
 * clicks end the task and positive clicks ask again for that dialog's permissions.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PermissionGroupInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.dialog.RationaleDialog;
import com.permissionx.guolindev.dialog.RationaleDialogFragment;
import com.permissionx.guolindev.request.ChainTask;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.permissionx.guolindev.request.PermissionBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SceneDialogPermissionTest {
    private final FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
    private List<String> askedAgain;
    private int ended;
    /**
     * Field initialisers run in order, so activity is already set when the builder receives it.
     * The explain and forward scopes return null because this test never uses them.
     */
    private final PermissionTaskWrapper wrapper = new PermissionTaskWrapper(
            new PermissionBuilder(activity, null, new HashSet<>(), new HashSet<>()), new ChainTask() {
        public ExplainScope getExplainScope() { return null; }
        public ForwardScope getForwardScope() { return null; }
        public void request() {}
        public void requestAgain(List<String> permissions) { askedAgain = permissions; }
        public void finish() { ended++; }
    });

    @Test
    public void sceneDialogShowsLayoutAndOneSecondDialog() {
        SceneDialog d = new SceneDialog(activity, android.R.layout.simple_list_item_1);
        d.show();
        assertTrue(d.isShowing());
        assertNotNull(d.getContentView().findViewById(android.R.id.text1));
        d.showDialog();
        // The secondary dialog is read from the package-visible field so the next show can be
        // compared by identity.
        Dialog second = d.dialog;
        assertTrue(d.isDialogShowing());
        d.dismissDialog();
        assertFalse(d.isDialogShowing());
        d.showDialog();
        // Showing again after a dismiss reuses the same Dialog instance instead of making a new
        // one.
        assertSame(second, d.dialog);
        assertTrue(d.isDialogShowing());
    }

    @Test
    public void stoppedSceneDialogShowsNoSecondDialog() {
        SceneDialog d = new SceneDialog(activity, android.R.layout.simple_list_item_1);
        d.show();
        // Once the scene dialog itself has been dismissed, showDialog shows nothing.
        d.dismiss();
        d.showDialog();
        assertFalse(d.isDialogShowing());
    }

    /**
     * Idles the main looper after the click so work posted by the click handler runs before the
     * asserts.
     */
    private void click(View button) {
        button.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void explanationsAskAgainForTheirPermissionsOrEndTask() {
        List<String> camera = Arrays.asList(Manifest.permission.CAMERA);
        PermissionGroupInfo group = new PermissionGroupInfo();
        group.name = Manifest.permission_group.CAMERA;
        group.icon = android.R.drawable.ic_menu_camera;
        group.labelRes = android.R.string.untitled;
        // Registers a camera permission group with the shadow package manager, so a lookup of the
        // camera group's info can succeed when the default dialog is built.
        shadowOf(activity.getPackageManager()).addPermissionGroupInfo(group);
        // The texts are the message, positive and negative labels; the negative click must end the
        // task once.
        wrapper.requestWithMessages(camera, "Why", "Allow", "Later");
        RationaleDialog shown = (RationaleDialog) ShadowDialog.getLatestDialog();
        assertEquals("Later", ((TextView) shown.getNegativeButton()).getText().toString());
        click(shown.getNegativeButton());
        assertEquals(1, ended);
        // The variant without a negative label; its positive click must ask again for exactly the
        // camera permission.
        wrapper.requestWithMessage(camera, "Why", "Allow");
        shown = (RationaleDialog) ShadowDialog.getLatestDialog();
        assertEquals("Allow", ((TextView) shown.getPositiveButton()).getText().toString());
        click(shown.getPositiveButton());
        assertEquals(camera, askedAgain);
        Reason reason = new Reason();
        wrapper.request(reason);
        click(reason.getPositiveButton());
        // A custom dialog's positive click asks again for that dialog's own list, "p2", not the
        // earlier camera list.
        assertEquals(Arrays.asList("p2"), askedAgain);
        // Separate fragment instances are used for the negative and positive paths.
        Rationale no = new Rationale(), yes = new Rationale();
        wrapper.requestWithRationale(no);
        click(no.getNegativeButton());
        assertEquals(2, ended);
        wrapper.requestWithRationale(yes);
        click(yes.getPositiveButton());
        assertEquals(Arrays.asList("p3"), askedAgain);
    }

    /**
     * An inner class so it can use the activity field. Its content is a single button, and it has
     * no negative button.
     */
    private class Reason extends RationaleDialog {
        private final Button yes = new Button(activity);

        Reason() {
            super(activity);
            setContentView(yes);
        }

        public View getPositiveButton() { return yes; }
        public View getNegativeButton() { return null; }
        public List<String> getPermissionsToRequest() { return Arrays.asList("p2"); }
    }

    /**
     * Public and static so the fragment manager can recreate it through a no-argument constructor.
     * The buttons only exist once onCreateView has run, so the getters give null before that.
     */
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
        public List<String> getPermissionsToRequest() { return Arrays.asList("p3"); }
    }
}

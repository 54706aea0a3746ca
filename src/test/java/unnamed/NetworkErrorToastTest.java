/*
 * Tests how NetworkErrorToast turns an error into toast text and whether it reports the error as
 * handled. assertShown checks both the returned flag and the text of the latest toast. Because
 * that toast persists within a test, a call that shows nothing leaves the previous text in place.
 * The second test checks that a call from a worker thread posts its toast to the main looper
 * instead of showing it at once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.xiang.yun.base.R;
import com.xiang.yun.common.base.net.QuavafenServerError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NetworkErrorToastTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void eachErrorKindShowsItsText() {
        String network = context.getString(R.string.xy_sdk_net_work_error);
        String timeout = context.getString(R.string.xy_sdk_network_error_timeout_tips);
        // A server error with a non-blank message shows that message itself.
        assertShown(true, new QuavafenServerError("Coins are used up"), null, "Coins are used up");
        // The passed message "replaced" loses to the timeout tip for a timeout error.
        assertShown(true, new TimeoutError(), "replaced", timeout);
        assertShown(true, new ServerError(), null, context.getString(R.string.xy_sdk_network_error_server_error_tips));
        assertShown(true, new ParseError(), null, context.getString(R.string.xy_sdk_network_error_parse_error_tips));
        assertShown(true, new NoConnectionError(), null, network);
        // A blank server message falls back to the generic network text.
        assertShown(true, new QuavafenServerError(" "), null, network);
        // An unrelated exception returns false. The expected text is still the network text left
        // by the previous call.
        assertShown(false, new IllegalStateException(), null, network);
        // With no error, the given message is shown but the call still returns false.
        assertShown(false, null, "Saved", "Saved");
    }

    @Test
    public void errorFromAnotherThreadIsShownOnTheMainThread() throws InterruptedException {
        Thread thread = new Thread(() -> NetworkErrorToast.showErrorFromObject(context, new TimeoutError()));
        thread.start();
        thread.join();
        // Nothing has been shown yet: the toast is only queued on the main looper until it is
        // idled.
        assertNull(ShadowToast.getLatestToast());
        ShadowLooper.idleMainLooper();
        assertEquals(context.getString(R.string.xy_sdk_network_error_timeout_tips), ShadowToast.getTextOfLatestToast());
    }

    private void assertShown(boolean handled, Exception error, String message, String text) {
        assertEquals(handled, NetworkErrorToast.showErrorWithMessage(context, error, message));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }
}

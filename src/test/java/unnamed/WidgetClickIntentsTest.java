/*
 * Tests that a widget click intent built by WidgetClickIntents reaches the named handler class
 * through WidgetHandleClickProxyActivity. The started intent is read back from the shadow
 * application and must resolve against the manifest. It is then used to launch the proxy activity.
 * That activity must call RecordingHandler with the widget id as a string and then finish.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.cf.balalaper.widget.clickhandle.WidgetHandleClickProxyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidgetClickIntentsTest {
    public static class RecordingHandler implements WidgetClickHandler {
        /**
         * Static so the test can read the id without a reference to the handler instance the proxy
         * calls.
         */
        static String clickedWidgetId;

        @Override
        public void onClick(Context context, String widgetId, Intent intent) {
            clickedWidgetId = widgetId;
        }
    }

    @Test
    public void clickReachesNamedHandlerThroughProxyActivity() {
        Application app = RuntimeEnvironment.getApplication();
        // The widget id is the int 7, which the handler must receive as the string "7".
        app.startActivity(WidgetClickIntents.buildClickIntent(new Intent(), app, 7, RecordingHandler.class));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(WidgetHandleClickProxyActivity.class.getName(), started.getComponent().getClassName());
        assertNotNull("declared in the manifest", app.getPackageManager().resolveActivity(started, 0));
        WidgetHandleClickProxyActivity activity =
                Robolectric.buildActivity(WidgetHandleClickProxyActivity.class, started).setup().get();
        assertEquals("7", RecordingHandler.clickedWidgetId);
        assertTrue(activity.isFinishing());
    }
}

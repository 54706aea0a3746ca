/*
 * Routes a widget click through WidgetHandleClickProxyActivity. The given intent is changed in
 * place and returned, carrying the widget id as a string and the handler class name.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.cf.balalaper.widget.clickhandle.WidgetHandleClickProxyActivity;

public final class WidgetClickIntents {
    public static final Intent buildClickIntent(Intent intent, Context context, int widgetId, Class<? extends WidgetClickHandler> clickHandler) {
        intent.setClass(context, WidgetHandleClickProxyActivity.class);
        // NEW_TASK is required when the activity is started from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("action_handle_click");
        intent.putExtra("widgetId", String.valueOf(widgetId));
        intent.putExtra("key_handle_class", clickHandler.getName());
        return intent;
    }
}

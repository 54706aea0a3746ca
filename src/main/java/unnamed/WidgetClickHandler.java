package unnamed;

import android.content.Context;
import android.content.Intent;

/** Handles a widget click; WidgetHandleClickProxyActivity creates it by class name (public no-arg constructor). */
public interface WidgetClickHandler {
    void onClick(Context context, String widgetId, Intent intent);
}

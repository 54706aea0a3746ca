/*
 * Process-wide cache of widget view holders keyed by string id. The map is static, so every use of
 * instance shares the one map, which keeps insertion order.
 */
package unnamed;

import com.calderio.balalaper.widget.widgets.WidgetViewHolder;

import java.util.LinkedHashMap;
import java.util.Map;

public final class WidgetHolderCache {
    public static final WidgetHolderCache instance = new WidgetHolderCache();
    private static Map<String, WidgetViewHolder> holders = new LinkedHashMap<>();

    private WidgetHolderCache() {
    }

    public final void removeHolder(String id) {
        holders.remove(id);
    }

    public final WidgetViewHolder getHolder(String id) {
        return holders.get(id);
    }

    public final void putHolder(String id, WidgetViewHolder holder) {
        // Null holders are ignored, so a null from getHolder means the id has no entry; putting a
        // holder again under the same id replaces the old one.
        if (holder == null) {
            return;
        }
        holders.put(id, holder);
    }

}

package unnamed;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import cn.dallanor.widget.R;

/**
 * Holds the widget pages' look: the text style helper that colours and sizes their texts and backgrounds.
 */
public final class WidgetConfigManager {
    private static final WidgetConfigManager INSTANCE = new WidgetConfigManager();

    private final TextStyleHelper textStyleHelper = new TextStyleHelper();

    private WidgetConfigManager() {
    }

    public static WidgetConfigManager getInstance() {
        return INSTANCE;
    }

    public TextStyleHelper getTextStyleHelper() {
        return textStyleHelper;
    }

    /** Applies the widget colours and text sizes to tile titles, page titles and page roots. */
    public static final class TextStyleHelper {
        public void applyStyle(TextView textView) {
            Resources res = textView.getResources();
            textView.setTextColor(res.getColor(R.color.widget_tile_text));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimension(R.dimen.widget_tile_text_size));
        }

        public void applyToText(TextView textView) {
            Resources res = textView.getResources();
            textView.setTextColor(res.getColor(R.color.widget_title_text));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimension(R.dimen.widget_title_text_size));
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        }

        public void applyToRoot(View root) {
            root.setBackgroundColor(root.getResources().getColor(R.color.widget_page_background));
        }
    }
}

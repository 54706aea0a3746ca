package unnamed;

import com.wk.wallpaper.R;

/** Shared settings of image requests. */
public final class RequestConfig {
    private RequestConfig() {
    }

    public static int defaultPlaceholder() {
        return R.drawable.wp4d_cover_placeholder;
    }
}

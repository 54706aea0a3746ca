/*
 * Static entry point that forwards every argument unchanged to the platform's own createLoader, so
 * which loader class is made rests wholly with the AdPlatform passed in.
 */
package unnamed;

import android.content.Context;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/** Makes an item's loader from the platform's own loaders. */
public final class ChannelLoaderFactory {
    private ChannelLoaderFactory() {
    }

    public static AdLoader create(Context context, AdPlatform platform, PositionConfigBean.PositionConfigItem item,
                                  AdSlot adSlot, AdContextInfo adContextInfo, String requestKey) {
        return platform.createLoader(context, item, adSlot, adContextInfo, requestKey);
    }
}

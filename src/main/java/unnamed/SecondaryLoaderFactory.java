/*
 * Creates a loader by passing every argument unchanged to the platform's createSecondaryLoader.
 * Nothing is checked on the way: a null platform throws, and whatever the platform returns, null
 * included, goes back to the caller.
 */
package unnamed;

import android.content.Context;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/** Makes an item's loader through the platform's secondary source. */
public final class SecondaryLoaderFactory {
    private SecondaryLoaderFactory() {
    }

    public static AdLoader create(Context context, AdPlatform platform, PositionConfigBean.PositionConfigItem item,
                                  AdSlot adSlot, AdContextInfo adContextInfo, String requestKey) {
        return platform.createSecondaryLoader(context, item, adSlot, adContextInfo, requestKey);
    }
}

package unnamed;

import android.content.Context;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/** Stands where a platform has no loader for an item, so the item can still be reported. */
public class PlaceholderAdLoader extends AdLoader {
    public PlaceholderAdLoader(Context context, AdPlatform platform, PositionConfigBean.PositionConfigItem item,
                               AdSlot adSlot, AdContextInfo adContextInfo, String requestKey) {
        super(context, platform, item, adSlot, adContextInfo, requestKey);
    }
}

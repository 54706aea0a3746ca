package unnamed;

import android.content.Context;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/** A platform named in a config but not registered: it has no loaders. */
public class UnknownPlatform extends AdPlatform {
    public UnknownPlatform(String name) {
        super(name, -1);
    }

    @Override
    public AdLoader createLoader(Context context, PositionConfigBean.PositionConfigItem item, AdSlot adSlot,
                                 AdContextInfo adContextInfo, String requestKey) {
        return null;
    }
}

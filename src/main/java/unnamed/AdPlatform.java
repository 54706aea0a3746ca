package unnamed;

import android.content.Context;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/** An ad platform (network) by its name and id, making loaders for the items configured on it. */
public abstract class AdPlatform {
    private final String name;
    private final int platformId;

    protected AdPlatform(String name, int platformId) {
        this.name = name;
        this.platformId = platformId;
    }

    public String getName() {
        return name;
    }

    public int getPlatformId() {
        return platformId;
    }

    /** The platform's own loader for the item's ad type, or null when it has none. */
    public abstract AdLoader createLoader(Context context, PositionConfigBean.PositionConfigItem item, AdSlot adSlot,
                                          AdContextInfo adContextInfo, String requestKey);

    /** A loader through the platform's secondary source (e.g. its mediation), or null when it has none. */
    public AdLoader createSecondaryLoader(Context context, PositionConfigBean.PositionConfigItem item, AdSlot adSlot,
                                          AdContextInfo adContextInfo, String requestKey) {
        return null;
    }
}

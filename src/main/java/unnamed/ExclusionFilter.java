package unnamed;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

/** Leaves out the items of the platforms the config's options exclude. */
public class ExclusionFilter implements LoaderFilter {
    private final AppContext.Options options = AppContext.getConfig().getAdSourceSpec();

    @Override
    public boolean test(PositionConfigBean.PositionConfigItem item) {
        return options.excludes(item.getAdPlatform());
    }
}

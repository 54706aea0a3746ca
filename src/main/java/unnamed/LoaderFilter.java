package unnamed;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

/** Says whether a config item is left out of the chain. */
public interface LoaderFilter {
    boolean test(PositionConfigBean.PositionConfigItem item);
}

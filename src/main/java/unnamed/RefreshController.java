/*
 * Lets a RefreshComponent drive its refresh layout: positioning, flagging and enabling components,
 * setting header and footer heights, starting a refresh and switching among SmartRefreshLayout's
 * RefreshState values. Every method except createAnimator and the two getters returns a
 * RefreshController, which allows calls to be chained.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * 刷新布局控制接口
 */
public interface RefreshController {
    /**
     * Every component argument here is marked NonNull, and so are the header and footer returned
     * by the getters.
     */
    RefreshController setComponentOffset(@NonNull RefreshComponent component, int offset);

    ValueAnimator createAnimator(int targetHeight);

    @NonNull
    FooterView getFooter();

    RefreshController setComponent(@NonNull RefreshComponent component);

    RefreshController setComponentFlag(@NonNull RefreshComponent component, boolean isDragging);

    @NonNull
    HeaderView getRefreshHeader();

    RefreshController setFooterHeight(int offset);

    RefreshController setHeaderHeightAnimated(int duration, boolean isRefreshing);

    RefreshController autoRefresh();

    RefreshController setComponentEnabled(@NonNull RefreshComponent component, boolean enabled);

    RefreshController setState(@NonNull RefreshState state);

    RefreshController setEnableRefresh(boolean enabled);
}

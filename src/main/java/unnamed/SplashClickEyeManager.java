/*
 * Shrinks a splash ad view into a small floating window near a bottom corner of a parent layout.
 * setup must run first: it stores the ad under a soft reference, keeps the source view and the
 * target view's size, and computes the window size from the ad's reported dp size or from a
 * screen-based fallback. addClickEyeTo then moves the source view into the parent, animates it
 * down to that size and position, and at the end rewraps it in a FrameLayout of the computed size.
 * release drops the ad and the source view, so later addClickEyeTo calls return null.
 */
package unnamed;

import android.animation.Animator;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.SoftReference;

/**
 * 闪屏点睛广告管理类
 */
public class SplashClickEyeManager {

    private static final String TAG = StringDecoder.decode("");
    /**
     * The ad is held softly, so it can be collected under memory pressure; getSplashAd and the
     * size computation may then see null.
     */
    private SoftReference<CSJSplashAd> splashAdRef;
    /**
     * Size of the target view at setup, used when the parent has not been laid out yet and reports
     * 0.
     */
    private int viewWidth;
    private int viewHeight;
    private boolean clickEnabled = false;
    /**
     * Default layout: a 16 dp side margin, a 100 dp bottom margin, right alignment (any value
     * other than 0) and a 300 ms animation.
     */
    private SplashClickEyeManager() {
        Application context = AppContext.getApplication();

        marginX = DimenUtils.dpToPx(context, 16);
        marginY = DimenUtils.dpToPx(context, 100);
        alignment = 1;
        animationDuration = 300;
    }

    private static volatile SplashClickEyeManager instance;

    /**
     * Double-checked locking; the volatile field makes the fully built instance visible to other
     * threads.
     */
    public static SplashClickEyeManager getInstance() {
        if (instance == null) {
            synchronized (SplashClickEyeManager.class) {
                if (instance == null) {
                    instance = new SplashClickEyeManager();
                }
            }
        }
        return instance;
    }

    private static final int MODE_FULL    = 0;
    private static final int MODE_COMPACT = 1;

    private View sourceView;

    private int[] sourceLocation = new int[2];

    private int clickEyeWidth;

    private int clickEyeHeight;

    private int marginX;

    private int marginY;

    private int alignment;

    private int animationDuration;

    public CSJSplashAd getSplashAd() {
        return splashAdRef != null ? splashAdRef.get() : null;
    }

    /**
     * Must be called before addClickEyeTo. The ad reference is stored before computeClickEyeSize
     * runs because that method reads it. targetView's size is read at once, so if the view is not
     * laid out yet both values are 0.
     */
    public void setup(CSJSplashAd splashAd, View sourceView, View targetView) {

        // 点睛广告对象
        this.splashAdRef = new SoftReference<>(splashAd);

        this.sourceView = sourceView;
        sourceView.getLocationOnScreen(sourceLocation);

        // 宽屏高屏尺寸
        this.viewWidth = targetView.getWidth();
        this.viewHeight = targetView.getHeight();

        // 解析出悬浮窗尺寸
        computeClickEyeSize(AppContext.getApplication());

    }

    private void computeClickEyeSize(Context context) {

        // 最小的边长
        int min = Math.min(DimenUtils.getScreenWidth(context), DimenUtils.getScreenHeight(context));

        // 根据 splash 获取点睛广告的尺寸
        if (splashAdRef == null || splashAdRef.get() == null || splashAdRef.get().getSplashClickEyeSizeToDp() == null) {
            // Fallback when there is no ad or the ad reports no size: the width is 30% of the
            // shorter screen side and the height keeps a 9:16 portrait shape. For example, a
            // shorter side of 1080 px gives a width of 324 and a height of 324 * 16 / 9 = 576.
            this.clickEyeWidth = Math.round(min * 0.3f);
            this.clickEyeHeight = Math.round(clickEyeWidth * 16 / 9f);
        } else {
            // px
            this.clickEyeWidth = DimenUtils.dpToPx(context, splashAdRef.get().getSplashClickEyeSizeToDp()[0]);
            // px
            this.clickEyeHeight = DimenUtils.dpToPx(context, splashAdRef.get().getSplashClickEyeSizeToDp()[1]);
        }
    }

    public boolean isClickEnabled() {
        return clickEnabled;
    }

    public void setClickEnabled(boolean clickEnabled) {
        this.clickEnabled = clickEnabled;
    }

    /**
     * Clears only the ad and the source view; the sizes and margins stay for the next setup.
     */
    public void release() {
        this.splashAdRef = null;
        this.sourceView = null;
    }

    /**
     * Returns null until setup has supplied a source view, and again after release.
     */
    public ViewGroup addClickEyeTo(ViewGroup targetParent, AnimationListener listener) {
        if (targetParent == null || sourceView == null) {
            return null;
        }
        return createClickEyeView(sourceView, targetParent, listener);
    }

    /**
     * onStart receives the animation length in milliseconds, and onEnd fires after the floating
     * window has been attached.
     */
    public interface AnimationListener {
        void onStart(int duration);
        void onEnd();
    }

    /**
     * Takes the source view directly instead of the one stored by setup, but it still uses the
     * window size, margins and fallback sizes that setup and the constructor set.
     */
    public ViewGroup createClickEyeView(View sourceView, ViewGroup targetParent, AnimationListener listener) {
        if (sourceView == null || targetParent == null) {
            return null;
        }

        int[] location = new int[2];
        // Screen position captured before the view is moved; at the end it turns the animated
        // destination into a translation.
        sourceView.getLocationOnScreen(location);

        Context context = targetParent.getContext();

        final int sourceWidth = sourceView.getWidth();
        final int sourceHeight = sourceView.getHeight();
        int targetParentWidth = targetParent.getWidth();
        int targetParentHeight = targetParent.getHeight();

        // A parent that has not been laid out reports 0, so the target view's size recorded in
        // setup is used instead.
        targetParentWidth = targetParentWidth == 0 ? viewWidth : targetParentWidth;
        targetParentHeight = targetParentHeight == 0 ? viewHeight : targetParentHeight;

        // Example with a 1080 x 2340 parent, margins of 48 and 300 px and a 324 x 576 window:
        // right alignment gives destX = 1080 - 48 - 324 = 708 and destY = 2340 - 300 - 576 = 1464.
        float scaleX, scaleY, destX, destY;

        // The scale factors map the source size onto the window size, for example 324 / 1080 = 0.3
        // horizontally.
        scaleX = (clickEyeWidth) * 1.0f / sourceWidth;
        scaleY = (clickEyeHeight) * 1.0f / sourceHeight;
        // 根据 targetParentWidth 计算 X轴坐标点
        destX = alignment == 0 ? marginX : targetParentWidth - marginX - clickEyeWidth;
        // 根据 targetParentHeight 计算 Y轴坐标点
        destY = (targetParentHeight) - marginY - clickEyeHeight;

        // The source view is moved into the parent at its original size, so the animation runs in
        // the parent's coordinates.
        DimenUtils.removeFromParent(sourceView);
        targetParent.addView(sourceView, new FrameLayout.LayoutParams(sourceWidth, sourceHeight));

        final FrameLayout clickEye = new FrameLayout(context);


        // With the pivot at the top-left corner, x and y still mark the view's top-left corner
        // after scaling, so the view lands exactly on the destination.
        sourceView.setPivotX(0);
        sourceView.setPivotY(0);

        float finalDestX = destX;
        float finalDestY = destY;
        // An OvershootInterpolator with tension 0 reduces to a cubic ease-out with no overshoot.
        sourceView.animate()
                .scaleX(scaleX)
                .scaleY(scaleY)
                .x(destX)
                .y(destY)
                .setInterpolator(new OvershootInterpolator(0))
                .setDuration(animationDuration)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        if (listener != null) {
                            listener.onStart(animationDuration);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The scaled view is detached and reset to full scale at (0,0) so that it
                        // can fill the new FrameLayout. That layout now supplies the small size in
                        // place of a scale transform.
                        DimenUtils.removeFromParent(sourceView);

                        sourceView.setScaleX(1.0f);
                        sourceView.setScaleY(1.0f);

                        sourceView.setX(0);
                        sourceView.setY(0);

                        int[] targetLocation = new int[2];
                        targetParent.getLocationOnScreen(targetLocation);

                        // The destination is offset by the source's original screen position minus
                        // the parent's screen position. For example, a source at screen y 0 and a
                        // parent at y 60 give finalY = 1464 - 60 = 1404.
                        float finalX = finalDestX - targetLocation[0] + location[0];
                        float finalY = finalDestY - targetLocation[1] + location[1];

                        clickEye.addView(sourceView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                        FrameLayout.LayoutParams newLp = new FrameLayout.LayoutParams(
                                clickEyeWidth, clickEyeHeight);

                        // The floating window is attached only here, so the ViewGroup returned
                        // earlier has no parent while the animation runs.
                        targetParent.addView(clickEye, newLp);

                        clickEye.setTranslationX(finalX);
                        clickEye.setTranslationY(finalY);
                        if (listener != null) {
                            listener.onEnd();
                        }
                    }

                    // Cancelling skips the end step, so the source view stays scaled inside the
                    // parent and the window is never attached.
                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
        return clickEye;
    }

    /**
     * These static accessors read the fields of the given manager and throw NullPointerException
     * if it is null.
     */
    public static int getAnimationDuration(SplashClickEyeManager splashClickEyeManager) {
        return splashClickEyeManager.animationDuration;
    }

    public static int getClickEyeHeight(SplashClickEyeManager splashClickEyeManager) {
        return splashClickEyeManager.clickEyeHeight;
    }

    public static int getClickEyeWidth(SplashClickEyeManager splashClickEyeManager) {
        return splashClickEyeManager.clickEyeWidth;
    }
}

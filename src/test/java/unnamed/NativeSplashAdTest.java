/*
 * Tests the Baidu native-ad wrapper BaiduNativeAd and the splash "click eye" manager under
 * Robolectric. The ad tests build responses through response(...) and check how the wrapper maps
 * fields and chooses images, button text and whether to make a video view. They then check that
 * binding views forwards NativeResponse's click and exposure callbacks to the interaction
 * listener, in order. The click-eye tests use the singleton SplashClickEyeManager, calling setup
 * first in each. One moves the splash view of a visible activity into a frame sized from the ad's
 * dp size. The other checks the fallback size when no ad size is given. The listeners record into
 * events.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class NativeSplashAdTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();

    /**
     * Text fields and the two multi-picture URLs are fixed. Only the image, action type, video URL
     * and duration vary, and these are the inputs that steer the wrapper's choices.
     */
    private NativeResponse response(String image, int actionType, String video, int duration) {
        return new NativeResponse("T", "icon", "D", "B", "logo", image, Arrays.asList("m1", "m2"), actionType, video, duration);
    }

    @Test
    public void baiduAdShowsResponseAndReportsItsCallbacks() {
        NativeResponse r = response("img", 2, "v.mp4", 5);
        BaiduNativeAd ad = new BaiduNativeAd(ctx, r, new AdSlot());
        // Description comes from desc ("D") and the logo URL from the logo field, so the joined
        // string pins each getter to its source.
        assertEquals("T icon D B logo", String.join(" ", ad.getTitle(), ad.getIconUrl(), ad.getDescription(), ad.getBrandName(), ad.getLogoUrl()));
        assertEquals(Arrays.asList("img"), ad.getImageUrls());
        // Action type 2 gives "Download", while type 1 gives "View details" in the next test.
        assertEquals("Download", ad.getButtonText());
        assertTrue(ad.createVideoView() instanceof XNativeView);
        ad.setInteractionListener(new NativeAdBase.InteractionListener() {
            public void onAdExposed() { events.add("exposed"); }
            public void onAdClicked() { events.add("clicked"); }
            public void onAdExposureFailed(AdError e) { events.add("failed " + e.getCode()); }
        });
        FrameLayout box = new FrameLayout(ctx);
        View button = new View(ctx);
        box.addView(button);
        // Binding registers the button as a click view, and NativeResponse sets a click listener
        // on each click view that calls onAdClick. A performClick therefore reaches the listener.
        ad.bindView(box, button);
        button.performClick();
        r.fireExposed();
        // The reason 3 must arrive at the listener as the AdError's code.
        r.fireExposureFailed(3);
        assertEquals(Arrays.asList("clicked", "exposed", "failed 3"), events);
    }

    @Test
    public void noSingleImageNoVideoAndDetailButton() {
        // With a null single image the wrapper falls back to the multi-picture list. A duration of
        // 0 gives no video view even though a video URL is set.
        BaiduNativeAd ad = new BaiduNativeAd(ctx, response(null, 1, "v.mp4", 0), new AdSlot());
        assertEquals(Arrays.asList("m1", "m2"), ad.getImageUrls());
        assertEquals("View details", ad.getButtonText());
        assertNull(ad.createVideoView());
        // The other case without video: an empty video URL with a positive duration.
        assertNull(new BaiduNativeAd(ctx, response("img", 1, "", 5), new AdSlot()).createVideoView());
    }

    @Test
    public void clickEyeMovesSplashIntoFrameOfAdSize() {
        // A real activity, brought to the visible state below, so the splash view and its parent
        // are attached when the manager moves them.
        ActivityController<Activity> c = Robolectric.buildActivity(Activity.class).create();
        FrameLayout parent = new FrameLayout(c.get());
        View splash = new View(c.get());
        parent.addView(splash);
        c.get().setContentView(parent);
        c.start().resume().visible();
        SplashClickEyeManager m = SplashClickEyeManager.getInstance();
        // The supplier gives the ad size in dp as {width, height}; then come the splash view and
        // its parent.
        m.setup(() -> new int[]{100, 178}, splash, parent);
        ViewGroup eye = m.addClickEyeTo(parent, new SplashClickEyeManager.AnimationListener() {
            public void onStart(int duration) { events.add("start " + duration); }
            public void onEnd() { events.add("end"); }
        });
        // Runs the main looper one second ahead, enough for an animation that reports a 300 ms
        // duration to reach its end.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(Arrays.asList("start 300", "end"), events);
        assertSame(parent, eye.getParent());
        assertSame(eye, splash.getParent());
        // Sizes are the dp values converted to pixels, not the raw 100 and 178.
        assertEquals(DimenUtils.dpToPx(ctx, 100), eye.getLayoutParams().width);
        assertEquals(DimenUtils.dpToPx(ctx, 178), eye.getLayoutParams().height);
    }

    @Test
    public void clickEyeWithoutAdSizeIsThirtyPercentOfShortSideAtNineBySixteen() {
        View v = new View(ctx);
        SplashClickEyeManager m = SplashClickEyeManager.getInstance();
        // The supplier returns null to force the fallback size. One view serves as both splash and
        // parent because nothing is laid out here.
        m.setup(() -> null, v, v);
        // For example, a 1080 px short side gives a width of round(324.0) = 324 and a height of
        // round(324 * 16 / 9) = 576.
        int w = Math.round(Math.min(DimenUtils.getScreenWidth(ctx), DimenUtils.getScreenHeight(ctx)) * 0.3f);
        assertEquals(w, SplashClickEyeManager.getClickEyeWidth(m));
        assertEquals(Math.round(w * 16 / 9f), SplashClickEyeManager.getClickEyeHeight(m));
    }
}

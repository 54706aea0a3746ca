/*
 * Robolectric tests of WidgetViewHolder. The first checks that invokeOnMainThread posts its
 * callback to the main looper when called from a worker thread. The second checks how
 * setOnClickIntent and createActivityIntent treat the two request codes, including a missing one.
 * The third checks the placeholder setRemoteImage draws when given no bitmap.
 */
package com.calderio.balalaper.widget.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RemoteViews;

import com.wk.theme.R;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * NATIVE graphics mode makes bitmaps hold real pixels, so the pixel and alpha checks in the
 * placeholder test read drawn values.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetViewHolderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final String pkg = context.getPackageName();
    private PendingIntent created;
    /**
     * This anonymous subclass records the last PendingIntent returned by createActivityIntent. The
     * click test can then read its request code, which RemoteViews does not expose.
     */
    private final WidgetViewHolder holder = new WidgetViewHolder(context, "w") {
        @Override
        public PendingIntent createActivityIntent(Context c, String p, Integer requestCode, int subRequestCode) {
            return created = super.createActivityIntent(c, p, requestCode, subRequestCode);
        }
    };

    private RemoteViews views() {
        return new RemoteViews(pkg, R.layout.cf_wallpaper_gallery_small_type6);
    }

    @Test
    public void resultFromWorkerThreadIsPostedToMainThread() throws Exception {
        Thread[] ranOn = new Thread[1];
        // The callback records which thread runs it. Arguments 1 and 2L and the null views are
        // passed through untouched.
        Thread worker = new Thread(() -> holder.invokeOnMainThread((id, time, views) -> {
            ranOn[0] = Thread.currentThread();
            return Unit.INSTANCE;
        }, 1, 2L, null));
        worker.start();
        worker.join();
        // After the worker has finished, the callback still has not run. So invokeOnMainThread
        // queued it instead of calling it on the worker.
        assertNull(ranOn[0]);
        ShadowLooper.idleMainLooper();
        assertSame(Looper.getMainLooper().getThread(), ranOn[0]);
    }

    @Test
    public void clickIntentPacksRequestCodeFirstAndNeedsBothCodes() {
        holder.setOnClickIntent(context, views(), R.id.imageViewTop, 3, pkg, 5);
        // 773 is the single request code the holder builds from request code 3 and sub-request
        // code 5 together.
        assertEquals(773, shadowOf(created).getRequestCode());

        RemoteViews noSub = views();
        // With the sub-request code missing, no click intent is attached: the inflated view has no
        // listener. A missing request code makes createActivityIntent return null.
        holder.setOnClickIntent(context, noSub, R.id.imageViewTop, 3, pkg, null);
        assertFalse(noSub.apply(context, new FrameLayout(context)).findViewById(R.id.imageViewTop).hasOnClickListeners());
        assertNull(holder.createActivityIntent(context, pkg, null, 5));
    }

    @Test
    public void nullBitmapShowsPlaceholderOfGivenSizeAndColor() {
        RemoteViews views = views();
        // With no bitmap, the placeholder takes the given 40 by 20 size and colour. The centre
        // pixel (20,10) must be green while corner (0,0) is fully transparent, so the shape is not
        // a plain filled rectangle.
        holder.setRemoteImage(views, R.id.imageViewTop, null, 40, 20, Color.GREEN, 6f);
        ImageView image = views.apply(context, new FrameLayout(context)).findViewById(R.id.imageViewTop);
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertEquals("40x20", bitmap.getWidth() + "x" + bitmap.getHeight());
        assertEquals(Color.GREEN, bitmap.getPixel(20, 10));
        assertEquals(0, Color.alpha(bitmap.getPixel(0, 0)));
    }
}

/*
 * Checks ImageViewAware on an ImageView that has not been measured. Its size falls back to the
 * view's maximum width and height, and its scale type maps to FIT_INSIDE for the view's default.
 * Both drawables and bitmaps are set on the view.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.drawable.*;
import android.widget.ImageView;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageViewAwareTest {
    @Test
    public void zeroSizeViewGivesMaxSizeScaleTypeAndTakesImages() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        view.setMaxWidth(120);
        view.setMaxHeight(80);
        // The view has never been laid out, so its measured size is 0 and the 120 by 80 maximums
        // are used.
        ImageViewAware aware = new ImageViewAware(view);
        assertEquals(120, aware.getWidth());
        assertEquals(80, aware.getHeight());
        assertEquals(ViewScaleType.FIT_INSIDE, aware.getScaleType());

        AnimationDrawable anim = new AnimationDrawable();
        anim.addFrame(new ColorDrawable(1), 10);
        anim.addFrame(new ColorDrawable(2), 10);
        assertTrue(aware.setImageDrawable(anim));
        assertSame(anim, view.getDrawable());
        // Setting an AnimationDrawable also starts it.
        assertTrue(anim.isRunning());

        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        assertTrue(aware.setImageBitmap(bitmap));
        // A bitmap is wrapped in a BitmapDrawable that holds the same Bitmap.
        assertSame(bitmap, ((BitmapDrawable) view.getDrawable()).getBitmap());
    }
}

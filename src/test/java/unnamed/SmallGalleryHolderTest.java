/*
 * Tests two small gallery widget holders end to end, with native graphics so that decoded pixels
 * can be read. Each holder gets two solid-colour PNG files and inflates its widget. The test then
 * checks which image landed in which ImageView, at what size, and that the corner is transparent.
 * render drives the asynchronous load by polling the main looper until the inflate callback hands
 * over the view. Type 6 splits its image area into top and bottom halves. Type 9 puts the first
 * image full size at the bottom and the second as a small square at the top, sized from a
 * dimension resource.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cf.balalaper.widget.widgets.data.GalleryImage;
import com.cf.balalaper.widget.widgets.holder.SmallGalleryType4Holder;
import com.wk.theme.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import kotlin.Unit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SmallGalleryHolderTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Writes an 8x8 PNG of one colour to a temporary file and wraps its file Uri, so the holder
     * loads it like any other image URL.
     */
    private GalleryImage png(int color) throws Exception {
        File file = tmp.newFile();
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return new GalleryImage(Uri.fromFile(file).toString());
    }

    private View render(SmallGalleryType4Holder holder) throws Exception {
        holder.setImages(Arrays.asList(png(Color.RED), png(Color.BLUE)));
        // A one-element array lets the callback lambda store the view.
        View[] result = new View[1];
        holder.inflateWidget("gallery", new FrameLayout(context), view -> {
            result[0] = view;
            // Returns Unit because the callback is a Kotlin function type.
            return Unit.INSTANCE;
        });
        // Glide loads on a worker thread; the result is posted to the (paused) main looper.
        for (int i = 0; i < 1000 && result[0] == null; i++) {
            // Up to 1000 rounds of 10 ms, about ten seconds, before giving up. A null result then
            // fails in assertImage.
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return result[0];
    }

    // Checks the bitmap's colour (which image), size and transparent rounded corner.
    private static void assertImage(View root, int id, int color, int width, int height) {
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) root.findViewById(id)).getDrawable()).getBitmap();
        // The centre pixel tells which of the two images was drawn.
        assertEquals(color, bitmap.getPixel(width / 2, height / 2));
        assertEquals(width + "x" + height, bitmap.getWidth() + "x" + bitmap.getHeight());
        assertEquals(0, Color.alpha(bitmap.getPixel(0, 0)));
    }

    @Test
    public void galleriesRenderBothImagesIntoTheirViews() throws Exception {
        SmallGalleryType6Holder six = new SmallGalleryType6Holder(context, "six");
        // The holder's image size. Type 6 shows each image at full width and half the height.
        int w = six.getImageWidth(), h = six.getImageHeight();
        View view = render(six);
        assertImage(view, R.id.imageViewTop, Color.RED, w, h / 2);
        assertImage(view, R.id.imageViewBottom, Color.BLUE, w, h / 2);

        // The side of type 9's small square, in pixels.
        int small = context.getResources().getDimensionPixelSize(R.dimen.cf_wallpaper_gallery_type9_view_width);
        view = render(new SmallGalleryType9Holder(context, "nine"));
        // In type 9 the first image (red) fills the bottom view at the full holder size, and the
        // second (blue) goes to the small square.
        assertImage(view, R.id.imageViewBottom, Color.RED, w, h);
        assertImage(view, R.id.imageViewTop, Color.BLUE, small, small);
    }
}

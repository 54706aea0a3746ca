/*
 * Tests a Glide bitmap transformation that masks a source bitmap with a colour resource.
 * Robolectric runs with native graphics, so the pixels read back are real. One test checks that
 * the output keeps the source's size and density, keeps source pixels under an opaque mask and
 * clears them under a transparent one. The other checks that equal masks agree on equals, hashCode
 * and disk-cache key bytes.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.*;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import java.security.MessageDigest;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MaskTransformationTest {
    @Test
    public void keepsSizeAndSourceOnlyUnderOpaqueMask() {
        Context c = RuntimeEnvironment.getApplication();
        Bitmap src = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        src.eraseColor(Color.RED);
        src.setDensity(320);
        // The 8x8 target differs from the 4x3 source on purpose: the asserts below expect the
        // source size, not the requested one.
        Bitmap kept = new MaskTransformation(android.R.color.black).transform(c, new BitmapPoolAdapter(), src, 8, 8);
        assertEquals(4, kept.getWidth());
        assertEquals(3, kept.getHeight());
        assertEquals(320, kept.getDensity());
        assertEquals(Color.RED, kept.getPixel(2, 1));
        // The same red source under a transparent mask must come out with alpha 0 at the same
        // pixel.
        Bitmap cleared = new MaskTransformation(android.R.color.transparent).transform(c, new BitmapPoolAdapter(), src, 8, 8);
        assertEquals(0, Color.alpha(cleared.getPixel(2, 1)));
    }

    @Test
    public void equalMasksShareHashCodeAndKey() throws Exception {
        MaskTransformation a = new MaskTransformation(1), b = new MaskTransformation(1), other = new MaskTransformation(2);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertArrayEquals(key(a), key(b));
        assertNotEquals(a, other);
        assertFalse(Arrays.equals(key(a), key(other)));
    }

    /**
     * Feeds whatever the Key writes into a SHA-256 digest, so two keys can be compared as byte
     * arrays; VignetteTransformationTest imports it statically.
     */
    static byte[] key(Key k) throws Exception {
        MessageDigest d = MessageDigest.getInstance("SHA-256");
        k.updateDiskCacheKey(d);
        return d.digest();
    }
}

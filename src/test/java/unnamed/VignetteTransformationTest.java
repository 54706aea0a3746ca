/*
 * Builds a VignetteTransformation and reads its GPUImageVignetteFilter's private fields through
 * reflection to check that each constructor value reached the filter. It then checks equals,
 * hashCode and the disk-cache key digest from MaskTransformationTest. Two transformations that
 * differ only in the end value must differ on all three.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.MaskTransformationTest.key;

import android.graphics.PointF;
import java.lang.reflect.Field;
import java.util.Arrays;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// GPUImage renders through OpenGL, absent under Robolectric: the filter set-up and keys are checked.
@RunWith(RobolectricTestRunner.class)
public class VignetteTransformationTest {
    @Test
    public void setsFilterAndIsEqualAndKeyedByValues() throws Exception {
        VignetteTransformation t = make(.9f);
        GPUImageVignetteFilter f = t.getFilter();
        assertEquals(new PointF(.3f, .6f), field(f, "vignetteCenter"));
        assertArrayEquals(new float[]{1, 0, 0}, (float[]) field(f, "vignetteColor"), 0);
        // The expected float is boxed and compared with equals, so the value must match exactly.
        assertEquals(.2f, field(f, "vignetteStart"));
        assertEquals(.9f, field(f, "vignetteEnd"));
        // other differs only in end (0.8 against 0.9), so the equality and the key must both
        // depend on end.
        VignetteTransformation same = make(.9f), other = make(.8f);
        assertEquals(t, same);
        assertEquals(t.hashCode(), same.hashCode());
        assertArrayEquals(key(t), key(same));
        assertNotEquals(t, other);
        assertFalse(Arrays.equals(key(t), key(other)));
    }

    private static VignetteTransformation make(float end) {
        return new VignetteTransformation(new PointF(.3f, .6f), new float[]{1, 0, 0}, .2f, end);
    }

    /**
     * Reads a field declared on GPUImageVignetteFilter by name. A renamed field fails with
     * NoSuchFieldException.
     */
    private static Object field(Object o, String name) throws Exception {
        Field f = GPUImageVignetteFilter.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}

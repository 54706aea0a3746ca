/*
 * Glide image transformation that applies the GPUImage vignette filter. The constructor sets the
 * filter's center, color, start and end. It also keeps these values in fields, so equals, hashCode
 * and the disk cache key tell differently configured instances apart. Glide can then cache the
 * results of each configuration separately.
 */
package unnamed;

import android.graphics.PointF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;
import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import jp.wasabeef.glide.transformations.gpu.GPUFilterTransformation;

/**
 * 暗角变换类，继承自基础变换类
 * 用于实现暗角（晕影）效果。
 */
public class VignetteTransformation extends GPUFilterTransformation{
    /**
     * Mixed into hashCode and the disk cache key so they differ from other transformations with
     * the same values.
     */
    private static final String TRANSFORMATION_ID = "jp.wasabeef.glide.transformations.gpu.VignetteFilterTransformation.1";

    private static final int VERSION = 1;
    private final PointF center;
    private final float[] color;
    private final float start;
    private final float end;

    /**
     * 默认构造函数，使用默认参数调用带参数的构造函数。
     */
    public VignetteTransformation() {
        // Centered at (0.5, 0.5), black RGB color, fading from 0 to 0.75.
        this(new PointF(.5f, .5f), new float[] { 0.0f, 0.0f, 0.0f }, 0f, 0.75f);
    }

    /**
     * 带暗角参数的构造函数。
     *
     * @param center 中心
     * @param color 颜色
     * @param  start 开始
     * @param end 结束
     */
    public VignetteTransformation(PointF center, float[] color, float start, float end) {
        super(new GPUImageVignetteFilter());
        this.center = center;
        this.color = color;
        this.start = start;
        this.end = end;
        // getFilter returns the filter passed to super, so the cast matches what the constructor
        // created.
        GPUImageVignetteFilter filter = (GPUImageVignetteFilter) getFilter();
        filter.setVignetteCenter(center);
        filter.setVignetteColor(color);
        filter.setVignetteStart(start);
        filter.setVignetteEnd(end);
    }

    /**
     * 重写equals方法，以检查两个暗角变换实例是否相同。
     *
     * @param o 待比较的对象。
     * @return 如果两个实例相同返回true，否则返回false。
     */
    @Override
    public boolean equals(Object o) {
        // PointF.equals(x, y) compares coordinates, and Arrays.equals compares color by content
        // rather than by array identity.
        return o instanceof VignetteTransformation &&
                ((VignetteTransformation) o).center.equals(center.x, center.y) &&
                Arrays.equals(((VignetteTransformation) o).color, color) &&
                ((VignetteTransformation) o).start == start && ((VignetteTransformation) o).end == end;
    }

    /**
     * 重写hashCode方法，根据暗角参数生成哈希码。
     *
     * @return 暗角参数对应的哈希码。
     */
    @Override
    public int hashCode() {
        // start and end are scaled before truncation: the defaults add 0 for start and 7 for end.
        return TRANSFORMATION_ID.hashCode() + center.hashCode() + Arrays.hashCode(color) + (int) (100 * start) + (int) (10 * end);
    }

    /**
     * 更新消息摘要以包含暗角变换的特征。
     *
     * @param messageDigest 消息摘要对象。
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Key text joins the ID, the center's toString, the color hash, start and end, encoded
        // with Key.CHARSET.
        messageDigest.update((TRANSFORMATION_ID + center + Arrays.hashCode(color) + start + end).getBytes(Key.CHARSET));
    }

    /**
     * 返回暗角变换的字符串表示。
     *
     * @return 包含暗角变换特征的字符串。
     */
    @Override
    public String toString() {
        return "VignetteFilterTransformation(center=" + center.toString() + ",color=" + Arrays.toString(color) + ",start=" + start + ",end=" + end + ")";
    }
}

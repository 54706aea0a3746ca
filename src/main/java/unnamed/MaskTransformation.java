/*
 * Glide bitmap transformation that cuts an image to the shape of a drawable mask. The mask is
 * painted first, and the image is drawn over it with a shared SRC_IN paint, so image pixels
 * survive only where the mask has alpha. The output keeps the input's size and ignores outWidth
 * and outHeight. Equality, the hash and the disk cache key all depend only on maskId.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

/**
 * 自定义的蒙版转化
 */
public class MaskTransformation extends BitmapTransformation {

    private static final int VERSION = 1;
    private static final String ID = "jp.wasabeef.glide.transformations.MaskTransformation." + VERSION;

    private static final Paint maskPaint = new Paint();

    static {
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    }

    private final int maskId;

    public MaskTransformation(int maskId) {
        this.maskId = maskId;
    }

    @Override
    public Bitmap transform(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {

        final int width = toTransform.getWidth();
        final int height = toTransform.getHeight();

        final Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);

        // A reused pooled bitmap may not be flagged as having alpha, and without that flag the
        // area outside the mask could not stay transparent.
        result.setHasAlpha(true);

        // 拿到对应的图形
        Drawable mask = context.getDrawable(maskId);

        setCanvasBitmapDensity(toTransform, result);

        // 准备画布
        Canvas canvas = new Canvas(result);

        // 在目标上保持原图大小
        mask.setBounds(0, 0, width, height);
        mask.draw(canvas);
        // SRC_IN keeps the source image scaled by the destination alpha, so a fully transparent
        // mask pixel yields a transparent result pixel.
        canvas.drawBitmap(toTransform, 0, 0, maskPaint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MaskTransformation
                && ((MaskTransformation) o).maskId == maskId;
    }

    @Override
    public int hashCode() {
        // Consistent with equals, since equal maskIds give equal hashes. For example, maskId 3
        // adds 30 to the ID's hash.
        return ID.hashCode() + maskId * 10;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Keying the disk cache on ID plus maskId keeps results for different masks apart. Because
        // VERSION is part of ID, changing it changes every key.
        messageDigest.update((ID + maskId).getBytes(CHARSET));
    }

    @Override
    public String toString() {
        return "MaskTransformation(maskId=" + maskId + ")";
    }
}

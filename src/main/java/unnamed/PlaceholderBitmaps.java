/*
 * Draws a filled rounded rectangle of one color over the whole of a new ARGB_8888 bitmap, through
 * a single shared instance reached as generator.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/** Makes solid rounded bitmaps that stand in for images not there. */
public final class PlaceholderBitmaps {
    public static final PlaceholderBitmaps generator = new PlaceholderBitmaps();

    private PlaceholderBitmaps() {
    }

    public Bitmap create(int width, int height, int color, float radius) {
        // ARGB_8888 keeps an alpha channel, so the corners outside the rounded rectangle stay
        // transparent; a width or height of zero makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        new Canvas(bitmap).drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        return bitmap;
    }
}

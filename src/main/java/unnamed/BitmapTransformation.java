package unnamed;

import android.graphics.Bitmap;

/** glide-transformations' BitmapTransformation with its setCanvasBitmapDensity open to this package's subclasses: the result takes the source bitmap's density. */
public abstract class BitmapTransformation extends jp.wasabeef.glide.transformations.BitmapTransformation {

    protected void setCanvasBitmapDensity(Bitmap toTransform, Bitmap canvasBitmap) {
        canvasBitmap.setDensity(toTransform.getDensity());
    }
}

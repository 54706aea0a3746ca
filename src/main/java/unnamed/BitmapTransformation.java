package unnamed;

import android.graphics.Bitmap;

/** glide-transformations' BitmapTransformation with copyBitmap: the result takes the source bitmap's density. */
public abstract class BitmapTransformation extends jp.wasabeef.glide.transformations.BitmapTransformation {

    protected void copyBitmap(Bitmap toTransform, Bitmap canvasBitmap) {
        canvasBitmap.setDensity(toTransform.getDensity());
    }
}

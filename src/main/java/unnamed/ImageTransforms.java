package unnamed;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/** Glide's bitmap transformations as the image requests use them. */
public final class ImageTransforms {
    private ImageTransforms() {
    }

    public static BitmapTransformation centerCrop() {
        return new CenterCrop();
    }
}

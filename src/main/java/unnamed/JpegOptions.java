package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.request.BaseRequestOptions;

/** Glide request options that cache transformed images as JPEG at a given quality. */
public final class JpegOptions extends BaseRequestOptions<JpegOptions> {
    public JpegOptions quality(int quality) {
        return encodeFormat(Bitmap.CompressFormat.JPEG).encodeQuality(quality);
    }
}

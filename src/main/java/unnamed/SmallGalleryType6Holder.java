/*
 * Extends the type-4 small gallery holder to show two stacked images. addImageLoaders queues one
 * loader each for the first two gallery images, at full width and half height. bindImages later
 * puts the loaded bitmaps, looked up by image URL, into the top and bottom views of the type-6
 * layout.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.cf.balalaper.widget.loader.WidgetImageLoader;
import com.cf.balalaper.widget.widgets.data.GalleryImage;
import com.cf.balalaper.widget.widgets.holder.SmallGalleryType4Holder;

import java.util.List;
import java.util.Map;

/**
 * Small gallery widget showing two images, one above the other.
 */
public final class SmallGalleryType6Holder extends SmallGalleryType4Holder {

    public SmallGalleryType6Holder(Context context, String name) {
        super(context, name);
    }

    @Override
    public void bindImages(View view, Map<String, Bitmap> bitmapMap) {
        ImageView imageViewTop = view.findViewById(com.wk.theme.R.id.imageViewTop);
        if (imageViewTop != null)
            imageViewTop.setImageBitmap(bitmapMap.get(getImages().get(0).getImageUrl()));
        ImageView imageViewBottom = view.findViewById(com.wk.theme.R.id.imageViewBottom);
        // The top image is set before this check, so a layout without a bottom view still shows
        // the top image.
        if (imageViewBottom == null) {
            return;
        }
        imageViewBottom.setImageBitmap(bitmapMap.get(getImages().get(1).getImageUrl()));
    }

    @Override
    public void addImageLoaders(List<WidgetImageLoader> loaders, List<GalleryImage> images) {
        // Both lists need at least two entries, because index 1 is read without a size check; each
        // image gets half of getImageHeight().
        loaders.add(new WidgetImageLoader(images.get(0).getImageUrl(), getImageWidth(), getImageHeight() / 2, getCornerRadius(), true));
        loaders.add(new WidgetImageLoader(images.get(1).getImageUrl(), getImageWidth(), getImageHeight() / 2, getCornerRadius(), true));
    }

    @Override
    public int getLayoutId() {
        return com.wk.theme.R.layout.cf_wallpaper_gallery_small_type6;
    }
}

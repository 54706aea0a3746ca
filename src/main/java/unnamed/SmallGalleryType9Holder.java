/*
 * Widget holder for a two-image small gallery layout. addImageLoaders queues one loader for the
 * first image at the base class's size and corner radius, and one for the second as a square of
 * the view width with its own radius. bindImages then looks the loaded bitmaps up by image URL and
 * puts them in the bottom and top image views.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.cf.balalaper.widget.loader.WidgetImageLoader;
import com.cf.balalaper.widget.widgets.data.GalleryImage;
import com.cf.balalaper.widget.widgets.holder.SmallGalleryType4Holder;
import com.wk.theme.R;

import java.util.List;
import java.util.Map;

public final class SmallGalleryType9Holder extends SmallGalleryType4Holder {
    private int viewRadius;
    private int viewWidth;

    public SmallGalleryType9Holder(Context context, String name) {
        super(context, name);
        Resources resources = context.getResources();
        // Read once in the constructor, in pixels, so every loader request for the second image
        // uses the same size.
        this.viewWidth = resources.getDimensionPixelSize(R.dimen.cf_wallpaper_gallery_type9_view_width);
        this.viewRadius = resources.getDimensionPixelSize(R.dimen.cf_wallpaper_gallery_type9_view_radius);
    }

    @Override
    public int getLayoutId() {
        return R.layout.cf_wallpaper_gallery_small_type9;
    }

    @Override
    public void addImageLoaders(List<WidgetImageLoader> loaders, List<GalleryImage> images) {
        // Expects at least two images; with fewer, images.get(1) throws IndexOutOfBoundsException.
        loaders.add(new WidgetImageLoader(images.get(0).getImageUrl(), getImageWidth(), getImageHeight(), getCornerRadius(), true));
        loaders.add(new WidgetImageLoader(images.get(1).getImageUrl(), this.viewWidth, this.viewWidth, this.viewRadius, true));
    }

    @Override
    public void bindImages(View view, Map<String, Bitmap> bitmaps) {
        ImageView imageViewBottom = view.findViewById(R.id.imageViewBottom);
        // Either view may be absent from the layout and is then skipped; a URL missing from the
        // map sets a null bitmap.
        if (imageViewBottom != null) {
            imageViewBottom.setImageBitmap(bitmaps.get(getImages().get(0).getImageUrl()));
        }
        ImageView imageViewTop = view.findViewById(R.id.imageViewTop);
        if (imageViewTop != null) {
            imageViewTop.setImageBitmap(bitmaps.get(getImages().get(1).getImageUrl()));
        }
    }
}

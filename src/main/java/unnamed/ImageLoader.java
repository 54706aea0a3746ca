/*
 * Wraps Glide so that a caller chains ImageLoader.with(view).load(url), then any options, then
 * into(imageView). Each option method replaces the held RequestBuilder with the one Glide returns
 * and gives back the same Request. Options therefore apply in call order, and nothing loads until
 * into is called.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;

/** A thin front over Glide: with(view).load(url)...into(imageView). */
public final class ImageLoader {
    /**
     * Scale of the thumbnail request against the full one: 0.1 loads an image a tenth as wide and
     * a tenth as high first.
     */
    private static final float THUMBNAIL_SIZE = 0.1f;

    private final RequestManager requests;

    private ImageLoader(RequestManager requests) {
        this.requests = requests;
    }

    public static ImageLoader with(View view) {
        // Glide.with(view) ties the requests to the lifecycle of the fragment or activity that
        // holds the view.
        return new ImageLoader(Glide.with(view));
    }

    public Request load(String url) {
        return new Request(requests.load(url));
    }

    /** One image request; each call hands the option to Glide's request builder. */
    public static final class Request {
        private RequestBuilder<Drawable> builder;

        private Request(RequestBuilder<Drawable> builder) {
            this.builder = builder;
        }

        public Request thumbnail() {
            // The thumbnail is a clone of the request as it stands at this call, scaled by
            // THUMBNAIL_SIZE. Options set afterwards do not reach the clone, so call thumbnail
            // after the options the thumbnail should share.
            builder = builder.thumbnail(builder.clone().sizeMultiplier(THUMBNAIL_SIZE));
            return this;
        }

        public Request placeholder(int drawableId) {
            builder = builder.placeholder(drawableId);
            return this;
        }

        public Request error(int drawableId) {
            builder = builder.error(drawableId);
            return this;
        }

        public Request override(int width, int height) {
            builder = builder.override(width, height);
            return this;
        }

        public Request apply(BaseRequestOptions<?> options) {
            builder = builder.apply(options);
            return this;
        }

        public Request transform(Transformation<Bitmap> transformation) {
            builder = builder.transform(transformation);
            return this;
        }

        public Request skipMemoryCache(boolean skip) {
            builder = builder.skipMemoryCache(skip);
            return this;
        }

        public void into(ImageView view) {
            // This is the only step that starts the load; the Request should not be reused after
            // it.
            builder.into(view);
        }
    }
}

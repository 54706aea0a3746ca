/*
 * Adapts an ImageView for Universal Image Loader's ViewAware, so the loader learns the view's size
 * and scale type and can put images into it. When the base class reports no positive width or
 * height, the size falls back to the view's private max width or height, read by reflection. The
 * view is held by a reference that may be cleared, so each getter checks for null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.imageaware.ViewAware;

import java.lang.reflect.Field;

public class ImageViewAware extends ViewAware {

	public ImageViewAware(ImageView imageView) {
		super(imageView);
	}

	public ImageViewAware(ImageView imageView, boolean checkActualViewSize) {
		super(imageView, checkActualViewSize);
	}

	
	@Override
	public int getHeight() {
		int height = super.getHeight();
		// A zero or negative size means the view gives no usable measured size. Then a positive
		// mMaxHeight is used; if the field holds no usable limit, the result becomes 0.
		if (height <= 0) {
			ImageView imageView = (ImageView) viewRef.get();
			if (imageView != null) {
				height = readMaxFieldValue(imageView, "mMaxHeight"); 
			}
		}
		return height;
	}

	@Override
	public int getWidth() {
		int width = super.getWidth();
		if (width <= 0) {
			ImageView imageView = (ImageView) viewRef.get();
			if (imageView != null) {
				width = readMaxFieldValue(imageView, "mMaxWidth");
			}
		}
		return width;
	}

	@Override
	public ViewScaleType getScaleType() {
		ImageView imageView = (ImageView) viewRef.get();
		if (imageView != null) {
			return ViewScaleType.fromImageView(imageView);
		}
		return super.getScaleType();
	}

	@Override
	public ImageView getWrappedView() {
		return (ImageView) super.getWrappedView();
	}

	@Override
	public void setImageDrawableInto(Drawable drawable, View view) {
		((ImageView) view).setImageDrawable(drawable);
		// An AnimationDrawable does not play on its own once set, so start is called right after
		// it is set.
		if (drawable instanceof AnimationDrawable) {
			((AnimationDrawable) drawable).start();
		}
	}

	@Override
	public void setImageBitmapInto(Bitmap bitmap, View view) {
		((ImageView) view).setImageBitmap(bitmap);
	}

	// Reads a positive size limit from a private ImageView field via reflection
	private static int readMaxFieldValue(Object instance, String fieldName) {
		int value = 0;
		try {
			// The field is looked up on ImageView itself, so the name must match a field declared
			// there, not one declared in a subclass.
			Field field = ImageView.class.getDeclaredField(fieldName);
			field.setAccessible(true);
			int fieldValue = (Integer) field.get(instance);
			// Only values strictly between 0 and Integer.MAX_VALUE count. For example, 0 or
			// MAX_VALUE both leave the result at 0, as does any reflection failure caught below.
			if (fieldValue > 0 && fieldValue < Integer.MAX_VALUE) {
				value = fieldValue;
			}
		} catch (Exception e) {
			Log.logException(e);
		}
		return value;
	}
}

/*
 * Subclasses choose which loaders run for the current images and where each bitmap goes in the
 * view. onWidgetRequested builds the loaders on the calling thread, so a later change to images
 * does not affect a load already started. A new thread then loads them one by one, stores the
 * results in bitmaps and calls the listener from that thread. onViewInflated binds whatever
 * bitmaps holds at that moment.
 */
package com.cf.balalaper.widget.widgets.holder

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.RemoteViews

import com.calderio.balalaper.widget.widgets.WidgetViewHolder
import com.cf.balalaper.widget.loader.WidgetImageLoader
import com.cf.balalaper.widget.widgets.data.GalleryImage
import com.wk.theme.R

import kotlin.concurrent.thread

/**
 * A small gallery widget: loads its images off the main thread, renders its layout and binds the
 * bitmaps (keyed by image URL) into the inflated view.
 */
abstract class SmallGalleryType4Holder(context: Context, name: String) : WidgetViewHolder(context, name) {
  var images: List<GalleryImage> = emptyList()
  val imageWidth: Int = context.resources.getDimensionPixelSize(R.dimen.cf_wallpaper_gallery_small_image_width)
  val imageHeight: Int = context.resources.getDimensionPixelSize(R.dimen.cf_wallpaper_gallery_small_image_height)
  val cornerRadius: Int = context.resources.getDimensionPixelSize(R.dimen.cf_wallpaper_gallery_small_image_radius)
  /**
   * The loader thread replaces this map whole. Equal URLs collapse into one entry with the last
   * loader's result, and failed loads stay as null values.
   */
  private var bitmaps: Map<String, Bitmap?> = emptyMap()

  abstract fun addImageLoaders(loaders: MutableList<WidgetImageLoader>, images: List<GalleryImage>)

  abstract fun bindImages(view: View, bitmaps: Map<String, Bitmap?>)

  override fun onWidgetRequested(name: String, listener: (Int, Long, RemoteViews?) -> Unit) {
    val loaders = ArrayList<WidgetImageLoader>()
    addImageLoaders(loaders, images)
    thread {
      bitmaps = loaders.associate { it.url to it.load(context) }
      listener(0, System.currentTimeMillis(), RemoteViews(context.packageName, layoutId))
    }
  }

  override fun onViewInflated(view: View?) {
    view?.let { bindImages(it, bitmaps) }
  }
}

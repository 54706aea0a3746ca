package com.cf.balalaper.widget.loader

import android.content.Context
import android.graphics.Bitmap

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import java.util.concurrent.ExecutionException

/** Loads one widget image with Glide at the given size with rounded corners, cropped to fill it when centerCrop. */
class WidgetImageLoader(
  val url: String,
  val width: Int,
  val height: Int,
  val radius: Int,
  val centerCrop: Boolean,
) {
  /** Blocks until loaded, so call it off the main thread; a failed load gives null. */
  fun load(context: Context): Bitmap? = try {
    Glide.with(context.applicationContext).asBitmap().load(url)
      .transform(if (centerCrop) CenterCrop() else FitCenter(), RoundedCorners(radius))
      .submit(width, height).get()
  } catch (e: ExecutionException) {
    null
  }
}

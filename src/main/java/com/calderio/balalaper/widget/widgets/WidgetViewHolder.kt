/*
 * Base class for home-screen widget views that can be produced as RemoteViews or, after applying
 * those RemoteViews to a local parent, as ordinary views. A caller passes WidgetUpdateParams to
 * updateWidget, which records the enabled, cancelable and style state. It then asks the subclass
 * for RemoteViews through either onCustomUpdate or onWidgetRequested, chosen by useCustomUpdate.
 * Every result is routed through invokeOnMainThread before it reaches the caller's listener.
 * inflateWidget builds on that path, and the remaining helpers set text, images, tints and click
 * intents on views or RemoteViews, skipping null targets.
 */
package com.calderio.balalaper.widget.widgets

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.PaintDrawable
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RemoteViews
import android.widget.TextView

import androidx.core.widget.TextViewCompat

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.calderio.balalaper.widget.provider.WidgetType
import com.calderio.balalaper.widget.provider.WidgetUpdateParams

import unnamed.ThreadUtils
import unnamed.PlaceholderBitmaps

abstract class WidgetViewHolder(
  val context: Context,
  val widgetName: String,
) {
  /**
   * Written only by updateWidget; a null params.styleId becomes 0, which is also the value before
   * any update.
   */
  var styleId: Int = 0
    private set
  private var enabled: Boolean = true
  private var cancelable: Boolean = false

  /**
   * Stays null until a caller assigns it, and while it is null invokeCallback does nothing.
   */
  var callback: ((Int) -> Unit)? = null

  /**
   * The defaults here are 0, an empty title and not refreshable, for subclasses to override.
   */
  open val layoutId: Int
    get() = 0
  open val defaultTitle: String
    get() = ""
  open val isRefreshable: Boolean
    get() = false

  val isEnabled: Boolean
    get() = enabled

  val isCancelable: Boolean
    get() = cancelable

  val isLoaded: Boolean
    get() = true

  open fun onViewInflated(view: View?) {
  }

  open fun onWidgetRequested(
    name: String,
    listener: (Int, Long, RemoteViews?) -> Unit
  ) {
  }

  open fun useCustomUpdate(): Boolean = false

  open fun onCustomUpdate(
    name: String,
    enabled: Boolean,
    styleId: Int?,
    type: WidgetType,
    listener: (Int, Long, RemoteViews?) -> Unit
  ) {
  }

  open fun selectItemPos(pos: Int, scroll: Boolean? = true) {
  }

  fun invokeCallback(index: Int) {
    callback?.invoke(index)
  }

  /**
   * The state fields are written before the subclass hook runs, so the hook can read isEnabled,
   * isCancelable and styleId for this request. The subclass may call the wrapped listener from any
   * thread, and each call is forwarded through invokeOnMainThread.
   */
  open fun updateWidget(params: WidgetUpdateParams, listener: (Int, Long, RemoteViews?) -> Unit) {
    enabled = params.enabled
    cancelable = params.cancelable ?: false
    styleId = params.styleId ?: 0

    if (useCustomUpdate()) {
      onCustomUpdate(
        name = params.name,
        enabled = params.enabled,
        styleId = params.styleId,
        type = params.type
      ) { actionId, timestamp, remoteViews ->
        invokeOnMainThread(listener, actionId, timestamp, remoteViews)
      }
    } else {
      onWidgetRequested(params.name) { actionId, timestamp, remoteViews ->
        invokeOnMainThread(listener, actionId, timestamp, remoteViews)
      }
    }
  }

  /**
   * Always requests with enabled set to false. If the subclass returns null RemoteViews, both
   * onViewInflated and fn receive null. Otherwise the RemoteViews are applied with the application
   * context to build a view for parent.
   */
  fun inflateWidget(name: String, parent: ViewGroup, fn: (View?) -> Unit) {
    updateWidget(WidgetUpdateParams(name, false)) { _, _, result ->
      val resultView = result?.apply(context.applicationContext, parent)

      this.onViewInflated(resultView)
      fn(resultView)
    }
  }

  open fun setViewSize(view: View?, width: Int, height: Int) {
    view ?: return
    // Writes into the view's existing layoutParams without calling setLayoutParams, so the view
    // must already have layout params.
    view.layoutParams.width = width
    view.layoutParams.height = height
  }

  open fun setOnClickIntent(
    context: Context,
    view: RemoteViews,
    bindId: Int,
    requestCode: Int,
    destPackage: String,
    subRequestCode: Int?
  ) {
    // Both codes go in as named; a null subRequestCode leaves the view without a click intent.
    val intent =
      createActivityIntent(context, destPackage, requestCode, subRequestCode ?: return) ?: return
    view.setOnClickPendingIntent(bindId, intent)
  }

  open fun createActivityIntent(
    context: Context, destPackage: String, requestCode: Int?, subRequestCode: Int
  ): PendingIntent? {
    // A null requestCode yields no intent, so setOnClickIntent then leaves the view without a
    // click action.
    requestCode ?: return null
    // The target class is the launcher activity that ActivityUtils finds for destPackage.
    val intent = Intent()
      .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      .setClassName(
        destPackage,
        ActivityUtils.getLauncherActivity(destPackage)
      )

    // Packs both codes into one value. For example, requestCode 3 and subRequestCode 5 give 3 *
    // 256 + 5 = 773. Codes stay distinct only while subRequestCode is within 0..255.
    val realRequestCode = (requestCode shl 8) + subRequestCode
    // FLAG_UPDATE_CURRENT reuses a matching existing PendingIntent and replaces its extras with
    // those of the new intent.
    return PendingIntent.getActivity(context, realRequestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
  }

  /**
   * Bundles a listener with its arguments, so the call can be handed off as a function that takes
   * no arguments.
   */
  class ActionRunnable(
    val listener: (Int, Long, RemoteViews?) -> Unit,

    val actionId: Int,

    val timestamp: Long,

    val result: RemoteViews?
  ) : () -> Unit {
    override fun invoke() {
      listener(actionId, timestamp, result)
    }
  }

  open fun setTextView(
    textView: TextView?,
    text: String? = null,
    textColor: Int? = null,
    typeface: Typeface? = null,
    visibility: Int? = null,
  ) {
    // Each argument left null keeps the view's current value for that property.
    textView?.run {
      text?.let { setText(it) }
      textColor?.let { setTextColor(it) }
      typeface?.let { setTypeface(typeface) }
      visibility?.let { setVisibility(visibility) }
    }
  }

  open fun setAutoSizeText(textView: TextView?) {
    textView?.let { TextViewCompat.setAutoSizeTextTypeWithDefaults(it, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM) }
  }

  open fun setProgress(progressBar: ProgressBar?, progress: Int) {
    progressBar?.run {
      this.progress = progress
    }
  }

  open fun setImageView(imageView: ImageView?, bitmap: Bitmap?, tint: Int? = null) {
    imageView ?: return
    imageView.setImageBitmap(bitmap)
    // Without a tint, the bitmap is shown as it is and any earlier color filter stays in place.
    tint ?: return
    setImageTint(imageView, tint)
  }

  open fun setImageOrRoundedBackground(
    imageView: ImageView?,
    bitmap: Bitmap?,
    color: Int,
    backgroundRadius: Float
  ) {
    imageView ?: return

    // A bitmap clears the background. Without one, the image is cleared and a rounded rectangle
    // filled with color becomes the background.
    imageView.background = when {
      bitmap != null -> {
        imageView.setImageBitmap(bitmap)
        null
      }
      else -> {
        imageView.setImageBitmap(null)
        PaintDrawable(color).apply {
          setCornerRadius(backgroundRadius)
        }
      }
    }
  }

  open fun setImageBitmap(imageView: ImageView?, bitmap: Bitmap?) {
    imageView?.run {
      setImageBitmap(bitmap)
    }
  }

  open fun setImageTint(imageView: ImageView?, tintColor: Int?) {
    tintColor ?: return
    imageView?.run {
      // SRC_IN keeps the image's alpha and replaces its colors with the tint.
      setColorFilter(
        tintColor,
        PorterDuff.Mode.SRC_IN
      )
    }
  }

  open fun setImageResource(
    imageView: ImageView?,
    imageResId: Int,
    tint: Int? = null
  ) {
    imageView ?: return
    imageView.run {
      setImageResource(imageResId)
      if (tint != null) {
        // The single-argument setColorFilter uses SRC_ATOP mode, not the SRC_IN mode that
        // setImageTint uses.
        setColorFilter(tint)
      }
    }
  }

  open fun setRemoteImage(
    remoteViews: RemoteViews?,
    viewId: Int,
    bitmap: Bitmap?,
    width: Int,
    height: Int,
    color: Int,
    cornerRadius: Float
  ) {
    remoteViews ?: return

    val resultBitmap: Bitmap? = when (bitmap) {
      // A null bitmap is replaced by a placeholder made from the requested size, color and corner
      // radius.
      null -> PlaceholderBitmaps.generator.create(width, height, color, cornerRadius)
      else -> bitmap
    }
    remoteViews.setImageViewBitmap(viewId, resultBitmap)
  }

  open fun setRemoteImageResource(
    remoteViews: RemoteViews?,
    viewId: Int,
    imageResId: Int?
  ) {
    remoteViews ?: return

    when (imageResId) {
      null -> {
        // A null resource id clears the image by setting a null bitmap.
        remoteViews.setImageViewBitmap(viewId, null)
      }
      else -> {
        remoteViews.setImageViewResource(viewId, imageResId)
      }
    }
  }

  open fun setRemoteImageBitmap(
    remoteViews: RemoteViews?,
    viewId: Int,
    bitmap: Bitmap?
  ) {
    remoteViews?.setImageViewBitmap(viewId, bitmap)
  }

  open fun setRemoteTextView(
    remoteViews: RemoteViews?,
    viewId: Int,
    text: String? = null,
    textColor: Int? = null,
    textSize: Float? = null,
    visibility: Int? = null
  ) {
    remoteViews ?: return

    text?.let {
      remoteViews.setTextViewText(viewId, it)
    }
    textColor?.let {
      remoteViews.setTextColor(viewId, it)
    }
    visibility?.let {
      remoteViews.setViewVisibility(viewId, it)
    }
    textSize?.let {
      // The size is read in sp units.
      remoteViews.setTextViewTextSize(viewId, TypedValue.COMPLEX_UNIT_SP, it)
    }
  }

  open fun getString(strRes: Int): String {
    // Resolves the string through the application from Utils.getApp, not through this holder's
    // context.
    return Utils.getApp().getString(strRes)
  }

  open fun getFormattedString(strRes: Int, vararg args: Any?): String {
    return Utils.getApp().getString(strRes, *args)
  }

  fun invokeOnMainThread(
    fn: (Int, Long, RemoteViews?) -> Unit,
    actionId: Int,
    timestamp: Long,
    result: RemoteViews?
  ) {
    // Compares threads rather than loopers. Off the main thread, the call is wrapped in
    // ActionRunnable and passed to ThreadUtils.execute. On the main thread, the listener runs at
    // once, before this method returns.
    if (Looper.getMainLooper().thread != Thread.currentThread()) {
      ThreadUtils.execute(ActionRunnable(fn, actionId, timestamp, result))
    } else {
      fn(actionId, timestamp, result)
    }
  }

  open fun tintBitmap(bitmap: Bitmap?, color: Int): Bitmap? {
    // A null bitmap returns null.
    bitmap ?: return bitmap
    // Draws into a new bitmap of the same size and config, so the original is left unchanged.
    // Through the SRC_IN filter, every pixel takes the color while keeping its own alpha.
    val tintedBitmap = Bitmap.createBitmap(
      bitmap.width,
      bitmap.height,
      bitmap.config
    )
    val canvas = Canvas(tintedBitmap)
    val paint = Paint()
    paint.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    canvas.drawBitmap(bitmap, 0f, 0f, paint)
    return tintedBitmap
  }
}

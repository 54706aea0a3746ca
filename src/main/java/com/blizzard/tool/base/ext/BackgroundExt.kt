package com.blizzard.tool.base.ext

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

import unnamed.DimenUtils

/**
 * Gives this view a shape background: fill from [startColor] to [endColor] (one of them: a solid fill), a
 * [strokeColor] border [strokeWidthDp] wide and [cornerRadiusDp] corners; an empty string leaves that part unset.
 */
fun View.setStyledBackground(startColor: String, endColor: String, strokeColor: String, strokeWidthDp: String, cornerRadiusDp: String) {
    val drawable = GradientDrawable()
    val fill = listOf(startColor, endColor).filter { it.isNotEmpty() }.map { Color.parseColor(it) }
    when (fill.size) {
        1 -> drawable.setColor(fill[0])
        2 -> drawable.colors = fill.toIntArray()
    }
    if (strokeColor.isNotEmpty() && strokeWidthDp.isNotEmpty()) {
        drawable.setStroke(DimenUtils.dpToPx(context, strokeWidthDp.toFloat()), Color.parseColor(strokeColor))
    }
    if (cornerRadiusDp.isNotEmpty()) {
        drawable.cornerRadius = DimenUtils.dpToPx(context, cornerRadiusDp.toFloat()).toFloat()
    }
    background = drawable
}

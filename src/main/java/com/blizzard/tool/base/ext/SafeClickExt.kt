package com.blizzard.tool.base.ext

import android.os.SystemClock
import android.view.View

private const val SAFE_CLICK_INTERVAL_MS = 500L

/** Click listener on [view] that ignores a tap coming within [SAFE_CLICK_INTERVAL_MS] of the last one it passed on. */
fun setOnSafeClickListener(view: View, onClick: (View) -> Unit) {
    var lastClickAt = -SAFE_CLICK_INTERVAL_MS
    view.setOnClickListener { clicked ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickAt >= SAFE_CLICK_INTERVAL_MS) {
            lastClickAt = now
            onClick(clicked)
        }
    }
}

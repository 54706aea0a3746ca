package com.cf.balalaper.widget.clickhandle

import android.app.Activity
import android.os.Bundle

import unnamed.WidgetClickHandler

/** Opened by a widget click: creates the WidgetClickHandler named in the intent, hands it the click and finishes. */
class WidgetHandleClickProxyActivity : Activity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val handler = Class.forName(intent.getStringExtra("key_handle_class")!!)
      .getDeclaredConstructor().newInstance() as WidgetClickHandler
    handler.onClick(this, intent.getStringExtra("widgetId")!!, intent)
    finish()
  }
}

package com.calderio.balalaper.widget.provider

/** What one widget update asks for; WidgetViewHolder.updateWidget reads it. */
data class WidgetUpdateParams(
  val name: String,
  val enabled: Boolean,
  val cancelable: Boolean? = null,
  val styleId: Int? = null,
  val type: WidgetType = WidgetType.SMALL,
)

package com.calderio.balalaper.widget.provider

/** The widget sizes the app offers (its lists show small and big widgets). */
enum class WidgetType { SMALL, BIG }

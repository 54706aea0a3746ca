package cn.dallanor.widget.widgetprovider

import android.appwidget.AppWidgetProvider

/** Home-screen widget provider that the widget list's dialog pins; its look comes from its provider info. */
class HuaHuaClock2x2 : AppWidgetProvider()

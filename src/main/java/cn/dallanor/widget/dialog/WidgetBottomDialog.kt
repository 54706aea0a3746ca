/*
 * Builds the window and content in onCreate from the constructor values, then waits for the add
 * button. A tap asks AppWidgetManager to pin a widget of providerClass, whose ComponentName is
 * built in this app's package, and then dismisses the dialog whether or not the request was made.
 */
package cn.dallanor.widget.dialog

import android.app.Dialog
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import cn.dallanor.widget.R

/** Bottom dialog that previews a widget and asks the launcher to pin its provider to the home screen. */
class WidgetBottomDialog(
    context: Context,
    private val providerClass: Class<*>,
    private val previewRes: Int,
    private val title: String,
    private val desc: String
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before setContentView, because requesting a window feature after content
        // is added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_widget_bottom)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<ImageView>(R.id.iv_widget_preview).setImageResource(previewRes)
        findViewById<TextView>(R.id.tv_widget_title).text = title
        findViewById<TextView>(R.id.tv_widget_desc).text = desc
        findViewById<View>(R.id.btn_widget_add).setOnClickListener {
            // requestPinAppWidget exists only from API 26, so on older systems the tap just closes
            // the dialog. Its boolean result is not checked either.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AppWidgetManager.getInstance(context).requestPinAppWidget(ComponentName(context, providerClass), null, null)
            }
            dismiss()
        }
    }
}

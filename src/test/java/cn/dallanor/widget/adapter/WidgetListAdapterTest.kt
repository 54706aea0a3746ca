/*
 * Robolectric test of the widget list. It lays out a real RecyclerView, checks which rows collapse
 * and that a recycled collapsed holder regains its height. It then taps a clock tile, checks the
 * dialog's title, description and preview, and presses add with pinning supported. The test
 * expects exactly one pinned HuaHuaClock2x2 and a dismissed dialog.
 */
package cn.dallanor.widget.adapter

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.dallanor.widget.R
import cn.dallanor.widget.dialog.WidgetBottomDialog
import cn.dallanor.widget.widgetprovider.HuaHuaClock2x2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WidgetListAdapterTest {
    @Test
    fun tileTapOpensItsDialogWhoseAddButtonPinsTheProvider() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = WidgetListAdapter(activity)
        activity.setContentView(list)
        // Exact 1080 by 5000 pixel specs, followed by a manual layout, give room for all six rows.
        // Without this, findViewHolderForAdapterPosition could return null for rows that are never
        // laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)

        for (row in 0..5) {
            val item = list.findViewHolderForAdapterPosition(row)!!.itemView
            // A row counts as collapsed only when it is both GONE and has height 0. Only rows 0
            // and 3 must be collapsed; rows 1, 2, 4 and 5 must not.
            assertEquals(row == 0 || row == 3, item.visibility == View.GONE && item.layoutParams.height == 0)
        }
        // a big holder hidden for row 0 and recycled for row 4 takes its height back
        val recycled = list.findViewHolderForAdapterPosition(0)!!
        // Calling onBindViewHolder directly rebinds the holder without scrolling, which mimics a
        // recycle.
        list.adapter!!.onBindViewHolder(recycled, 4)
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, recycled.itemView.layoutParams.height)
        // The cast also checks that row 2 uses the small two-tile holder. Its first image is the
        // clock tile whose dialog is checked below.
        val clock = list.findViewHolderForAdapterPosition(2) as WidgetListAdapter.SmallViewHolder
        clock.image1.performClick()

        val dialog = ShadowDialog.getLatestDialog() as WidgetBottomDialog
        assertEquals(clock.title1.text, dialog.findViewById<TextView>(R.id.tv_widget_title).text)
        assertEquals("显示时钟、年月日周", dialog.findViewById<TextView>(R.id.tv_widget_desc).text)
        val preview = dialog.findViewById<ImageView>(R.id.iv_widget_preview).drawable
        assertEquals(R.drawable.icon_huahua_inner_clock, shadowOf(preview).createdFromResId)

        val manager = AppWidgetManager.getInstance(activity)
        // Pin support must be switched on before the add button is pressed. The shadow then
        // records the pin request as a widget id.
        shadowOf(manager).setRequestPinAppWidgetSupported(true)
        dialog.findViewById<View>(R.id.btn_widget_add).performClick()
        assertEquals(1, manager.getAppWidgetIds(ComponentName(activity, HuaHuaClock2x2::class.java)).size)
        assertFalse(dialog.isShowing)
    }
}

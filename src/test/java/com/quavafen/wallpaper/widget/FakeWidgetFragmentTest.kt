/*
 * Robolectric test of the widget page hosted by MainActivity. It checks the page colours set by
 * WidgetConfigManager's text style helper, the six-row list with its collapsed rows and recycled
 * heights, and the web entries. When online, the first web entry shows; with a disconnected
 * network, the second shows instead. Either entry opens XYWebActivity.
 */
package com.quavafen.wallpaper.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.depriv.comme.R
import com.wp.host.MainActivity
import com.xiang.yun.major.adcore.web.XYWebActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class FakeWidgetFragmentTest {
    private lateinit var activity: MainActivity

    /**
     * Idling the main looper lets posted fragment work finish. single() also fails if the activity
     * holds anything other than exactly one fragment.
     */
    private fun showPage(): FakeWidgetFragment {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        return activity.supportFragmentManager.fragments.single() as FakeWidgetFragment
    }

    /**
     * The hidden entry must be INVISIBLE rather than GONE, so it keeps its place in the layout.
     * Clicking the shown entry must start XYWebActivity.
     */
    private fun assertEntryOpensWeb(shown: TextView, hidden: TextView) {
        assertEquals(View.VISIBLE, shown.visibility)
        assertEquals(View.INVISIBLE, hidden.visibility)
        shown.performClick()
        assertEquals(XYWebActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun firstVisibleStylesPageShowsOnlineEntryAndTiles() {
        val page = showPage().binding
        // These expected values are the same colour resources that TextStyleHelper.applyToText and
        // applyToRoot set, so the page has been styled through that helper.
        assertEquals(activity.getColor(R.color.widget_title_text), page.titleText.currentTextColor)
        assertEquals(activity.getColor(R.color.widget_page_background), (page.root.background as ColorDrawable).color)
        assertEntryOpensWeb(page.firstEntry, page.secondEntry)

        val list = page.widgetList
        assertEquals(6, (list.adapter as FakeWidgetListAdapter).itemCount)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)
        // This list collapses rows 0 and 5, not rows 0 and 3 like the other widget list. Any other
        // row must stay visible with a real height.
        for (row in 0..5) {
            val item = list.findViewHolderForAdapterPosition(row)!!.itemView
            assertEquals(row == 0 || row == 5, item.visibility == View.GONE && item.layoutParams.height == 0)
        }
        // a big holder hidden for row 0 and recycled for row 1 takes its height back
        val recycled = list.findViewHolderForAdapterPosition(0)!!
        // Rebinding row 0's collapsed holder as row 1 must restore WRAP_CONTENT. Otherwise a
        // recycled holder would keep the height 0 it had while hidden.
        list.adapter!!.onBindViewHolder(recycled, 1)
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, recycled.itemView.layoutParams.height)
    }

    @Test
    fun withoutNetworkShowsOfflineEntry() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The disconnected Wi-Fi info is installed before showPage builds the activity, so the
        // page's connectivity check sees no connection. The offline entry then shows and the
        // online one is hidden.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED))
        val page = showPage().binding
        assertEntryOpensWeb(page.secondEntry, page.firstEntry)
    }
}

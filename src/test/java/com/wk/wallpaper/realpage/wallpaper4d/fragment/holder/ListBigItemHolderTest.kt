/*
 * Drives the three-slot list row holder under Robolectric. Each test binds records through
 * bindItems, then checks the titles, cover images and badge icons of the left, center and right
 * slots. A listener installed on the holder records every show and click callback as text, so the
 * order of events can be checked as one list. The click checks idle the main looper so that a
 * repeat-click window can pass.
 */
package com.wk.wallpaper.realpage.wallpaper4d.fragment.holder

import android.view.LayoutInflater
import android.view.View
import com.wk.wallpaper.bean.WallPaperSourceBean.RecordsBean
import com.wk.wallpaper.databinding.AdapterHolder4dMiddleListBigItemBinding
import com.wk.wallpaper.realpage.middlepage.data.AdapterData
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.ItemEventListener

@RunWith(RobolectricTestRunner::class)
class ListBigItemHolderTest {
    /**
     * Each entry reads "show <position> <title>" or "click <position> <title>" and is appended in
     * callback order.
     */
    private val calls = mutableListOf<String>()

    private val holder = ListBigItemHolder(
        AdapterHolder4dMiddleListBigItemBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication())), 1
    ).also {
        it.listener = object : ItemEventListener {
            override fun onItemShow(position: Int, item: Any?) { calls += "show $position ${(item as RecordsBean).title}" }
            override fun onItemClick(position: Int, item: Any?) { calls += "click $position ${(item as RecordsBean).title}" }
        }
    }

    /**
     * Item i gets the title "t<i>" and the type types[i], so the title in a callback shows which
     * slot it came from.
     */
    private fun bind(vararg types: Int) = holder.bindItems(ArrayList<AdapterData<*>>(types.mapIndexed { i, t ->
        AdapterData(RecordsBean().apply { title = "t$i"; type = t; sourceUrlSmall = "http://localhost/$i.jpg" })
    }))

    @Test
    fun bindsTitlesAndCoversAndPassesSafeClicks() {
        // Binding three items fires one show callback per position, 0 to 2, before any click is
        // made.
        bind(0, 0, 0)
        val b = holder.binding
        assertEquals(listOf("t0", "t1", "t2"), listOf(b.tvLeftTitle, b.tvCenterTitle, b.tvRightTitle).map { it.text.toString() })
        // Glide puts the placeholder in once a cover's load has started.
        listOf(b.ivLeftCover, b.ivCenterCover, b.ivRightCover).forEach { assertNotNull(it.drawable) }
        b.rlLeftItem.performClick()
        // This click comes straight after the first one and is dropped. The center slot's unlock
        // icon, clicked next, still reports position 1, so a recent click on one slot does not
        // block another slot.
        b.rlLeftItem.performClick()
        b.ivCenterUnlock.performClick()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        // After 500 ms of idling, a click on the left slot is reported again.
        b.rlLeftItem.performClick()
        assertEquals(listOf("show 0 t0", "show 1 t1", "show 2 t2", "click 0 t0", "click 1 t1", "click 0 t0"), calls)
    }

    @Test
    fun showsPlayForType1AndLikeForType10Only() {
        // The icons are listed as play then like for each slot. Type 1 shows only play, type 10
        // shows only like, and type 3 shows neither.
        val icons = with(holder.binding) { listOf(ivLeftPlay, ivLeftLike, ivCenterPlay, ivCenterLike, ivRightPlay, ivRightLike) }
        bind(1, 10, 3)
        assertEquals(listOf(true, false, false, true, false, false), icons.map { it.visibility == View.VISIBLE })
        bind(10, 3, 1) // a reused row hides the icons that no longer apply
        assertEquals(listOf(false, true, false, false, true, false), icons.map { it.visibility == View.VISIBLE })
    }
}

/*
 * Robolectric test of the wallpaper-record screen. open launches it the same way the app does,
 * through start and the intent a caller activity fires, then returns the view binding. The test
 * checks that an empty JSON object shows the empty image and hides the card, and that a JSON
 * object with an id does the reverse.
 */
package com.quavafen.wallpaper.mine

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.depriv.comme.R
import com.wk.wallpaper.databinding.ActivityMineWallpaperWatchBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DimenUtils

@RunWith(RobolectricTestRunner::class)
class FakeMineWallpaperWatchActivityTest {
    /**
     * Building the activity from the intent start fired means the test reads the JSON through the
     * same extra the app passes.
     */
    private fun open(json: String): ActivityMineWallpaperWatchBinding {
        val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        FakeMineWallpaperWatchActivity.start(caller, json)
        val intent = shadowOf(caller).nextStartedActivity
        return Robolectric.buildActivity(FakeMineWallpaperWatchActivity::class.java, intent).setup().get().binding
    }

    @Test
    fun startOpensSetUpScreenWithEmptyImageWhenNoRecord() {
        // With no record, the card is hidden but is already styled: it has a GradientDrawable
        // background and 4dp top padding, measured with DimenUtils.dp as the screen does.
        val screen = open("{}")
        assertEquals(R.drawable.ic_sys_back_nature, shadowOf(screen.backImage.drawable).createdFromResId)
        assertEquals(R.drawable.img_no_record_planet, shadowOf(screen.emptyImage.drawable).createdFromResId)
        assertEquals(View.VISIBLE, screen.emptyImage.visibility)
        assertEquals(View.GONE, screen.cardLayout.visibility)
        assertTrue(screen.cardLayout.background is GradientDrawable)
        assertEquals(DimenUtils.dp(4f), screen.cardLayout.paddingTop)
    }

    @Test
    fun recordInJsonShowsCardInsteadOfEmptyImage() {
        // An id field alone is enough to count as a record and switch which view is shown.
        val screen = open("{\"id\":1}")
        assertEquals(View.GONE, screen.emptyImage.visibility)
        assertEquals(View.VISIBLE, screen.cardLayout.visibility)
    }
}

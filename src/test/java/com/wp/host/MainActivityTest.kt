/*
 * Launches the host activity through its full lifecycle, checks that its only fragment is the
 * resumed and visible widget page, and prints the class and text of each visible TextView.
 */
package com.wp.host

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quavafen.wallpaper.widget.FakeWidgetFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Starts the app's launcher and prints what the screen shows (README's start command runs this). */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun launcherShowsTheWidgetPage() {
        // setup() runs create, start and resume, and visible() attaches the window so that isShown
        // can be true.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        ShadowLooper.idleMainLooper()
        // single() fails the test if the fragment manager holds no fragment or more than one.
        val page = activity.supportFragmentManager.fragments.single() as FakeWidgetFragment
        assertTrue(page.isResumed && page.binding.root.isShown)
        printTexts(activity.window.decorView)
    }

    private fun printTexts(view: View) {
        // A hidden view is skipped along with its whole subtree, and the rest of the tree is
        // walked depth first, so lines print in layout order.
        if (!view.isShown) return
        if (view is TextView) println("screen: " + view.javaClass.simpleName + " \"" + view.text + "\"")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}

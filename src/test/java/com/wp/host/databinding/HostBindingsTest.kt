/*
 * Inflates each of the host module's view bindings into a shared FrameLayout. For each one it
 * checks the root view's class, checks that the root was attached, and checks that every public
 * field of the binding holds a view. A second test removes one view from an inflated layout and
 * checks that bind() rejects the layout by naming the missing id.
 */
package com.wp.host.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.noober.background.view.BLRelativeLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HostBindingsTest {
    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
    private val parent = FrameLayout(RuntimeEnvironment.getApplication())

    private fun check(binding: ViewBinding, rootType: Class<*>) {
        assertTrue(rootType.isInstance(binding.root))
        // Passing true for attachToParent must add the root to the parent. The parent is shared,
        // so it gains one more child with each check.
        assertSame(parent, binding.root.parent)
        // Each public field is asserted non-null with its own name as the message, so a failure
        // names the view that did not bind.
        binding.javaClass.fields.forEach { assertNotNull(it.name, it.get(binding)) }
    }

    @Test
    fun everyBindingInflatesItsLayout() {
        check(ActivityMainBinding.inflate(inflater, parent, true), ConstraintLayout::class.java)
        check(ActivityMain110777Binding.inflate(inflater, parent, true), ConstraintLayout::class.java)
        check(ActivityMain110738Binding.inflate(inflater, parent, true), ConstraintLayout::class.java)
        check(ActivityLaunchBinding.inflate(inflater, parent, true), ConstraintLayout::class.java)
        check(ActivityLaunchAdBinding.inflate(inflater, parent, true), FrameLayout::class.java)
        check(DialogNewUserBinding.inflate(inflater, parent, true), ConstraintLayout::class.java)
        check(DialogNewUserItemBinding.inflate(inflater, parent, true), RelativeLayout::class.java)
        check(FragmentFuliWrapperBinding.inflate(inflater, parent, true), FrameLayout::class.java)
        check(ProtocolDialogBodianBinding.inflate(inflater, parent, true), BLRelativeLayout::class.java)
    }

    @Test
    fun bindNamesTheMissingView() {
        val root = ActivityMainBinding.inflate(inflater).root
        // Removing this view leaves a root that bind() cannot fully resolve.
        root.removeView(root.findViewById(com.immers.compi.R.id.tab_view))
        val e = assertThrows(NullPointerException::class.java) { ActivityMainBinding.bind(root) }
        // The message is the full resource name of the missing id, qualified by the app package
        // com.wp.host, even though the test refers to the id through another module's R class.
        assertEquals("com.wp.host:id/tab_view", e.message)
    }
}

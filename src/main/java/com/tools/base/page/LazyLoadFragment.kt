/*
 * Inflates the binding in onCreateView and treats the page as shown only while it is resumed, not
 * hidden and hinted visible. Each of the four callbacks recomputes that state and acts only when
 * it changes. The first show after each view creation calls lazyFetchData before onVisible, and
 * leaving view calls onInvisible.
 */
package com.tools.base.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** Fragment with a view binding that fetches its data the first time it is visible and reports visibility changes. */
abstract class LazyLoadFragment<VB : ViewBinding> : Fragment() {

    /**
     * This is set in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
        private set

    private var dataFetched = false
    private var visible = false

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun lazyFetchData()

    abstract fun onVisible()

    abstract fun onInvisible()

    abstract fun findCachedViewById(id: Int): View?

    abstract fun clearViewCache()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        updateVisibility()
    }

    override fun onPause() {
        super.onPause()
        updateVisibility()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        updateVisibility()
    }

    @Deprecated("Called by pager adapters that still hint the current page")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        updateVisibility()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resetting the flag makes a recreated view fetch its data again the next time it is
        // shown.
        dataFetched = false
    }

    private fun updateVisibility() {
        @Suppress("DEPRECATION")
        val nowVisible = isResumed && !isHidden && userVisibleHint
        // For example, if onResume and then setUserVisibleHint(true) both compute true, only the
        // first call runs onVisible.
        if (nowVisible == visible) return
        visible = nowVisible
        if (nowVisible) {
            if (!dataFetched) {
                dataFetched = true
                lazyFetchData()
            }
            onVisible()
        } else {
            onInvisible()
        }
    }
}

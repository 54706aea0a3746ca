/*
 * A fragment that ARouter can open by its route path and that LazyLoadFragment fills in lazily.
 * lazyFetchData styles the title and root through WidgetConfigManager. It shows one of two entries
 * depending on network state, and each entry opens XYWebActivity with decoded extras. It then
 * attaches FakeWidgetListAdapter to the list in a vertical LinearLayoutManager. Views found by id
 * are cached, and onDestroyView clears the cache.
 */
package com.quavafen.wallpaper.widget

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.blizzard.tool.base.ext.onClick
import com.depriv.comme.databinding.FragmentWidgetFakeBinding
import com.tools.base.page.LazyLoadFragment
import com.xiang.yun.major.adcore.web.XYWebActivity

import com.blankj.utilcode.util.NetworkUtils
import unnamed.StringDecoder
import unnamed.WidgetConfigManager

@Route(path = "/fake/WidgetFragment")
class FakeWidgetFragment : LazyLoadFragment<FragmentWidgetFakeBinding>() {

    private var adapter: FakeWidgetListAdapter? = null

    override fun lazyFetchData() {

        // The safe calls skip the styling quietly if there is no manager instance or no text style
        // helper.
        WidgetConfigManager.getInstance()?.getTextStyleHelper()?.applyToText(binding.titleText)

        WidgetConfigManager.getInstance()?.getTextStyleHelper()?.applyToRoot(binding.root)



        // Connectivity is checked only once per load, so the entries do not swap if the network
        // changes later. INVISIBLE still keeps the hidden entry's space in the layout.
        if (NetworkUtils.isConnected()) {
            binding.firstEntry.visibility = View.VISIBLE
            binding.secondEntry.visibility = View.INVISIBLE
        } else {
            binding.firstEntry.visibility = View.INVISIBLE
            binding.secondEntry.visibility = View.VISIBLE
        }

        binding.firstEntry.onClick {
            val intent = Intent(context, XYWebActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
            intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
            // context?.startActivity does nothing when the fragment is no longer attached.
            context?.startActivity(intent)

        }

        binding.secondEntry.onClick {
            val intent = Intent(context, XYWebActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
            intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
            context?.startActivity(intent)
        }

        // requireContext throws IllegalStateException if the fragment is not attached when this
        // runs.
        adapter = FakeWidgetListAdapter(requireContext())
        binding.widgetList.layoutManager = LinearLayoutManager(requireContext())
        binding.widgetList.adapter = adapter
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWidgetFakeBinding {
        // The container is not passed, so the root is inflated without a parent's layout params.
        return FragmentWidgetFakeBinding.inflate(inflater)
    }

    override fun onInvisible() {
    }

    override fun onVisible() {
    }

    private val viewCache = mutableMapOf<Int, View>()
    override fun findCachedViewById(id: Int): View? {
        // view is null before the view exists or after it is destroyed; the call then returns null
        // and caches nothing.
        return viewCache[id] ?: view?.findViewById<View?>(id)?.also { viewCache[id] = it }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the cache here drops references to views of the destroyed hierarchy, so a
        // recreated view is looked up fresh.
        clearViewCache()
    }

    override fun clearViewCache() {
        viewCache.clear()
    }


}

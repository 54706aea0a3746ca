/*
 * Inflates layout_empty_null without attaching it to the parent and binds nothing, so the row
 * always shows just that static layout whatever data it receives.
 */
package com.wk.wallpaper.realpage.wallpaper4d.fragment.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.wk.wallpaper.R
import com.wk.wallpaper.realpage.middlepage.data.AdapterData

class EmptyHolder(context: Context, parent: ViewGroup) :
    BasePaperHolder(
        LayoutInflater.from(context).inflate(
            R.layout.layout_empty_null,
            parent,
            false
        )
    ) {

    override fun bindItem(data: AdapterData<*>) {
    }

    override fun bindItems(source: ArrayList<AdapterData<*>>) {
        // nothing to do
    }
}

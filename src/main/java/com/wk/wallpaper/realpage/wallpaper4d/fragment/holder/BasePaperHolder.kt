package com.wk.wallpaper.realpage.wallpaper4d.fragment.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.wk.wallpaper.realpage.middlepage.data.AdapterData
import unnamed.ItemEventListener

/** A wallpaper list row: binds one entry or a group of entries and reports to [listener]. */
abstract class BasePaperHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var listener: ItemEventListener? = null
    var itemType: Int = 0

    abstract fun bindItem(data: AdapterData<*>)

    abstract fun bindItems(source: ArrayList<AdapterData<*>>)
}

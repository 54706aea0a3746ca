/*
 * Shows a fixed catalogue of home-screen widget previews in a RecyclerView, where tapping a
 * preview opens a bottom dialog for that widget's provider class. itemTypes sets how many rows
 * there are and which layout each uses: big rows show one preview, and small rows show two side by
 * side. onCreateViewHolder inflates a layout for each type. onBindViewHolder then fills each row
 * from a hard-coded switch on position with a drawable, a title from StringDecoder and a click
 * listener. Rows 0 and 5 are bound like the others but collapsed to zero height, so they take no
 * space in the list.
 */
package com.quavafen.wallpaper.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.dallanor.widget.R
import cn.dallanor.widget.dialog.WidgetBottomDialog
import cn.dallanor.widget.widgetprovider.HuaHuaBlackClock4x2
import cn.dallanor.widget.widgetprovider.HuaHuaCalendar2x2
import cn.dallanor.widget.widgetprovider.HuaHuaClock2x2
import cn.dallanor.widget.widgetprovider.HuaHuaClock4x2
import cn.dallanor.widget.widgetprovider.HuaHuaWhileCalendar2x2
import cn.dallanor.widget.widgetprovider.HuaHuaWhileCalendar4x2
import cn.dallanor.widget.widgetprovider.HuaHuaWhileLabel4x2
import cn.dallanor.widget.widgetprovider.Weather1x1

import unnamed.StringDecoder
import unnamed.WidgetConfigManager

class FakeWidgetListAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each entry is the view type of the row at that index, so its size is the item count: here
     * rows 0, 1, 3 and 5 are big and rows 2 and 4 are small. The when branches in onBindViewHolder
     * cast by position, so reordering this list without changing them throws ClassCastException.
     */
    private var itemTypes = arrayListOf<Int>(BIG_VIEW_TYPE, BIG_VIEW_TYPE, SMALL_VIEW_TYPE, BIG_VIEW_TYPE, SMALL_VIEW_TYPE, BIG_VIEW_TYPE)
    companion object {


        const val BIG_VIEW_TYPE = 1
        const val SMALL_VIEW_TYPE = 2
    }

    override fun getItemCount(): Int {
        return itemTypes.size
    }


    /**
     * get throws IndexOutOfBoundsException for a position outside itemTypes, but RecyclerView only
     * asks for positions below getItemCount.
     */
    override fun getItemViewType(position: Int): Int {
        return itemTypes.get(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == BIG_VIEW_TYPE) holder as BigViewHolder else holder as SmallViewHolder

        // Holders are recycled, so a view collapsed for row 0 or 5 may be reused for a visible
        // row. Visibility and height are reset here on every bind before any branch runs.
        holder.itemView.setVisibility(View.VISIBLE)
        holder.itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        when (position) {
            0 -> {
                (holder as BigViewHolder).apply {
                    imageView.setImageResource(R.drawable.icon_huahua_big_panel)
                    titleView.text = StringDecoder.decode("")
                    holder.itemView.setOnClickListener {
                        showWidgetDialog(StringDecoder.decode(""), StringDecoder.decode(""), HuaHuaWhileLabel4x2::class.java, R.drawable.icon_huahua_big_panel)
                    }
                }
                // This entry is hidden from the list
                holder.itemView.setVisibility(View.GONE)
                holder.itemView.layoutParams.height = 0
            }
            1 -> {
                (holder as BigViewHolder).apply {
                    imageView.setImageResource(R.drawable.icon_widget_huahua_clock_big)
                    titleView.text = StringDecoder.decode("")
                    holder.itemView.setOnClickListener {
                        showWidgetDialog(StringDecoder.decode(""), StringDecoder.decode(""), HuaHuaClock4x2::class.java, R.drawable.icon_widget_huahua_clock_big)
                    }
                }
            }
            2 -> {
                (holder as SmallViewHolder).apply {
                    imageView1.setImageResource(R.drawable.icon_huahua_inner_weather)
                    titleView1.text = StringDecoder.decode("")
                    imageView1.setOnClickListener {
                        showWidgetDialog(StringDecoder.decode(""), StringDecoder.decode(""), Weather1x1::class.java, R.drawable.icon_huahua_inner_weather)
                    }
                    imageView2.setImageResource(R.drawable.icon_huahua_inner_while_calendar)
                    titleView2.text = StringDecoder.decode("")
                    imageView2.setOnClickListener {
                        showWidgetDialog(StringDecoder.decode(""), StringDecoder.decode(""), HuaHuaWhileCalendar2x2::class.java, R.drawable.icon_huahua_inner_while_calendar)
                    }
                }
            }
            3 -> {
                (holder as BigViewHolder).apply {
                    imageView.setImageResource(R.drawable.icon_huahua_big_while_caldren)
                    titleView.text = StringDecoder.decode("")
                    holder.itemView.setOnClickListener {
                        showWidgetDialog(StringDecoder.decode(""), StringDecoder.decode(""), HuaHuaWhileCalendar4x2::class.java, R.drawable.icon_huahua_big_while_caldren)
                    }
                }
            }
            4 -> {
                (holder as SmallViewHolder).apply {
                    imageView1.setImageResource(R.drawable.icon_huahua_inner_clock)
                    titleView1.text = StringDecoder.decode("")
                    imageView1.setOnClickListener {
                        showWidgetDialog(StringDecoder.decode(""), StringDecoder.decode(""), HuaHuaClock2x2::class.java, R.drawable.icon_huahua_inner_clock)
                    }
                    imageView2.setImageResource(R.drawable.icon_huahua_inner_timming)
                    titleView2.text = StringDecoder.decode("")
                    imageView2.setOnClickListener {
                        showWidgetDialog(StringDecoder.decode(""), StringDecoder.decode(""), HuaHuaCalendar2x2::class.java, R.drawable.icon_huahua_inner_timming)
                    }
                }
            }
            5 -> {
                (holder as BigViewHolder).apply {
                    imageView.setImageResource(R.drawable.icon_huahua_big_black_clock)
                    titleView.text = StringDecoder.decode("")
                    holder.itemView.setOnClickListener {
                        showWidgetDialog(StringDecoder.decode(""), StringDecoder.decode(""), HuaHuaBlackClock4x2::class.java, R.drawable.icon_huahua_big_black_clock)
                    }
                }
                // This entry is hidden from the list
                holder.itemView.setVisibility(View.GONE)
                holder.itemView.layoutParams.height = 0
            }
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than BIG_VIEW_TYPE gets the small layout. attachToRoot is false
        // because RecyclerView adds the item view itself.
        return if (viewType == BIG_VIEW_TYPE) {
            BigViewHolder(LayoutInflater.from(context).inflate(R.layout.widget_display_big, parent, false))
        } else {
            SmallViewHolder(LayoutInflater.from(context).inflate(R.layout.widget_display_small, parent, false))
        }
    }


    /**
     * The arguments are passed to the WidgetBottomDialog constructor in a different order (cls,
     * previewRes, title, desc) than this method takes them. T is unconstrained, so any class
     * compiles here.
     */
    private fun <T> showWidgetDialog(title: String, desc: String, cls: Class<T>, previewRes: Int) {
        WidgetBottomDialog(context, cls, previewRes, title, desc).show()
    }

    class BigViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView = itemView.findViewById(R.id.iv_image)
        var titleView: TextView = itemView.findViewById(R.id.tv_title)

        /**
         * Styling runs once when the holder is created, and recycled holders keep it. If
         * getInstance() or its textStyleHelper is null, the safe calls skip styling and leave the
         * layout's default text style.
         */
        init {
            WidgetConfigManager.getInstance()?.textStyleHelper?.applyStyle(titleView)
        }
    }

    /**
     * Two preview tiles per row, labelled 1 and 2. They are filled by the small-row branches
     * (positions 2 and 4) of onBindViewHolder.
     */
    class SmallViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView1: ImageView = itemView.findViewById(R.id.iv_image1)
        var titleView1: TextView = itemView.findViewById(R.id.tv_title1)
        var imageView2: ImageView = itemView.findViewById(R.id.iv_image2)
        var titleView2: TextView = itemView.findViewById(R.id.tv_title2)

        init {
            WidgetConfigManager.getInstance()?.textStyleHelper?.applyStyle(titleView1)
            WidgetConfigManager.getInstance()?.textStyleHelper?.applyStyle(titleView2)
        }
    }

}

/*
 * A RecyclerView adapter that shows a fixed catalogue of widget previews and opens a
 * WidgetBottomDialog for the one tapped. dataList holds only the view type of each row:
 * getItemViewType reads it, onCreateViewHolder inflates the big or small layout to match, and
 * onBindViewHolder fills content by position index. The order of dataList and the when branches in
 * onBindViewHolder must therefore stay in step. Rows 0 and 3 are bound and then collapsed to zero
 * height, so four of the six rows show.
 */
package cn.dallanor.widget.adapter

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

import unnamed.WidgetConfigManager

class WidgetListAdapter constructor(mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val context: Context = mContext
    /**
     * Entry n is the view type of row n, and the list size is the item count. Reordering it
     * without changing the matching when branch makes that branch's cast throw ClassCastException.
     */
    private val dataList = arrayListOf(TYPE_BIG, TYPE_SMALL, TYPE_SMALL, TYPE_BIG, TYPE_BIG, TYPE_BIG)


    companion object {
        const val TYPE_SMALL = 2
        const val TYPE_BIG = 1
    }

    /**
     * Each tap builds and shows a new dialog. The type parameter only carries the provider class
     * through to the dialog.
     */
    private fun <T> showWidgetDialog(title: String, desc: String, clazz: Class<T>, previewRes: Int) {
        WidgetBottomDialog(context, clazz, previewRes, title, desc).show()
    }

    /**
     * A position outside 0..5 throws IndexOutOfBoundsException, since nothing else bounds it.
     */
    override fun getItemViewType(position: Int): Int {
        return dataList[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        val holder: RecyclerView.ViewHolder
        // Any view type other than TYPE_BIG, not just TYPE_SMALL, gets the small layout and
        // holder.
        if (viewType == TYPE_BIG) {
            view = LayoutInflater.from(context).inflate(R.layout.widget_display_big, parent, false)
            holder = BigViewHolder(view)
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.widget_display_small, parent, false)
            holder = SmallViewHolder(view)
        }

        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // RecyclerView hands each position a holder created for that position's view type, so this
        // cast holds as long as dataList matches the when branches.
        val tmpHolder = if (getItemViewType(position) == TYPE_BIG) {
            holder as BigViewHolder
        } else {
            holder as SmallViewHolder
        }

        // Holders are recycled, so a holder hidden for row 0 or 3 must be made visible again,
        // at its own height, before another row uses it.
        holder.itemView.visibility = View.VISIBLE
        // inflate with a parent and attachToRoot false gives the root layout params from that
        // parent, so layoutParams is non-null here.
        holder.itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        when (position) {
            0 -> {
                tmpHolder as BigViewHolder
                tmpHolder.image.setImageResource(R.drawable.icon_huahua_big_panel)
                tmpHolder.title.text = "白色多功能面板"
                // Row 0 is fully bound before being collapsed. Dropping the two collapse lines
                // below would show it as-is.
                holder.itemView.setOnClickListener {
                    showWidgetDialog("白色多功能面板", "wifi开关、蓝牙开关、网络开关、电量、容量一目了然", HuaHuaWhileLabel4x2::class.java, R.drawable.icon_huahua_big_panel)
                }

                //remove view
                holder.itemView.visibility = View.GONE
                // With GONE and zero height the row takes no space but still counts in
                // getItemCount. For example, six items leave four visible rows, rows 1, 2, 4 and
                // 5.
                holder.itemView.layoutParams.height = 0
            }

            1 -> {
                tmpHolder as SmallViewHolder
                //weather
                tmpHolder.image1.setImageResource(R.drawable.icon_huahua_inner_weather)
                tmpHolder.title1.text = "迷你天气"
                // Small rows put listeners on each image rather than on itemView, so the two
                // halves of one row open different dialogs.
                tmpHolder.image1.setOnClickListener {
                    showWidgetDialog("迷你天气", "随时查看天气变化", Weather1x1::class.java, R.drawable.icon_huahua_inner_weather)
                }

                //White calendar
                tmpHolder.image2.setImageResource(R.drawable.icon_huahua_inner_while_calendar)
                tmpHolder.title2.text = "白色日历"
                tmpHolder.image2.setOnClickListener {
                    // The dialog receives the provider class, so this label and the big row 4
                    // label name different widgets, one 2x2 and one 4x2.
                    showWidgetDialog("白色日历", "显示日历、时间", HuaHuaWhileCalendar2x2::class.java, R.drawable.icon_huahua_inner_while_calendar)
                }
            }

            2 -> {
                tmpHolder as SmallViewHolder
                //White clock 2x2
                tmpHolder.image1.setImageResource(R.drawable.icon_huahua_inner_clock)
                tmpHolder.title1.text = "白色数字时钟"
                tmpHolder.image1.setOnClickListener {
                    showWidgetDialog("白色数字时钟", "显示时钟、年月日周", HuaHuaClock2x2::class.java, R.drawable.icon_huahua_inner_clock)
                }

                //Countdown day
                tmpHolder.image2.setImageResource(R.drawable.icon_huahua_inner_timming)
                tmpHolder.title2.text = "倒数日"
                tmpHolder.image2.setOnClickListener {
                    showWidgetDialog("倒数日", "法定节日倒数日", HuaHuaCalendar2x2::class.java, R.drawable.icon_huahua_inner_timming)
                }
            }

            3 -> {
                // 大天气时钟
                tmpHolder as BigViewHolder
                tmpHolder.image.setImageResource(R.drawable.icon_huahua_big_black_clock)
                tmpHolder.title.text = "黑色天气时钟"
                // tmpHolder.itemView is the same view as holder.itemView, so this matches how row
                // 0 attaches its listener.
                tmpHolder.itemView.setOnClickListener {
                    showWidgetDialog("黑色天气时钟", "时间、日历、 天气一个搞定", HuaHuaBlackClock4x2::class.java, R.drawable.icon_huahua_big_black_clock)
                }

                //remove view
                holder.itemView.visibility = View.GONE
                holder.itemView.layoutParams.height = 0
            }

            4 -> {
                // 白色日历
                tmpHolder as BigViewHolder
                tmpHolder.image.setImageResource(R.drawable.icon_huahua_big_while_caldren)
                tmpHolder.title.text = "白色日历"
                tmpHolder.itemView.setOnClickListener {
                    showWidgetDialog("白色日历", "显示日历、时间", HuaHuaWhileCalendar4x2::class.java, R.drawable.icon_huahua_big_while_caldren)
                }
            }

            5 -> {
                //白色数字时钟
                tmpHolder as BigViewHolder
                tmpHolder.image.setImageResource(R.drawable.icon_widget_huahua_clock_big)
                tmpHolder.title.text = "白色数字时钟"
                tmpHolder.itemView.setOnClickListener {
                    showWidgetDialog("白色数字时钟", "大号白色数字时钟", HuaHuaClock4x2::class.java, R.drawable.icon_widget_huahua_clock_big)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Always 6, the length of dataList, including the two collapsed rows.
        return dataList.size
    }

    class BigViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The views are looked up once per holder and reused on every bind of a recycled holder.
         */
        var image = itemView.findViewById<ImageView>(R.id.iv_image)
        var title = itemView.findViewById<TextView>(R.id.tv_title)

        init {
            // The style is applied once, when the holder is created, not on each bind. If the
            // instance or its text style helper is null, styling is skipped with no error.
            WidgetConfigManager.getInstance()?.getTextStyleHelper()?.applyStyle(title)
        }
    }

    class SmallViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var image1 = itemView.findViewById<ImageView>(R.id.iv_image1)
        var title1 = itemView.findViewById<TextView>(R.id.tv_title1)
        var image2 = itemView.findViewById<ImageView>(R.id.iv_image2)
        var title2 = itemView.findViewById<TextView>(R.id.tv_title2)

        init {
            // Both titles get the same style, each through its own lookup of the config instance.
            WidgetConfigManager.getInstance()?.getTextStyleHelper()?.applyStyle(title1)
            WidgetConfigManager.getInstance()?.getTextStyleHelper()?.applyStyle(title2)
        }
    }
}

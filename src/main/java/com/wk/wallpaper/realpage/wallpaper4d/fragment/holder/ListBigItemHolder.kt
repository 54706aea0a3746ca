/*
 * Binds three wallpaper records into one row with left, center and right slots. bindItems takes
 * the first three list entries, and each slot gets the same steps: load the cover, set the type
 * icons, set the title and click handlers, show a debug position label, and report the slot
 * through listener.onItemShow. Clicks on either the unlock icon or the item layout pass the slot
 * index and its record to listener.onItemClick. setImageHeight resizes the image container
 * separately from binding.
 */
package com.wk.wallpaper.realpage.wallpaper4d.fragment.holder

import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.blizzard.tool.base.ext.setOnSafeClickListener
import com.wk.wallpaper.bean.WallPaperSourceBean.RecordsBean
import com.wk.wallpaper.databinding.AdapterHolder4dMiddleListBigItemBinding
import com.wk.wallpaper.realpage.middlepage.data.AdapterData
import unnamed.DimenUtils
import unnamed.DebugFlags
import unnamed.ImageLoader
import unnamed.ImageTransforms
import unnamed.ItemEventListener
import unnamed.JpegOptions
import unnamed.RequestConfig

class ListBigItemHolder(val binding: AdapterHolder4dMiddleListBigItemBinding,val paperId: Int) :
    BasePaperHolder(binding.root) {

    /**
     * Writing the layoutParams back after changing height makes the view lay out again; height is
     * in pixels or a LayoutParams constant.
     */
    fun setImageHeight(height: Int) {
        val imageLayoutParams = binding.imageLayout.layoutParams
        imageLayoutParams.height = height
        binding.imageLayout.layoutParams = imageLayoutParams
    }

    override fun bindItems(source: ArrayList<AdapterData<*>>) {
        // An empty list leaves the views unchanged. Any other list must hold at least three
        // entries whose data are RecordsBean, because indices 0 to 2 are read and cast.
        if (source.size == 0) {
            return
        }

        val leftData = source[0].data as RecordsBean
        val centerData = source[1].data as RecordsBean
        val rightData = source[2].data as RecordsBean

        // left
        loadCover(leftData, binding.ivLeftCover)
        updateTypeIcons(leftData, binding.ivLeftPlay, binding.ivLeftCollect, binding.ivLeftLike)
        bindRecord(leftData, binding.tvLeftTitle, binding.ivLeftUnlock, 0, binding.rlLeftItem)
        showPosition(0, binding.tvLeftPosition)
        // This runs on every bind, so a rebound holder reports the same slot again.
        listener?.onItemShow(0, leftData)

        // center
        loadCover(centerData, binding.ivCenterCover)
        updateTypeIcons(centerData, binding.ivCenterPlay, binding.ivCenterCollect, binding.ivCenterLike)
        bindRecord(centerData, binding.tvCenterTitle, binding.ivCenterUnlock, 1, binding.rlCenterItem)
        showPosition(1, binding.tvCenterPosition)
        listener?.onItemShow(1, centerData)

        // right
        loadCover(rightData, binding.ivRightCover)
        updateTypeIcons(rightData, binding.ivRightPlay, binding.ivRightCollect, binding.ivRightLike)
        bindRecord(rightData, binding.tvRightTitle, binding.ivRightUnlock, 2, binding.rlRightItem)
        showPosition(2, binding.tvRightPosition)
        listener?.onItemShow(2, rightData)

        if (itemType != 2 && itemType != 1) {
            itemType
        }
    }

    override fun bindItem(data: AdapterData<*>) {}

    @SuppressLint("SetTextI18n")
    private fun showPosition(rank: Int, positionView: TextView) {
        // The rank label is set only in debug builds; in other builds its visibility stays as it
        // was.
        if (DebugFlags.isDebug()) {
            positionView.visibility = View.VISIBLE
            positionView.text = "" + rank
        }
    }

    private fun loadCover(
        recordsBean: RecordsBean,
        imageView: ImageView
    ) {
        // Asks for the small-source image at the root view's current size, with a thumbnail, the
        // default placeholder for both loading and error, JPEG quality 80 and a center crop.
        ImageLoader.with(itemView)
            .load(recordsBean.sourceUrlSmall)
            .thumbnail()
            .placeholder(RequestConfig.defaultPlaceholder())
            .error(RequestConfig.defaultPlaceholder())
            .override(binding.root.width,binding.root.height)
            .apply(
                JpegOptions()
                    .also { it.quality(80) }
            )
            .transform(ImageTransforms.centerCrop())
            .let {
                // Below API 26 a second override to 164 by 260 dp is applied and the memory cache
                // is skipped. Newer versions keep the request as built.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    it.override(DimenUtils.dp(164f),DimenUtils.dp(260f)).skipMemoryCache(true)
                } else {
                    it
                }
            }
            .into(imageView)
    }

    private fun bindRecord(
        recordsBean: RecordsBean,
        titleTv: TextView,
        unlockImageView: ImageView,
        position: Int,
        itemViewLayout: RelativeLayout,
    ) {
         // A null title becomes empty text, so a reused view does not keep the old title.
         titleTv.text = recordsBean.title ?: ""
        // Both handlers are reassigned on each bind, so each one captures the current record and
        // slot index.
        setOnSafeClickListener(unlockImageView) {
            if (itemType != 2 && itemType != 1) {
                itemType
            }
            listener?.onItemClick(position, recordsBean)
        }
        setOnSafeClickListener(itemViewLayout) {
            listener?.onItemClick(position, recordsBean)
        }
    }

    private fun updateTypeIcons(
        recordsBean: RecordsBean,
        playImageView: ImageView,
        collectImageView: ImageView,
        likeImageView: ImageView
    ) {
        // Type 1 shows the play icon, type 10 shows the like icon, and any other type hides both.
        when (recordsBean.type) {
            1 -> {
                playImageView.visibility = View.VISIBLE
                likeImageView.visibility = View.GONE
            }
            10 -> {
                playImageView.visibility = View.GONE
                likeImageView.visibility = View.VISIBLE
            }
            else -> {
                playImageView.visibility = View.GONE
                likeImageView.visibility = View.GONE
            }
        }
    }
}

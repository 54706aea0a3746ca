/*
 * An activity that reuses MineWallpaperWatchActivity and restyles its layout. start launches it
 * with a JSON string stored as an intent extra. applyStyle first clears both style layouts and
 * their marks, then paints only the chosen layout and both text colors. setupViews runs the base
 * setup and then replaces the back icon, header text, empty-state image, card background and card
 * padding. Views looked up by id are kept in a map until clearViewCache empties it.
 */
package com.quavafen.wallpaper.mine

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View

import com.blizzard.tool.base.ext.setStyledBackground
import com.depriv.comme.R
import com.wk.wallpaper.realpage.mine.newmine.activity.MineWallpaperWatchActivity

import unnamed.DimenUtils
import unnamed.StringDecoder

class FakeMineWallpaperWatchActivity : MineWallpaperWatchActivity() {

    companion object {
        fun start(context: Context, json: String) {
            val intent = Intent(context, FakeMineWallpaperWatchActivity::class.java)
            // The extra key comes from StringDecoder rather than a literal, so the reading side
            // must decode the same value to find the JSON.
            intent.putExtra(StringDecoder.decode(""), json)
            context.startActivity(intent)
        }
    }

    /**
     * Both marks and backgrounds are reset first, so the previous selection's look never stays
     * behind. A style other than 0 or 1 leaves both layouts bare and the text colors as they were.
     */
    override fun applyStyle(style: Int) {
        binding.firstMarkView.visibility = View.GONE
        binding.secondMarkView.visibility = View.GONE
        binding.firstStyleLayout.background = null
        binding.secondStyleLayout.background = null

        when (style) {
            0 -> {
                binding.firstStyleLayout.setStyledBackground(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                // Color.parseColor throws IllegalArgumentException if the decoded string is not a
                // colour it can parse.
                binding.primaryText.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.secondaryText.setTextColor(Color.parseColor(StringDecoder.decode("")))

            }
            1 -> {
                binding.secondStyleLayout.setStyledBackground(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )

                binding.primaryText.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.secondaryText.setTextColor(Color.parseColor(StringDecoder.decode("")))

            }
        }
    }

    override fun setupViews() {
        // super runs first, so the assignments below replace whatever the base setup put on these
        // views.
        super.setupViews()
        binding.backImage.setImageResource(R.drawable.ic_sys_back_nature)
        binding.headerText.text = ""
        binding.emptyImage.setImageResource(R.drawable.img_no_record_planet)

        binding.cardLayout.setStyledBackground(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )

        // Each side gets 4 dp, which DimenUtils.dp turns into a pixel count.
        binding.cardLayout.setPadding(DimenUtils.dp(4f), DimenUtils.dp(4f), DimenUtils.dp(4f), DimenUtils.dp(4f))
    }

    private val viewCache = mutableMapOf<Int, View>()
    override fun findCachedViewById(id: Int): View? {
        // Only views that are found get stored, so a missing id is looked up again on every call.
        // Stored views stay in the map until clearViewCache runs.
        return viewCache[id] ?: findViewById<View?>(id)?.also { viewCache[id] = it }
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

}

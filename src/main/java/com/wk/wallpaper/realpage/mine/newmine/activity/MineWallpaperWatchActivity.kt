/*
 * Shows a watch-face preview. onCreate inflates the view binding and then calls setupViews.
 * setupViews wires the back button and uses a json extra from the intent to choose between the
 * card and the empty image. It also writes the current time and date into the card and hooks the
 * two style rows to applyStyle, which shows the mark of the chosen style only. Subclasses supply
 * the view cache lookup and clear that cache when the activity is destroyed.
 */
package com.wk.wallpaper.realpage.mine.newmine.activity

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.fastjson.JSON
import com.wk.wallpaper.databinding.ActivityMineWallpaperWatchBinding

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import unnamed.StringDecoder

/** Watch-style screen: shows the watch card for the record passed as json (or the empty image) and its two styles. */
abstract class MineWallpaperWatchActivity : AppCompatActivity() {

    /**
     * Assigned only in onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMineWallpaperWatchBinding
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMineWallpaperWatchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
    }

    open fun setupViews() {
        binding.backImage.setOnClickListener { finish() }
        val json = intent.getStringExtra(StringDecoder.decode(""))
        // A json object with no keys, such as {}, counts as no record, just like a missing or
        // empty extra; parsing is skipped when the extra is null or empty.
        val hasRecord = !json.isNullOrEmpty() && !JSON.parseObject(json).isNullOrEmpty()
        binding.emptyImage.visibility = if (hasRecord) View.GONE else View.VISIBLE
        binding.cardLayout.visibility = if (hasRecord) View.VISIBLE else View.GONE
        // Both texts are formatted from this one Date so they agree; "HH:mm" gives 24-hour time
        // such as 09:05, and "EEEE" spells out the weekday in the device locale.
        val now = Date()
        binding.primaryText.text = SimpleDateFormat("HH:mm", Locale.getDefault()).format(now)
        binding.secondaryText.text = SimpleDateFormat("MM-dd EEEE", Locale.getDefault()).format(now)
        binding.firstStyleLayout.setOnClickListener { applyStyle(0) }
        binding.secondStyleLayout.setOnClickListener { applyStyle(1) }
    }

    /**
     * Style 0 shows only the first mark and 1 only the second; any other value hides both.
     */
    open fun applyStyle(style: Int) {
        binding.firstMarkView.visibility = if (style == 0) View.VISIBLE else View.GONE
        binding.secondMarkView.visibility = if (style == 1) View.VISIBLE else View.GONE
    }

    abstract fun findCachedViewById(id: Int): View?

    abstract fun clearViewCache()

    /**
     * The view cache is cleared after the base class has finished its own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        clearViewCache()
    }
}

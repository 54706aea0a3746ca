/*
 * Launcher activity that inflates the main layout and gives its view pager an adapter with exactly
 * one page, a FakeWidgetFragment.
 */
package com.wp.host

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.quavafen.wallpaper.widget.FakeWidgetFragment
import com.wp.host.databinding.ActivityMainBinding

/** The launcher: the main layout with the widget page in its view pager. */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With this behavior only the current fragment is moved to resumed; the others stop at
        // started.
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = 1
            // FragmentPagerAdapter calls getItem only when the fragment manager holds no fragment
            // for the position yet, so a new instance is not made on every bind.
            override fun getItem(position: Int): Fragment = FakeWidgetFragment()
        }
    }
}

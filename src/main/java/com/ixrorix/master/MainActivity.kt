/*
 * Builds a ViewPager in code and sets it as the whole content view, then gives it five fragment
 * pages through a FragmentPagerAdapter. Every page is created with its title from the page_titles
 * string array. The page count follows the array's length. getItem maps positions 0 to 3 to fixed
 * fragments, and any other position to the title-list fragment, which reads titles[4].
 */
package com.ixrorix.master

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ixrorix.master.ui.CardPageFragment
import com.ixrorix.master.ui.GardenFragment
import com.ixrorix.master.ui.HomeFragment
import com.ixrorix.master.ui.PlantWikiFragment
import com.ixrorix.master.ui.TitleListFragment

/** The launcher: the five screens as pages of a ViewPager. */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val titles = resources.getStringArray(R.array.page_titles)
        setContentView(ViewPager(this).apply {
            // FragmentPagerAdapter builds the tags of its fragments from the container id, so the
            // pager needs a fixed id for the fragment manager to find its pages again after
            // recreation.
            id = R.id.main_pager
            @Suppress("DEPRECATION")
            adapter = object : FragmentPagerAdapter(supportFragmentManager) {
                override fun getCount() = titles.size

                override fun getPageTitle(position: Int) = titles[position]

                // FragmentPagerAdapter calls getItem only when it has no fragment under that
                // position's tag, so restored fragments are reused and not built again.
                override fun getItem(position: Int): Fragment = when (position) {
                    0 -> HomeFragment.newInstance(titles[0])
                    1 -> GardenFragment.createWithTitle(titles[1])
                    2 -> PlantWikiFragment.newInstance(titles[2])
                    3 -> CardPageFragment.newInstance(titles[3])
                    else -> TitleListFragment.newInstance(titles[4])
                }
            }
        })
    }
}

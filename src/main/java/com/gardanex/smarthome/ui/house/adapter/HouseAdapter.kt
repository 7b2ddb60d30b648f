/*
 * Hands ViewPager2 a fixed, prebuilt list of fragments, one page per entry, and returns the stored
 * instance for each position instead of building a new one.
 */
package com.gardanex.smarthome.ui.house.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class HouseAdapter(
        fm: FragmentManager,
        lifecycle: Lifecycle,
        var fragmentList: ArrayList<Fragment>) : FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int = fragmentList.size

    override fun createFragment(position: Int): Fragment = fragmentList[position]

}

/*
 * Builds the three pages of a ViewPager2: position 0 gives Fragmentleft, 1 gives FragmentStyle and
 * any other position gives FragmentRight.
 */
package com.ralroren.fancynickname.binding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ralroren.fancynickname.fragment.FragmentRight
import com.ralroren.fancynickname.fragment.FragmentStyle
import com.ralroren.fancynickname.fragment.Fragmentleft

class ViewPagerAdapter(fragmentActivity: FragmentActivity): FragmentStateAdapter(fragmentActivity) {
    override fun createFragment(position: Int): Fragment
     = when(position) {
        0 -> { Fragmentleft() }
        1 -> { FragmentStyle() }
         else -> { FragmentRight() }
    }
    /**
     * Limits the pager to positions 0-2, so the else branch serves position 2.
     */
    override fun getItemCount(): Int = 3
}

package com.ralroren.fancynickname.slidingrootnav

import android.view.ViewGroup

/**
 * A menu that lies under the activity's content; opening it slides the content aside.
 */
interface SlidingRootNav {
    fun closeMenu()

    /** The layout that holds the menu and the content. */
    fun getLayout(): ViewGroup
}

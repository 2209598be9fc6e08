package com.ralroren.fancynickname.slidingrootnav

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import com.ralroren.fancynickname.R

/**
 * Holds the menu (first child) under the content (second child). Open, the content is moved
 * aside by dragDistance and the menu shows; the open state survives recreation.
 */
class SlidingRootNavLayout(context: Context) : FrameLayout(context), SlidingRootNav {
    var toolbar: Toolbar? = null
    var contentClickableWhenMenuOpened = true
    private val dragDistance = 240 * resources.displayMetrics.density
    private var opened = false

    private val content: View
        get() = getChildAt(1)

    fun isMenuOpened() = opened

    fun openMenu() = setMenuOpened(true)

    override fun closeMenu() = setMenuOpened(false)

    override fun getLayout() = this

    fun setMenuOpened(open: Boolean) {
        opened = open
        content.translationX = if (open) dragDistance else 0f
        toolbar?.navigationContentDescription =
            context.getString(if (open) R.string.srn_drawer_close else R.string.srn_drawer_open)
    }

    // Open, a touch on the content only closes the menu unless the content stays clickable.
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        opened && !contentClickableWhenMenuOpened && ev.x >= content.translationX

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && opened) {
            closeMenu()
        }
        return opened
    }

    override fun onSaveInstanceState(): Parcelable = Bundle().apply {
        putParcelable(SUPER_STATE, super.onSaveInstanceState())
        putBoolean(MENU_OPENED, opened)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        val bundle = state as Bundle
        super.onRestoreInstanceState(bundle.getParcelable(SUPER_STATE))
        setMenuOpened(bundle.getBoolean(MENU_OPENED))
    }

    companion object {
        private const val SUPER_STATE = "srn_super_state"
        private const val MENU_OPENED = "srn_menu_opened"
    }
}

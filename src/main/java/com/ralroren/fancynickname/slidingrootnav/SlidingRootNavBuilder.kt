/*
 * Moves the activity's content into a SlidingRootNavLayout and lays the menu beneath it. The
 * setters record options and return the builder. inject then rebuilds the view tree once and
 * applies those options. It needs setContentView to have run and withMenuLayout to have been given
 * a layout.
 */
package com.ralroren.fancynickname.slidingrootnav

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.ralroren.fancynickname.R

/**
 * Lays a menu under the activity's content view. Call after setContentView.
 */
class SlidingRootNavBuilder(private val activity: Activity) {
    private var toolbar: Toolbar? = null
    private var menuOpened = false
    private var contentClickable = true
    private var savedState: Bundle? = null
    @LayoutRes
    private var menuLayoutRes = 0

    /** The toolbar's navigation button opens and closes the menu. */
    fun withToolbarMenuToggle(toolbar: Toolbar) = apply { this.toolbar = toolbar }

    fun withMenuOpened(opened: Boolean) = apply { menuOpened = opened }

    fun withContentClickableWhenMenuOpened(clickable: Boolean) = apply { contentClickable = clickable }

    /** With a saved state the layout restores its own open state, else it starts as withMenuOpened says. */
    fun withSavedState(state: Bundle?) = apply { savedState = state }

    fun withMenuLayout(@LayoutRes layout: Int) = apply { menuLayoutRes = layout }

    fun inject(): SlidingRootNav {
        // The activity's content view is the first child of android.R.id.content; if there is
        // none, inject throws.
        val parent = activity.findViewById<ViewGroup>(android.R.id.content)
        val content = parent.getChildAt(0)
            ?: throw IllegalStateException(activity.getString(R.string.srn_ex_bad_content_view))
        check(menuLayoutRes != 0) { activity.getString(R.string.srn_ex_no_menu_view) }
        // The content must be detached first, because a view can have only one parent when it is
        // added to the new layout.
        parent.removeView(content)
        val layout = SlidingRootNavLayout(activity)
        // A view with an id can save and restore its state, and that is how the open state comes
        // back after recreation.
        layout.id = R.id.srn_root_layout
        // The order matters: the menu goes in at index 0, under the content, and
        // SlidingRootNavLayout reads the content as child 1.
        layout.addView(LayoutInflater.from(activity).inflate(menuLayoutRes, layout, false))
        layout.addView(content)
        layout.contentClickableWhenMenuOpened = contentClickable
        parent.addView(layout)
        toolbar?.let {
            it.navigationIcon = ContextCompat.getDrawable(activity, R.drawable.ic_baseline_menu_open_24)
            it.setNavigationOnClickListener { layout.setMenuOpened(!layout.isMenuOpened()) }
            // The toolbar is set before setMenuOpened below, so the first call already gives the
            // navigation button its content description.
            layout.toolbar = it
        }
        // When there is a saved state, onRestoreInstanceState applies the stored open state
        // instead.
        if (savedState == null) {
            layout.setMenuOpened(menuOpened)
        }
        return layout
    }
}

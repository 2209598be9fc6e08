package com.ralroren.fancynickname.menu

import android.view.ViewGroup

/**
 * One row of the drawer menu. T is the item's own type, so setChecked can be chained.
 */
abstract class DrawerItem<T : DrawerItem<T>> {
    private var checked = false

    fun isChecked() = checked

    @Suppress("UNCHECKED_CAST")
    fun setChecked(isChecked: Boolean): T {
        checked = isChecked
        return this as T
    }

    abstract fun createViewHolder(parent: ViewGroup): DrawerAdapter.ViewHolder

    abstract fun bindViewHolder(holder: DrawerAdapter.ViewHolder)
}

/*
 * Renders one drawer row with an icon and a title and picks their colors from isChecked.
 * DrawerAdapter.setSelected changes that flag and then calls notifyItemChanged so the row is bound
 * again. The with setters return the item itself, so the tints can be chained when the item is
 * built.
 */
package com.ralroren.fancynickname.menu

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ralroren.fancynickname.R

/**
 * An icon and a title, tinted one way when the row is selected and another when it isn't.
 */
class SimpleItem(private val icon: Drawable?, private val title: String) : DrawerItem<SimpleItem>() {
    /**
     * Each tint is a color int. Until its setter runs it stays 0, which is fully transparent.
     */
    private var iconTint = 0
    private var textTint = 0
    private var selectedIconTint = 0
    private var selectedTextTint = 0

    fun withIconTint(tint: Int) = apply { iconTint = tint }

    fun withTextTint(tint: Int) = apply { textTint = tint }

    fun withSelectedIconTint(tint: Int) = apply { selectedIconTint = tint }

    fun withSelectedTextTint(tint: Int) = apply { selectedTextTint = tint }

    override fun createViewHolder(parent: ViewGroup): DrawerAdapter.ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_option, parent, false))

    override fun bindViewHolder(holder: DrawerAdapter.ViewHolder) {
        // The cast holds because DrawerAdapter gives all rows of one class a single view type and
        // builds their holders through that class's createViewHolder.
        val row = holder as ViewHolder
        row.title.text = title
        row.title.setTextColor(if (isChecked()) selectedTextTint else textTint)
        row.icon.setImageDrawable(icon)
        row.icon.setColorFilter(if (isChecked()) selectedIconTint else iconTint)
    }

    class ViewHolder(itemView: View) : DrawerAdapter.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.icon)
        val title: TextView = itemView.findViewById(R.id.title)
    }
}

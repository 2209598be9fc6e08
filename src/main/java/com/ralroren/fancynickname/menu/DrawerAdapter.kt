package com.ralroren.fancynickname.menu

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The drawer's rows. Choosing a row marks it selected and tells the listener its position.
 */
class DrawerAdapter(private val items: List<DrawerItem<*>?>) : RecyclerView.Adapter<DrawerAdapter.ViewHolder>() {
    private var listener: OnItemSelectedListener? = null

    // Rows of one class share a view type: the position of the first row of that class.
    override fun getItemViewType(position: Int) =
        items.indexOfFirst { it!!.javaClass == items[position]!!.javaClass }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        items[viewType]!!.createViewHolder(parent).also { it.adapter = this }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        items[position]!!.bindViewHolder(holder)
    }

    override fun getItemCount() = items.size

    fun setListener(listener: OnItemSelectedListener) {
        this.listener = listener
    }

    /** Marks the row at position as the one selected row. */
    fun setSelected(position: Int) {
        items.forEachIndexed { i, item ->
            if (item!!.isChecked() != (i == position)) {
                item.setChecked(i == position)
                notifyItemChanged(i)
            }
        }
    }

    interface OnItemSelectedListener {
        fun onItemSelected(position: Int)
    }

    abstract class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var adapter: DrawerAdapter? = null

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            val position = adapterPosition
            adapter?.run {
                setSelected(position)
                listener?.onItemSelected(position)
            }
        }
    }
}

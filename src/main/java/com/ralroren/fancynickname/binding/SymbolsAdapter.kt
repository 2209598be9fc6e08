/*
 * Shows each string of emojiList as one row inflated from style_layout, with the text in its
 * StyleUnicode view, and passes row taps on to a listener. The listener sits in the companion
 * object, so every adapter and holder shares it, and the latest setOnItemClickListener call
 * applies to all of them.
 */
package com.ralroren.fancynickname.binding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralroren.fancynickname.R

class SymbolsAdapter(var context: Context, var emojiList: ArrayList<String>): RecyclerView.Adapter<SymbolsAdapter.ViewHolder>() {

    companion object {
         private var clickListener: ClickListener? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SymbolsAdapter.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.style_layout, parent, false)
        return SymbolsAdapter.ViewHolder(v)
    }

    override fun onBindViewHolder(holder: SymbolsAdapter.ViewHolder, position: Int) {
        holder.unicoce.text = emojiList[position]
    }

    override fun getItemCount() = emojiList.size

    fun setOnItemClickListener(clickListener: SymbolsAdapter.ClickListener?) {
        // Must be called before any row is tapped, because onClick dereferences the listener with
        // !!.
        SymbolsAdapter.clickListener = clickListener
    }

    interface ClickListener {
        fun onItemClick(position: Int, v: View)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        var unicoce: TextView

        init {
            itemView.setOnClickListener(this)
            unicoce = itemView.findViewById(R.id.StyleUnicode)
        }

        override fun onClick(v: View) {
            clickListener!!.onItemClick(adapterPosition, v)
        }
    }

}

package com.ralroren.fancynickname.binding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralroren.fancynickname.R
import com.ralroren.fancynickname.screen.SNStyle
import java.util.ArrayList

/**
 * Lists the strings in emojiList. Tapping an item writes its string into the part that part
 * returns: SNStyle.right_text unless the caller names another.
 */
class RightStyleAdapter(
    var context: Context,
    var emojiList: ArrayList<String>,
    var part: () -> TextView? = { SNStyle.right_text }
) :
    RecyclerView.Adapter<RightStyleAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var Unicoce: TextView = itemView.findViewById(R.id.StyleUnicode)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.style_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.Unicoce.text = emojiList[position]
        // Captured once per bind, so a click writes the string bound here rather than re-reading
        // the view.
        val unicode = holder.Unicoce.text.toString()
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Throws if the part is null, so it must be set before any item is tapped.
                part()!!.text = unicode
            }
        })
    }

    override fun getItemCount(): Int {
        return emojiList.size
    }
}

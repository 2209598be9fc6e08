/*
 * Renders the given name in a series of numbered styles, one per row, by asking SNDataAccess to
 * apply each style key to it. Tapping a row writes that styled text into SNStyle.get_name and
 * toasts it, so SNStyle must have set get_name before any row is tapped.
 */
package com.ralroren.fancynickname.binding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.ralroren.fancynickname.R
import com.ralroren.fancynickname.data.SNDataAccess
import com.ralroren.fancynickname.screen.SNStyle
import java.util.ArrayList

class Style_Adapter(
    var context: Context,
    var name: String
) :
    RecyclerView.Adapter<Style_Adapter.Viewholder>() {
    var list = ArrayList<String>()

    class Viewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var myfont: TextView = itemView.findViewById(R.id.myfont)
    }

    init {
        // Fills list with the keys style0 through style174, which setTextStyleFont receives as the
        // style to apply to name.
        for (i in 0..174) {
            val style = "style$i"
            list.add(style)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val v: View = LayoutInflater.from(context).inflate(R.layout.layout_font, parent, false)
        return Viewholder(v)
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        val instance = SNDataAccess.getInstance(
            context
        )
        // Opens the shared data access on every bind, before setTextStyleFont reads from it.
        instance!!.open()
        val style = list[position]
        val genTextFont = instance.setTextStyleFont(style, name)
        holder.myfont.setText(genTextFont)
        holder.myfont.setOnClickListener { v: View? ->
            val setFont = holder.myfont.text.toString()
            SNStyle.get_name!!.setText(setFont)
            Toast.makeText(
                context, "" + setFont,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun getItemCount(): Int {
        return 174
    }
}

/*
 * Shows a list of name strings, one per row, each with a select button that opens the SNStyle
 * screen for that name. The adapter holds the caller's list, so binding and getItemCount read it
 * directly, and the Activity is kept for starting SNStyle and applying the slide transition.
 */
package com.ralroren.fancynickname.binding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralroren.fancynickname.R
import com.ralroren.fancynickname.screen.SNStyle
import java.util.ArrayList

class OnlineNameAdapter(
    var list: ArrayList<String>,
    var context: Context,
    var activity: Activity,
) :
    RecyclerView.Adapter<OnlineNameAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var free_name: TextView = itemView.findViewById(R.id.free_name)
        var select_btn: Button = itemView.findViewById(R.id.select_btn)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.onlinenameadapter, parent, false)
        return OnlineNameAdapter.ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.free_name.text = list[position]

        holder.select_btn.setOnClickListener {
            val intent = Intent(context, SNStyle::class.java)
            // The extra is read from the row's TextView at tap time, so it carries whatever name
            // the recycled row is showing then, not the name from when the listener was attached.
            intent.putExtra("name", holder.free_name.text.toString())
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
            // Called right after startActivity so the slide-in-from-right animation replaces the
            // default transition for this launch.
            activity.overridePendingTransition(
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}

/*
 * Lists saved Model_delete entries, showing each item's text with copy, share and delete icons.
 * Copy and share act on the text currently in the row's TextView, through ClipBodyCopy and
 * share_ftn. Delete only asks the hosting activity to remove the row, and does so only when
 * activity is an SNSaved, which then owns the list change.
 */
package com.ralroren.fancynickname.binding

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.ralroren.fancynickname.R
import com.ralroren.fancynickname.model.Model_delete
import com.ralroren.fancynickname.screen.SNSaved
import java.util.ArrayList

class SNFavAdapter(
    var s_list: ArrayList<Model_delete>,
    var context: Context,
    var activity: Activity,
) : RecyclerView.Adapter<SNFavAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var fav_text: TextView = itemView.findViewById(R.id.fav_text)
        var save_delete: ImageView = itemView.findViewById(R.id.save_delete)
        var share_save: ImageView = itemView.findViewById(R.id.save_share)
        var copy_save: ImageView = itemView.findViewById(R.id.save_copy)


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.savedadapter, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = s_list[position]
        holder.fav_text.text = item.text

        holder.copy_save.setOnClickListener() {
            ClipBodyCopy(holder.fav_text.text.toString())
        }
        holder.share_save.setOnClickListener() {
            share_ftn(holder.fav_text.text.toString())
        }
        holder.save_delete.setOnClickListener() {
            // Copies the property into a local so the is-check below can smart cast it; Kotlin
            // does not smart cast a mutable var property.
            val activity = activity
            if (activity is SNSaved){
                // Passes the row's current position, which follows earlier deletions.
                activity.deleteName(holder.bindingAdapterPosition)
            }
        }
    }

    override fun getItemCount(): Int {
        return s_list.size
    }


    /**
     * Puts copytext on the system clipboard as a plain-text clip labelled simple text and shows a
     * short toast naming the copied text; the toast is shown before the clip is set.
     */
    fun ClipBodyCopy(copytext: String) {

        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("simple text", copytext)
        Toast.makeText(context, "Copied to clipboard " + copytext, Toast.LENGTH_SHORT).show()
        clipboard.setPrimaryClip(clip)


    }

    /**
     * Opens the system chooser for an ACTION_SEND of plain text, with sharetext as the body and a
     * fixed subject, started from the held activity.
     */
    fun share_ftn(sharetext: String?) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share Keep Link App")
        shareIntent.putExtra(Intent.EXTRA_TEXT, sharetext)
        shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(Intent.createChooser(shareIntent, "Share via"))
    }

}

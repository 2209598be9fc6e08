/*
 * Shows a fixed array of name strings, each row with copy and share icons but no delete. A tap
 * reads the row's current text and passes it either to ClipBodyCopy, which places it on the
 * clipboard with a toast, or to share_ftn, which offers it through the system share chooser. Only
 * a Context is held, so every action runs from that context.
 */
package com.ralroren.fancynickname.binding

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

class SNNewNameAdapter(
    var namelist: Array<String>,
    var context: Context,
) :
    RecyclerView.Adapter<SNNewNameAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var fav_text: TextView = itemView.findViewById(R.id.fav_text)
        var share_save: ImageView = itemView.findViewById(R.id.save_share)
        var copy_save: ImageView = itemView.findViewById(R.id.save_copy)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.snnewnameadpater, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = namelist[position]
        holder.fav_text.text = item

        // Reads the TextView rather than namelist, so the value copied is what the row displays
        // when tapped.
        holder.copy_save.setOnClickListener() {
            ClipBodyCopy(holder.fav_text.text.toString())
        }
        holder.share_save.setOnClickListener() {
            share_ftn(holder.fav_text.text.toString())
        }
    }

    override fun getItemCount(): Int {
        return namelist.size
    }

    /**
     * Builds a plain-text clip labelled simple text and shows a short toast naming it before the
     * clip is set on the clipboard.
     */
    fun ClipBodyCopy(copytext: String) {

        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("simple text", copytext)
        Toast.makeText(context, "Copied to clipboard " + copytext, Toast.LENGTH_SHORT).show()
        clipboard.setPrimaryClip(clip)

    }

    fun share_ftn(sharetext: String?) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share Keep Link App")
        shareIntent.putExtra(Intent.EXTRA_TEXT, sharetext)
        // The flag is set on the inner send intent; the chooser intent built below is a separate
        // Intent that wraps it.
        shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(Intent.createChooser(shareIntent, "Share via"))
    }

}

/*
 * Drives SNCopy's copy, share and save actions and SNSaved's list of saved texts. Each action is
 * checked against the clipboard, the intents the screen queues and the rows SNDataAccess returns.
 * The base class resets state before each test, so the database holds no saved text until a test
 * inserts one. Rows are read through row(), which lays the list out at 1080 by 1920 so that the
 * view holders exist.
 */
package com.ralroren.fancynickname

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralroren.fancynickname.data.SNDataAccess
import com.ralroren.fancynickname.screen.SNCopy
import com.ralroren.fancynickname.screen.SNSaved
import org.junit.Assert.assertEquals
import org.junit.Test

class CopySavedTest : AppTestBase() {
    @Test
    fun copySharesAndSavesTheNameWhichSavedThenLists() {
        // The name reaches SNCopy only through the "name" extra, and the text field must show it
        // unchanged, star characters included.
        val copy = start<SNCopy>(Intent(app, SNCopy::class.java).putExtra("name", "★Ali★")).get()
        assertEquals("★Ali★", copy.findViewById<TextView>(R.id.name_text).text.toString())
        copy.findViewById<View>(R.id.copy_text_ly).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("★Ali★", clipboard.primaryClip!!.getItemAt(0).text.toString())
        copy.findViewById<View>(R.id.share_text).performClick()
        // started() pops Robolectric's queue of started activities, so each call consumes the next
        // intent. Here the share tap must have queued a chooser whose inner intent carries the
        // name as EXTRA_TEXT.
        val chooser = copy.started()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("★Ali★", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        // A save tap must hide savetext and show savetext2. Tapping savetext2 then queues SNSaved,
        // and that intent is passed to start(), so the list is built from the row just written.
        copy.findViewById<View>(R.id.savetext).performClick()
        assertEquals(View.GONE, copy.findViewById<View>(R.id.savetext).visibility)
        assertEquals(View.VISIBLE, copy.findViewById<View>(R.id.savetext2).visibility)
        copy.findViewById<View>(R.id.savetext2).performClick()
        val saved = start<SNSaved>(copy.started()!!).get()
        val row = saved.findViewById<RecyclerView>(R.id.recycler_fav).row(0)
        assertEquals("★Ali★", row.findViewById<TextView>(R.id.fav_text).text.toString())
    }

    @Test
    fun savedShowsItsEmptyStateWithoutRows() {
        // Nothing has been inserted, so SNSaved must show its empty-state animation and text and
        // keep the list gone.
        val saved = start<SNSaved>().get()
        assertEquals(View.VISIBLE, saved.findViewById<View>(R.id.anim).visibility)
        assertEquals(View.VISIBLE, saved.findViewById<View>(R.id.txt).visibility)
        assertEquals(View.GONE, saved.findViewById<View>(R.id.recycler_fav).visibility)
    }

    @Test
    fun deleteRemovesTheRowFromListAndDatabase() {
        // The rows are inserted before SNSaved starts, so its adapter loads all three at creation,
        // in insert order.
        val db = SNDataAccess.getInstance(app)!!
        db.open()
        db.insert_fav("One")
        db.insert_fav("Two")
        db.insert_fav("Three")
        val saved = start<SNSaved>().get()
        val list = saved.findViewById<RecyclerView>(R.id.recycler_fav)
        list.row(0).findViewById<View>(R.id.save_copy).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("One", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // Deleting row 0 must drop the adapter count from 3 to 2 and leave the database holding
        // "Two" then "Three".
        list.row(0).findViewById<View>(R.id.save_delete).performClick()
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(listOf("Two", "Three"), db.get_favs().map { it.text })
        // The row now showing "Three" deletes "Three", not an index left over from its first binding.
        val three = list.row(1)
        assertEquals("Three", three.findViewById<TextView>(R.id.fav_text).text.toString())
        three.findViewById<View>(R.id.save_delete).performClick()
        assertEquals(1, list.adapter!!.itemCount)
        // After the second delete, one item is left in both the adapter and the database, so list
        // and table removed the same text.
        assertEquals(listOf("Two"), db.get_favs().map { it.text })
    }
}

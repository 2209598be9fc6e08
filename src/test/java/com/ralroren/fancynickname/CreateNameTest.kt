/*
 * Checks that SNName refuses an empty name and passes a chosen name on. Three paths are tested: a
 * typed name, a name picked from a category list in SNFreeNames, and a generated name in
 * SNNewName. The first two end in an intent that targets SNStyle and carries the name in its
 * "name" extra. The generated rows are checked through the clipboard and a chooser intent instead.
 */
package com.ralroren.fancynickname

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.ralroren.fancynickname.screen.SNFreeNames
import com.ralroren.fancynickname.screen.SNName
import com.ralroren.fancynickname.screen.SNNewName
import com.ralroren.fancynickname.screen.SNStyle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CreateNameTest : AppTestBase() {
    @Test
    fun emptyNameIsRefusedAndATypedNameOpensStyle() {
        val screen = start<SNName>().get()
        val name = screen.findViewById<TextInputLayout>(R.id.name)
        // With the field empty, the button must set the layout's error to "Enter Name" and queue
        // no activity, so started() returns null.
        screen.findViewById<Button>(R.id.button).performClick()
        assertEquals("Enter Name", name.error)
        assertNull(screen.started())

        name.editText!!.setText("Ali")
        screen.findViewById<Button>(R.id.button).performClick()
        val opened = screen.started()!!
        assertEquals(SNStyle::class.java.name, opened.component!!.className)
        assertEquals("Ali", opened.getStringExtra("name"))
    }

    @Test
    fun categoryTileListsItsNamesAndAChoiceOpensStyle() {
        val screen = start<SNName>().get()
        // Each tile id maps to the title SNFreeNames must show. "Lengendary" is compared exactly
        // as the screen spells it.
        val tiles = mapOf(R.id.ly_pop to "Popular", R.id.ly_len to "Lengendary", R.id.ly_dan to "Danger",
            R.id.ly_in to "Indian", R.id.ly_sq to "Squad", R.id.ly_gr to "Girl", R.id.ly_sp to "Spanish")
        for ((tile, title) in tiles) {
            screen.findViewById<android.view.View>(tile).performClick()
            // The intent each tile queued is passed to start(), so SNFreeNames gets exactly the
            // extras the tile set. That screen's first row must then send its own text on to
            // SNStyle.
            val free = start<SNFreeNames>(screen.started()!!).get()
            assertEquals(title, free.findViewById<TextView>(R.id.name_free).text.toString())
            val list = free.findViewById<RecyclerView>(R.id.rv_free_names)
            val first = list.row(0)
            first.findViewById<Button>(R.id.select_btn).performClick()
            val opened = free.started()!!
            assertEquals(SNStyle::class.java.name, opened.component!!.className)
            assertEquals(first.findViewById<TextView>(R.id.free_name).text.toString(), opened.getStringExtra("name"))
        }
    }

    @Test
    fun newNamesRowsCopyAndShare() {
        val screen = start<SNName>().get()
        screen.findViewById<Button>(R.id.newname).performClick()
        val newName = start<SNNewName>(screen.started()!!).get()
        // Row 2 is used, so the generated list must hold at least three rows after layout. Its
        // text is read before the taps and must match both the clipboard and the chooser's inner
        // EXTRA_TEXT.
        val row = newName.findViewById<RecyclerView>(R.id.recycler).row(2)
        val text = row.findViewById<TextView>(R.id.fav_text).text.toString()
        row.findViewById<android.view.View>(R.id.save_copy).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(text, clipboard.primaryClip!!.getItemAt(0).text.toString())
        row.findViewById<android.view.View>(R.id.save_share).performClick()
        val chooser = newName.started()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(text, (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT))
    }
}

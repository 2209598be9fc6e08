/*
 * Tests SNStyle, which joins a left part, the styled name and a right part. tab() moves the
 * ViewPager2 to a position, idles so that the page's fragment is created, and returns that
 * fragment's root view as a list whose rows are TextViews. The emoji, faces, symbols and pen
 * dialogs edit parts of the name, and both done buttons send the joined parts to SNCopy.
 */
package com.ralroren.fancynickname

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ralroren.fancynickname.fragment.FragmentRight
import com.ralroren.fancynickname.fragment.FragmentStyle
import com.ralroren.fancynickname.fragment.Fragmentleft
import com.ralroren.fancynickname.screen.SNCopy
import com.ralroren.fancynickname.screen.SNStyle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class StyleTest : AppTestBase() {
    /**
     * The name goes in the "name" extra, the one SNStyle reads.
     */
    private fun open(name: String) =
        start<SNStyle>(Intent(app, SNStyle::class.java).putExtra("name", name)).get()

    private fun text(screen: SNStyle, id: Int) = screen.findViewById<TextView>(id).text.toString()

    /** The list of the tab at position, once shown. */
    private inline fun <reified F> SNStyle.tab(position: Int): RecyclerView {
        findViewById<ViewPager2>(R.id.ViewPager).currentItem = position
        idle()
        // The first fragment of type F among the manager's fragments is used, and its root view
        // must be the RecyclerView.
        return supportFragmentManager.fragments.first { it is F }.view as RecyclerView
    }

    @Test
    fun tabsSetTheThreePartsAndTheLengthFollows() {
        val screen = open("Ali")
        assertEquals("Ali", text(screen, R.id.get_name))
        val styles = screen.tab<FragmentStyle>(1)
        val fonts = (0..2).map { (styles.row(it) as TextView).text.toString() }
        // The three font rows must differ from each other and from "Ali", which gives four
        // distinct strings.
        assertEquals(4, (fonts + "Ali").toSet().size)
        styles.row(1).performClick()
        assertEquals(fonts[1], text(screen, R.id.get_name))

        screen.tab<Fragmentleft>(0).row(0).performClick()
        assertEquals("꧁", text(screen, R.id.left_text))
        screen.tab<FragmentRight>(2).row(0).performClick()
        assertEquals("꧂", text(screen, R.id.right_text))
        // Length counts chars: one each for "꧁" and "꧂" plus fonts[1].length, in which every
        // surrogate pair counts as two.
        val length = 1 + fonts[1].length + 1
        assertEquals("Length : $length", text(screen, R.id.length_text))
    }

    @Test
    fun emojiDialogInsertsIntoTheFocusedPart() {
        val screen = open("Ali")
        screen.findViewById<View>(R.id.emoji).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val ed2 = dialog.findViewById<EditText>(R.id.ed2)
        val grid = dialog.findViewById<RecyclerView>(R.id.emojirecycler)
        // Both edit fields lose focus first, so a tap has no target. The toast must ask for a box
        // to be chosen, and ed2 must keep "Ali".
        dialog.findViewById<EditText>(R.id.ed1).clearFocus()
        ed2.clearFocus()
        grid.row(0).performClick()
        assertEquals("Click on Above Box Where you Want to Add This .", ShadowToast.getTextOfLatestToast())
        assertEquals("Ali", ed2.text.toString())

        ed2.requestFocus()
        // The cursor goes to 3, the end of "Ali", so the emoji is appended there. okay must then
        // put ed2's text into get_name.
        ed2.setSelection(3)
        val emoji = (grid.row(0) as TextView).text.toString()
        grid.row(0).performClick()
        assertEquals("Ali$emoji", ed2.text.toString())
        dialog.findViewById<View>(R.id.okay).performClick()
        assertEquals("Ali$emoji", text(screen, R.id.get_name))
    }

    @Test
    fun facesAndSymbolsDialogsListTheirItems() {
        val screen = open("Ali")
        // Each pair is a dialog button and its grid. The grid must not be empty, and a tap with
        // ed3 focused must put the first item into the empty ed3.
        for ((button, list) in listOf(R.id.faces to R.id.facesrecycler, R.id.symbols to R.id.symbolsrecycler)) {
            screen.findViewById<View>(button).performClick()
            val dialog = ShadowDialog.getLatestDialog()
            val grid = dialog.findViewById<RecyclerView>(list)
            assertTrue(grid.adapter!!.itemCount > 0)
            dialog.findViewById<EditText>(R.id.ed3).requestFocus()
            grid.row(0).performClick()
            assertEquals((grid.row(0) as TextView).text.toString(), dialog.findViewById<EditText>(R.id.ed3).text.toString())
            // Dismissing before the next pass keeps only one of these dialogs open at a time.
            dialog.dismiss()
        }
    }

    @Test
    fun penChangesTheNameAndDoneOpensCopyWithAllParts() {
        val screen = open("Ali")
        screen.findViewById<View>(R.id.image_pen).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The pen dialog's button must replace the name, and Length falls to 3 because the left
        // and right parts are still empty.
        dialog.findViewById<EditText>(R.id.name).setText("Bob")
        dialog.findViewById<Button>(R.id.button).performClick()
        assertEquals("Bob", text(screen, R.id.get_name))
        assertEquals("Length : 3", text(screen, R.id.length_text))

        // The parts are set directly on the views, so either done button must read their current
        // text and send "<Bob>".
        screen.findViewById<TextView>(R.id.left_text).text = "<"
        screen.findViewById<TextView>(R.id.right_text).text = ">"
        for (done in intArrayOf(R.id.done_btn_top, R.id.done_btn_bottom)) {
            screen.findViewById<View>(done).performClick()
            val opened = screen.started()!!
            assertEquals(SNCopy::class.java.name, opened.component!!.className)
            assertEquals("<Bob>", opened.getStringExtra("name"))
        }
    }
}

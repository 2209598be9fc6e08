/*
 * Checks SNMain's home screen. The toolbar toggle slides the content aside to show a nine-item
 * menu, and back raises an exit dialog. With the "status" flag true, the tiles open their screens
 * at once and no ad is loaded. content() takes the toolbar's parent as the view the drawer moves,
 * so an open drawer shows as translationX above zero.
 */
package com.ralroren.fancynickname

import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.ralroren.fancynickname.peref.SubscribePerrfrences
import com.ralroren.fancynickname.screen.SNMain
import com.ralroren.fancynickname.screen.SNName
import com.ralroren.fancynickname.screen.SNOnline
import com.ralroren.fancynickname.screen.SNSaved
import com.ralroren.fancynickname.screen.SNTopName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class HomeTest : AppTestBase() {
    private fun content(main: SNMain) = main.findViewById<View>(R.id.toolbar).parent as View

    @Test
    fun toolbarToggleOpensTheDrawerAndItsItemsAct() {
        val main = start<SNMain>().get()
        val toolbar = main.findViewById<Toolbar>(R.id.toolbar)
        // The toggle has no id of its own, so it is found as the first ImageButton among the
        // toolbar's children.
        val toggle = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }
        toggle.performClick()
        assertTrue(content(main).translationX > 0)
        val list = main.findViewById<RecyclerView>(R.id.list)
        assertEquals(9, list.adapter!!.itemCount)
        // Row 0 must close the drawer, bringing translationX back to 0. Rows 1, 3 and 7 start
        // SNName, SNSaved and a chooser.
        list.row(0).performClick()
        assertEquals(0f, content(main).translationX)

        toggle.performClick()
        list.row(1).performClick()
        assertEquals(SNName::class.java.name, main.started()!!.component!!.className)
        list.row(3).performClick()
        assertEquals(SNSaved::class.java.name, main.started()!!.component!!.className)
        list.row(7).performClick()
        assertEquals("android.intent.action.CHOOSER", main.started()!!.action)
    }

    @Test
    fun backShowsExitDialogWhoseCloseFinishes() {
        val main = start<SNMain>().get()
        main.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Back alone must not finish the activity; only the dialog's closeb button does.
        assertFalse(main.isFinishing)
        dialog.findViewById<View>(R.id.closeb).performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun subscribedTilesOpenTheirScreensDirectly() {
        // SubscribePerrfrences is initialised before writebool, and "status" is written true
        // before SNMain starts.
        SubscribePerrfrences.init(app)
        SubscribePerrfrences.writebool("status", true)
        val main = start<SNMain>().get()
        // typename is listed twice, so a repeated tap must still open SNName directly.
        for ((tile, screen) in listOf(R.id.typename to SNName::class, R.id.topname to SNTopName::class,
                R.id.saved to SNSaved::class, R.id.online to SNOnline::class, R.id.typename to SNName::class)) {
            main.findViewById<View>(tile).performClick()
            assertEquals(screen.java.name, main.started()!!.component!!.className)
        }
        // After all five taps, adsCount is still 0 and the native ad placeholder has no child.
        assertEquals(0, SNMain.adsCount)
        assertEquals(0, main.findViewById<android.view.ViewGroup>(R.id.nativeadsplaceholder).childCount)
        main.findViewById<View>(R.id.addblock).performClick()
        // The addblock tile must still open Payment, and no other activity may be left in the
        // queue after it.
        assertEquals("com.ralroren.fancynickname.screen.Payment", main.started()!!.component!!.className)
        assertTrue(shadowOf(main).nextStartedActivity == null)
    }
}

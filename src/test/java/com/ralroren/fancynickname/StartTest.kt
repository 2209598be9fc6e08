/*
 * Checks that the manifest's launch intent targets SNMain, which must start with its four tiles
 * visible and a dialog holding the subcribe view showing above them.
 */
package com.ralroren.fancynickname

import android.view.View
import com.ralroren.fancynickname.screen.SNMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class StartTest : AppTestBase() {
    @Test
    fun launcherOpensSnMainWithTilesAndSubscribeDialog() {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SNMain::class.java.name, intent.component!!.className)
        val main = start<SNMain>(intent).get()
        for (tile in intArrayOf(R.id.typename, R.id.topname, R.id.saved, R.id.online)) {
            assertEquals(View.VISIBLE, main.findViewById<View>(tile).visibility)
        }
        // The latest dialog must be showing and contain subcribe, so SNMain raised it during
        // setup.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(dialog.findViewById<View>(R.id.subcribe) != null)
    }
}

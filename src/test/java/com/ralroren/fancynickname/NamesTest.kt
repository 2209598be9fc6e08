/*
 * Tests SNTopName against the database's unique names and SNOnline against a NameServer run inside
 * the test. SNOnline takes the server address from the system property named by
 * SNOnline.NAMES_URL, which each test sets before starting the screen. After each test the server
 * is stopped and the property cleared, so later tests get neither.
 */
package com.ralroren.fancynickname

import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralroren.fancynickname.data.SNDataAccess
import com.ralroren.fancynickname.screen.SNOnline
import com.ralroren.fancynickname.screen.SNStyle
import com.ralroren.fancynickname.screen.SNTopName
import namesserver.NameServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class NamesTest : AppTestBase() {
    private val server = NameServer(0)

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(SNOnline.NAMES_URL)
    }

    /** Lets the fetch thread finish and its result reach the main thread. */
    private fun awaitFetch(online: SNOnline) {
        val progress = online.findViewById<android.view.View>(R.id.progress)
        // The loop ends when progress leaves VISIBLE or 10000 ms have passed. A timeout does not
        // fail here, so a stuck fetch shows up in the asserts that follow.
        val end = System.currentTimeMillis() + 10000
        while (progress.visibility == android.view.View.VISIBLE && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle()
        }
    }

    /**
     * Reads every row's free_name, laying the list out again for each position.
     */
    private fun names(list: RecyclerView) =
        (0 until list.adapter!!.itemCount).map { list.row(it).findViewById<TextView>(R.id.free_name).text.toString() }

    @Test
    fun topNamesListsTheDatabasesUniqueNames() {
        val top = start<SNTopName>().get()
        val list = top.findViewById<RecyclerView>(R.id.recycler)
        val unique = SNDataAccess.getInstance(app)!!.get_unique()
        assertEquals(unique.size, list.adapter!!.itemCount)
        assertEquals(unique[0], list.row(0).findViewById<TextView>(R.id.fav_text).text.toString())
    }

    @Test
    fun onlineListsTheServersNamesRefreshesAndAChoiceOpensStyle() {
        System.setProperty(SNOnline.NAMES_URL, server.url())
        val online = start<SNOnline>().get()
        awaitFetch(online)
        val list = online.findViewById<RecyclerView>(R.id.onlinelist)
        val first = names(list)
        // The server's first answer must fill exactly ten rows, and a refresh must bring back a
        // different list.
        assertEquals(10, first.size)
        online.findViewById<android.view.View>(R.id.refresh).performClick()
        awaitFetch(online)
        assertNotEquals(first, names(list))

        list.row(0).findViewById<Button>(R.id.select_btn).performClick()
        val opened = online.started()!!
        assertEquals(SNStyle::class.java.name, opened.component!!.className)
        assertEquals(names(list)[0], opened.getStringExtra("name"))
    }

    @Test
    fun unreachableServerIsToldAndTheListStays() {
        System.setProperty(SNOnline.NAMES_URL, server.url())
        // The server is stopped before SNOnline starts, so the fetch fails. The screen must toast,
        // keep an empty adapter and stay open.
        server.stop()
        val online = start<SNOnline>().get()
        awaitFetch(online)
        assertEquals("Could not get names from the server", ShadowToast.getTextOfLatestToast())
        assertEquals(0, online.findViewById<RecyclerView>(R.id.onlinelist).adapter!!.itemCount)
        assertTrue(!online.isFinishing)
    }
}

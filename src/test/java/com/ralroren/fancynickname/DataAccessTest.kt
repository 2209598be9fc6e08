/*
 * Calls SNDataAccess directly: style conversion through setTextStyleFont, saving and deleting
 * favourite texts, and the fixed lists the database returns. db() fetches the instance and opens
 * it before every use.
 */
package com.ralroren.fancynickname

import com.ralroren.fancynickname.data.SNDataAccess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DataAccessTest : AppTestBase() {
    private fun db() = SNDataAccess.getInstance(app)!!.also { it.open() }

    @Test
    fun styleTurnsLettersAndDigitsAndKeepsTheRest() {
        // Under "style0", A, b and 1 each become a two-char surrogate pair, while the space and
        // "!" pass through as they are.
        val bold = db().setTextStyleFont("style0", "Ab 1!")
        assertEquals("\uD835\uDC00\uD835\uDC1B \uD835\uDFCF!", bold)
        // a letter outside A-Z, a-z has no style row and stays as it is
        assertEquals("\uD835\uDC00é", db().setTextStyleFont("style0", "Aé"))
        // Styles 0 to 173 must each give a different result for "Az09", and none may return it
        // unchanged, which yields 174 distinct strings.
        val styles = (0 until 174).map { db().setTextStyleFont("style$it", "Az09") }
        assertEquals(174, styles.toSet().size)
        assertTrue(styles.none { it == "Az09" })
    }

    @Test
    fun savedTextComesBackAndGoesOnDelete() {
        val db = db()
        db.insert_fav("★Ali★")
        db.insert_fav("Bob")
        val saved = db.get_favs()
        assertEquals(listOf("★Ali★", "Bob"), saved.map { it.text })
        // delete takes the row id that get_favs reports, not a list position.
        db.delete(saved[0].id)
        assertEquals(listOf("Bob"), db.get_favs().map { it.text })
    }

    @Test
    fun smallTablesHoldTheirItems() {
        val db = db()
        // The left and right emoticon lists have equal size, so item i of one pairs with item i of
        // the other.
        assertEquals(db.getemoticonleft().size, db.getemoticonright().size)
        assertEquals("꧁", db.getemoticonleft()[0])
        assertEquals("꧂", db.getemoticonright()[0])
        for (items in listOf(db.emoji, db.faces, db.symbiols, db.get_unique())) {
            assertTrue(items.isNotEmpty())
        }
        assertNotEquals(db.emoji, db.symbiols)
    }
}

/*
 * Reads and writes the app's SQLite database, which SNDataHelper supplies from assets. Callers
 * take the shared object from getInstance, call open() for a writable handle, run queries, then
 * call close(). The query methods dereference that handle with !!, so they throw before open(),
 * except the emoji, faces and symbiols getters, which catch the error and return empty lists. The
 * list methods copy one column of a table (unique_name, textarts, emoticon, faces, symbol) into
 * strings by column index. saved_text rows are inserted, listed as Model_delete and deleted by id,
 * and setTextStyleFont rebuilds text one character at a time from stylishfont.
 */
package com.ralroren.fancynickname.data

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log

import com.ralroren.fancynickname.model.Model_delete

class SNDataAccess constructor(context: Context?) {

    /**
     * Null until open(). close() closes the handle but keeps the reference, so open() must run
     * again after close() before any further query.
     */
    private var database: SQLiteDatabase? = null

    /**
     * One helper per instance; through getInstance that is one per process, as long as the
     * constructor is not called directly.
     */
    private val openHelper: SQLiteOpenHelper = SNDataHelper(context)

    /**
     * Holds the cursor of the latest get_favs call; get_favs closes it before returning.
     */
    var c: Cursor? = null
    companion object {
        var instance: SNDataAccess? = null

        /**
         * Creates the instance lazily. The context is used only on the first call, and later calls
         * return the same object whatever context they pass.
         */
        fun getInstance(context: Context?): SNDataAccess? {
            if (instance == null) {
                instance = SNDataAccess(context)
            }
            return instance
        }
    }

    fun open() {
        // Must run before the query methods, since each of them reads this field.
        this.database = openHelper.writableDatabase
    }

    fun close() {
        // With this guard, close() before open() does nothing.
        if (database != null) {
            this.database!!.close()
        }
    }

    fun insert_fav(text: String?) {
        val cv = ContentValues()
        // Only the text column is written, and a null text is stored as SQL NULL.
        cv.put("text", text)
        database!!.insert("saved_text", null, cv)
    }

    fun get_unique(): ArrayList<String> {
        val arrayList = ArrayList<String>()
        // SELECT * is read by position: index 1 is the second column of unique_name, so a change
        // in column order changes what is returned.
        val cursor = database!!.rawQuery("SELECT * FROM unique_name", null)
        cursor.moveToFirst()
        // On an empty table moveToFirst() finds no row and isAfterLast is already true, so the
        // loop is skipped and an empty list comes back.
        while (!cursor.isAfterLast) {
            arrayList.add(cursor.getString(1))
            cursor.moveToNext()
        }
        cursor.close()
        return arrayList
    }


    fun delete(id: Int) {
        // id is an Int, so only a number goes into the SQL. An id with no matching row deletes
        // nothing.
        database!!.execSQL("DELETE FROM saved_text WHERE id = $id")
    }

    fun get_favs(): ArrayList<Model_delete> {
        val item = ArrayList<Model_delete>()
        c = database!!.rawQuery("SELECT * FROM saved_text", null)
        // moveToFirst() returns false on an empty table, which gives an empty list.
        if (c!!.moveToFirst()) {
            while (!c!!.isAfterLast) {
                // Column 0 is read as the id and column 1 as the text, in table order.
                val id = c!!.getInt(0)
                val text = c!!.getString(1)
                val model_key = Model_delete(id, text)
                item.add(model_key)
                c!!.moveToNext()
            }
        }
        c!!.close()
        return item
    }

    fun getemoticonleft(): ArrayList<String> {
        val arrayList: ArrayList<String> = ArrayList()
        // Reads column 1 of textarts, while getemoticonright reads column 2 of the same table. Row
        // i gives index i in both lists, so the two lists stay paired as long as the table does
        // not change between the calls.
        val cursor = database!!.rawQuery("SELECT * FROM textarts", null)
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            arrayList.add(cursor.getString(1))
            cursor.moveToNext()
        }
        cursor.close()
        return arrayList
    }

    val emoji: ArrayList<String>
        get() {
            val emoji: ArrayList<String> = ArrayList()
            try {
                val cursor = database!!.rawQuery("SELECT * FROM emoticon", null)
                // An empty table skips the loop and returns an empty list.
                if (cursor.count != 0) {
                    cursor.moveToFirst()
                    while (!cursor.isAfterLast) {
                        val name = cursor.getString(1)
                        emoji.add(name)
                        cursor.moveToNext()
                    }
                    cursor.close()
                }
            } catch (d: Exception) {
            }
            return emoji
        }

    val faces: ArrayList<String>
        get() {
            val emoji: ArrayList<String> = ArrayList()
            try {
                val cursor = database!!.rawQuery("SELECT * FROM faces", null)
                if (cursor.count != 0) {
                    cursor.moveToFirst()
                    while (!cursor.isAfterLast) {
                        val name = cursor.getString(1)
                        emoji.add(name)
                        cursor.moveToNext()
                    }
                    cursor.close()
                }
            } catch (d: Exception) {
            }
            return emoji
        }

    val symbiols: ArrayList<String>
        get() {
            val emoji: ArrayList<String> = ArrayList()
            try {
                val cursor = database!!.rawQuery("SELECT * FROM symbol", null)
                if (cursor.count != 0) {
                    cursor.moveToFirst()
                    while (!cursor.isAfterLast) {
                        val name = cursor.getString(1)
                        emoji.add(name)
                        cursor.moveToNext()
                    }
                    cursor.close()
                }
            } catch (d: Exception) {
            }
            return emoji
        }

    fun getemoticonright(): ArrayList<String> {
        val arrayList: ArrayList<String> = ArrayList()

        val cursor = database!!.rawQuery("SELECT * FROM textarts", null)
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            // Column 2 here against column 1 in getemoticonleft; see the pairing note there.
            arrayList.add(cursor.getString(2))
            cursor.moveToNext()
        }
        cursor.close()
        return arrayList
    }

    /**
     * style names a stylishfont column (one style), and text is the text to restyle. A-Z map to pos
     * 0-25, a-z to 26-51 and 0-9 to 52-61; any other character is copied as-is. For example, "Ab 1"
     * looks up pos 0, pos 27, copies the space as-is, then looks up pos 53.
     */
    fun setTextStyleFont(style: String, text: String): String {
        // Collects the output; each input character adds its styled form, itself, or nothing.
        val Nick_name = StringBuilder()

        for (w in 0 until text.length) {
            var styled = ""
            var cur = ""
            // Each UTF-16 unit is handled alone. A character outside the BMP arrives as two
            // surrogate halves; neither matches a case, so both are appended in turn and the pair
            // is rebuilt.
            val character = "" + text[w]
            // The when sets cur to the pos key. Only ASCII A-Z, a-z and 0-9 have cases, so a
            // letter such as é leaves cur empty even though isLetterOrDigit is true for it.
            when (character) {
                "A" -> {
                    cur = "0"
                }
                "B" -> {
                    cur = "1"
                }
                "C" -> {
                    cur = "2"
                }
                "D" -> {
                    cur = "3"
                }
                "E" -> {
                    cur = "4"
                }
                "F" -> {
                    cur = "5"
                }
                "G" -> {
                    cur = "6"
                }
                "H" -> {
                    cur = "7"
                }
                "I" -> {
                    cur = "8"
                }
                "J" -> {
                    cur = "9"
                }
                "K" -> {
                    cur = "10"
                }
                "L" -> {
                    cur = "11"
                }
                "M" -> {
                    cur = "12"
                }
                "N" -> {
                    cur = "13"
                }
                "O" -> {
                    cur = "14"
                }
                "P" -> {
                    cur = "15"
                }
                "Q" -> {
                    cur = "16"
                }
                "R" -> {
                    cur = "17"
                }
                "S" -> {
                    cur = "18"
                }
                "T" -> {
                    cur = "19"
                }
                "U" -> {
                    cur = "20"
                }
                "V" -> {
                    cur = "21"
                }
                "W" -> {
                    cur = "22"
                }
                "X" -> {
                    cur = "23"
                }
                "Y" -> {
                    cur = "24"
                }
                "Z" -> {
                    cur = "25"
                }
                "a" -> {
                    cur = "26"
                }
                "b" -> {
                    cur = "27"
                }
                "c" -> {
                    cur = "28"
                }
                "d" -> {
                    cur = "29"
                }
                "e" -> {
                    cur = "30"
                }
                "f" -> {
                    cur = "31"
                }
                "g" -> {
                    cur = "32"
                }
                "h" -> {
                    cur = "33"
                }
                "i" -> {
                    cur = "34"
                }
                "j" -> {
                    cur = "35"
                }
                "k" -> {
                    cur = "36"
                }
                "l" -> {
                    cur = "37"
                }
                "m" -> {
                    cur = "38"
                }
                "n" -> {
                    cur = "39"
                }
                "o" -> {
                    cur = "40"
                }
                "p" -> {
                    cur = "41"
                }
                "q" -> {
                    cur = "42"
                }
                "r" -> {
                    cur = "43"
                }
                "s" -> {
                    cur = "44"
                }
                "t" -> {
                    cur = "45"
                }
                "u" -> {
                    cur = "46"
                }
                "v" -> {
                    cur = "47"
                }
                "w" -> {
                    cur = "48"
                }
                "x" -> {
                    cur = "49"
                }
                "y" -> {
                    cur = "50"
                }
                "z" -> {
                    cur = "51"
                }
                "0" -> {
                    cur = "52"
                }
                "1" -> {
                    cur = "53"
                }
                "2" -> {
                    cur = "54"
                }
                "3" -> {
                    cur = "55"
                }
                "4" -> {
                    cur = "56"
                }
                "5" -> {
                    cur = "57"
                }
                "6" -> {
                    cur = "58"
                }
                "7" -> {
                    cur = "59"
                }
                "8" -> {
                    cur = "60"
                }
                "9" -> {
                    cur = "61"
                }
            }
            val uniCode = character[0]
            // Spaces and other characters that are not A-Z, a-z or 0-9 (cur left empty) are copied
            // unchanged, with no query.
            if (character == " ") {
                Nick_name.append(" ")
            } else if (character == "  ") {
                Nick_name.append("  ")
            } else if (!Character.isLetterOrDigit(uniCode) || cur.isEmpty()) {
                Nick_name.append(character)
            } else {
                // One query per letter or digit. style is placed as a column name, so it must be an
                // existing stylishfont column.
                val cursor = database!!.rawQuery("SELECT $style FROM stylishfont WHERE pos='$cur'", null)
                cursor.moveToFirst()
                // If several rows share a pos, the last value wins. If none match, styled stays empty
                // and the character is dropped.
                while (!cursor.isAfterLast) {
                    // Column 0 is the only selected column, which is the chosen style.
                    styled = cursor.getString(0)
                    cursor.moveToNext()
                }
                cursor.close()
                Nick_name.append(styled)
            }
            // Logs the output built so far after every character, so a text of n characters writes
            // n lines.
            Log.d("mytag", "setFontPreview: $Nick_name")
        }
        // An empty text returns an empty string without any query.
        return Nick_name.toString()
    }

}

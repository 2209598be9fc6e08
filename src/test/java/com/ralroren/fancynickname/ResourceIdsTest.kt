package com.ralroren.fancynickname

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ResourceIdsTest : AppTestBase() {
    /** Every resource the package carries under a name that the committed R holds is at R's number. */
    @Test
    fun shippedResourcesAreAtTheCommittedNumbers() {
        var shipped = 0
        for (type in R::class.java.classes) {
            if (type.simpleName == "styleable") continue
            for (field in type.fields) {
                val name = if (type.simpleName == "style") field.name.replace('_', '.') else field.name
                val id = app.resources.getIdentifier(name, type.simpleName, app.packageName)
                if (id != 0) {
                    assertEquals("${type.simpleName}/$name", field.getInt(null), id)
                    shipped++
                }
            }
        }
        // anim, array, color, drawable, id, layout, mipmap, raw, string, style and xml all ship
        assertTrue("$shipped", shipped >= 208)
        assertEquals("slide_in_left", app.resources.getResourceEntryName(R.anim.slide_in_left))
    }
}

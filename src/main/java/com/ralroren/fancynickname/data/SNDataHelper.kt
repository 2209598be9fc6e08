package com.ralroren.fancynickname.data

import android.content.Context

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper

/**
 * Opens niknamestyle.db at version 1 through SQLiteAssetHelper, which supplies it from the app's
 * assets. The companion constants repeat these literals, so change both together.
 */
class SNDataHelper(context: Context?) : SQLiteAssetHelper(
    context,
    "niknamestyle.db",
    null,
    1
) {
    companion object {
        const val DATABASE_NAME = "niknamestyle.db"
        const val DATABASE_VERSION = 1
    }
}

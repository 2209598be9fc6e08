package com.ralroren.fancynickname.data

import android.content.Context

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper

/**
 * Opens niknamestyle.db at version 1 through SQLiteAssetHelper, which supplies it from the app's
 * assets.
 */
class SNDataHelper(context: Context?) : SQLiteAssetHelper(
    context,
    DATABASE_NAME,
    null,
    DATABASE_VERSION
) {
    companion object {
        const val DATABASE_NAME = "niknamestyle.db"
        const val DATABASE_VERSION = 1
    }
}

package com.ralroren.fancynickname.peref

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's flags in SharedPreferences. "status" true means a subscription was bought and no ads
 * show. init must run before readbool or writebool.
 */
object SubscribePerrfrences {
    private lateinit var preferences: SharedPreferences

    fun init(context: Context) {
        preferences = context.applicationContext.getSharedPreferences("subscribe", Context.MODE_PRIVATE)
    }

    fun readbool(key: String, defValue: Boolean): Boolean = preferences.getBoolean(key, defValue)

    fun writebool(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }
}

/*
 * Wraps the platform NotificationChannel constructor so callers get a channel with the given id,
 * name and importance.
 */
package com.ralroren.fancynickname.screen

import android.app.NotificationChannel

object NotificationChannels {
    @JvmStatic
    fun createChannel(id: String, name: CharSequence, importance: Int): NotificationChannel {
        return NotificationChannel(id, name, importance)
    }
}

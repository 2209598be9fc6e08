/*
 * Application subclass that reads a stored "status" flag at startup and initializes the Google and
 * Facebook ad SDKs only when that flag is false.
 */
package com.ralroren.fancynickname.utils

import android.app.Application
import android.util.Log
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds
import com.ralroren.fancynickname.peref.SubscribePerrfrences

class FaceBookMain : Application() {
    var adsstatus = false

    override fun onCreate() {
        super.onCreate()
        SubscribePerrfrences.init(this)
        // With false passed as the default, the ad branch runs when no value is stored.
        adsstatus = SubscribePerrfrences.readbool("status", false)
        Log.e("ststua", "" + adsstatus)
        if (adsstatus) {
            Log.e("buy", "" + adsstatus)
        } else {
            MobileAds.initialize(this) { }
            // Stored in a companion field, so the reference outlives this call.
            appOpenManager = AppOpenManager(this)
            AudienceNetworkAds.initialize(this)
        }
    }

    companion object {
        private var appOpenManager: AppOpenManager? = null
    }
}

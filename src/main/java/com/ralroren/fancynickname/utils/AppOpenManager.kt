/*
 * Shows an app-open ad each time the app comes to the foreground, unless an ad is already on
 * screen or "status" is true. Construction registers the lifecycle callbacks and starts the first
 * load. fetchAd keeps at most one ad loaded or loading. Every dismissal or failed show drops the
 * used ad and loads the next one.
 */
package com.ralroren.fancynickname.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.ralroren.fancynickname.R
import com.ralroren.fancynickname.peref.SubscribePerrfrences

/**
 * Loads an app-open ad and shows it, when one is loaded, as the app comes to the foreground; then
 * loads the next. A subscription bought meanwhile stops it.
 */
class AppOpenManager(private val application: Application) : Application.ActivityLifecycleCallbacks {
    private var appOpenAd: AppOpenAd? = null
    private var isLoading = false
    private var isShowing = false
    private var startedActivities = 0

    init {
        application.registerActivityLifecycleCallbacks(this)
        // Loading starts at once, so an ad may already be ready the first time an activity starts.
        fetchAd()
    }

    private fun fetchAd() {
        // A second request is skipped while one is in flight or an ad is already waiting.
        if (isLoading || appOpenAd != null) {
            return
        }
        isLoading = true
        AppOpenAd.load(application, application.getString(R.string.adopen), AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    isLoading = false
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // A failed load only clears isLoading; the next start into the foreground
                    // tries again through showAdIfAvailable.
                    isLoading = false
                }
            })
    }

    private fun showAdIfAvailable(activity: Activity) {
        val ad = appOpenAd
        // Reading "status" needs SubscribePerrfrences.init to have run before the first activity
        // starts.
        if (isShowing || SubscribePerrfrences.readbool("status", false)) {
            return
        }
        // With no ad loaded, this foreground start shows nothing; it only starts a load for the
        // next one.
        if (ad == null) {
            fetchAd()
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                isShowing = true
            }

            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                isShowing = false
                fetchAd()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                appOpenAd = null
                fetchAd()
            }
        }
        ad.show(activity)
    }

    // The app comes to the foreground when its first activity starts.
    override fun onActivityStarted(activity: Activity) {
        // The counter is tested before it is incremented, so the first start sees 0 and shows an
        // ad. Moving from one activity to another starts the new one before stopping the old one,
        // so the count goes 1, 2, 1 and no ad shows.
        if (startedActivities++ == 0) {
            showAdIfAvailable(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}

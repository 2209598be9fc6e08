/*
 * Checks how ads gate navigation. Without fill, every tile and button opens its screen at once,
 * and the Name screen shows a Facebook banner. With fill, SNMain shows an interstitial on every
 * third tile tap, and SNName and SNStyle open their next screen only after their ad is gone. The
 * tests also cover an AdMob ad that fails to show and a native ad without media. The withFill
 * tests first call fill, which sets both standInFill flags to true.
 */
package com.ralroren.fancynickname

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.ralroren.fancynickname.screen.SNCopy
import com.ralroren.fancynickname.screen.SNMain
import com.ralroren.fancynickname.screen.SNName
import com.ralroren.fancynickname.screen.SNOnline
import com.ralroren.fancynickname.screen.SNSaved
import com.ralroren.fancynickname.screen.SNStyle
import com.ralroren.fancynickname.screen.SNTopName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class AdsTest : AppTestBase() {
    private fun fill() {
        MobileAds.standInFill = true
        AudienceNetworkAds.standInFill = true
    }

    @Test
    fun withoutFillScreensOpenAtOnceAndTheFacebookBannerStandsIn() {
        val main = start<SNMain>().get()
        // Four taps, the last one on typename again, each launch their screen at once. Without
        // fill, the third-tap ad never holds a launch back.
        for ((tile, screen) in listOf(R.id.typename to SNName::class, R.id.topname to SNTopName::class,
                R.id.saved to SNSaved::class, R.id.typename to SNName::class)) {
            main.findViewById<View>(tile).performClick()
            assertEquals(screen.java.name, main.started()!!.component!!.className)
        }
        val name = start<SNName>().get()
        // Without fill, the Facebook AdView sits in banner_container and ad_view_container stays
        // hidden.
        assertEquals(View.VISIBLE, name.findViewById<View>(R.id.banner_container).visibility)
        assertTrue(name.findViewById<ViewGroup>(R.id.banner_container).getChildAt(0) is com.facebook.ads.AdView)
        assertEquals(View.GONE, name.findViewById<View>(R.id.ad_view_container).visibility)
        name.findViewById<TextInputLayout>(R.id.name).editText!!.setText("Ali")
        name.findViewById<View>(R.id.button).performClick()
        assertEquals(SNStyle::class.java.name, name.started()!!.component!!.className)
        // SNStyle is started with the name in the "name" extra, in the same way SNName's button
        // passes it on.
        val style = start<SNStyle>(Intent(app, SNStyle::class.java).putExtra("name", "Ali")).get()
        style.findViewById<View>(R.id.done_btn_bottom).performClick()
        assertEquals(SNCopy::class.java.name, style.started()!!.component!!.className)
    }

    @Test
    fun withFillTheThirdTapShowsAnInterstitialFirstAndTheCountStartsOver() {
        fill()
        // the first start asks no ad before consent is gathered; the next one, after it, does
        assertEquals(0, start<SNMain>().get().findViewById<ViewGroup>(R.id.nativeadsplaceholder).childCount)
        // This start comes after consent, so it places a NativeAdView in nativeadsplaceholder.
        val main = start<SNMain>().get()
        val native = main.findViewById<ViewGroup>(R.id.nativeadsplaceholder)
        assertTrue(native.getChildAt(0) is NativeAdView)
        val tile = main.findViewById<View>(R.id.typename)
        // The first two taps each launch SNName at once, one launch per tap.
        tile.performClick()
        tile.performClick()
        assertEquals(SNName::class.java.name, main.started()!!.component!!.className)
        assertEquals(SNName::class.java.name, main.started()!!.component!!.className)
        // The third tap launches nothing yet and has already reset SNMain.adsCount to 0. SNName
        // follows only after idle.
        tile.performClick()
        assertNull(main.started())
        assertEquals(0, SNMain.adsCount)
        idle()
        assertEquals(SNName::class.java.name, main.started()!!.component!!.className)
        // Because the count started over, a fourth tap launches at once again.
        tile.performClick()
        assertEquals(SNName::class.java.name, main.started()!!.component!!.className)
    }

    @Test
    fun withFillNameAndStyleOpenTheirScreensOnceTheAdIsDismissed() {
        fill()
        val name = start<SNName>().get()
        // With fill the two containers swap: ad_view_container shows and banner_container is
        // hidden.
        assertEquals(View.VISIBLE, name.findViewById<View>(R.id.ad_view_container).visibility)
        assertEquals(View.GONE, name.findViewById<View>(R.id.banner_container).visibility)
        name.findViewById<TextInputLayout>(R.id.name).editText!!.setText("Ali")
        name.findViewById<View>(R.id.button).performClick()
        // Nothing starts while the ad is up. After idle, the intent carries the typed "Ali".
        assertNull(name.started())
        idle()
        assertEquals("Ali", name.started()!!.getStringExtra("name"))
        // the AdMob ad is used up: the Facebook one comes next
        name.findViewById<View>(R.id.button).performClick()
        assertNull(name.started())
        idle()
        assertEquals(SNStyle::class.java.name, name.started()!!.component!!.className)

        // SNStyle's top done button follows the same pattern: nothing launches until idle, and
        // then the name is passed on.
        val style = start<SNStyle>(Intent(app, SNStyle::class.java).putExtra("name", "Ali")).get()
        style.findViewById<View>(R.id.done_btn_top).performClick()
        assertNull(style.started())
        idle()
        assertEquals("Ali", style.started()!!.getStringExtra("name"))
    }

    /** A loaded AdMob interstitial that reports it could not show. */
    private fun unshowableAd() = object : InterstitialAd() {
        override fun show(activity: Activity) {
            // The failure is posted through MobileAds.post rather than called directly, so it
            // arrives only when the test idles.
            MobileAds.post { fullScreenContentCallback!!.onAdFailedToShowFullScreenContent(AdError(0, "Not shown")) }
        }
    }

    @Test
    fun anAdThatFailsToShowStillOpensTheScreen() {
        val main = start<SNMain>().get()
        // admobIntrestial is replaced after start, so the next tap uses the ad that cannot show.
        main.admobIntrestial = unshowableAd()
        main.findViewById<View>(R.id.online).performClick()
        // The failed show still leads to SNOnline here, and on SNName it still leads to the intent
        // that carries the name.
        idle()
        assertEquals(SNOnline::class.java.name, main.started()!!.component!!.className)

        val name = start<SNName>().get()
        name.admobIntrestial = unshowableAd()
        name.findViewById<TextInputLayout>(R.id.name).editText!!.setText("Ali")
        name.findViewById<View>(R.id.button).performClick()
        idle()
        assertEquals("Ali", name.started()!!.getStringExtra("name"))
    }

    @Test
    fun aNativeAdWithoutMediaStillShows() {
        val main = start<SNMain>().get()
        val adView = main.layoutInflater.inflate(R.layout.adsnativelayout, null) as NativeAdView
        // nativeAdsView is private, so it is reached through reflection. The NativeAd passed in
        // returns null from getMediaContent.
        SNMain::class.java.getDeclaredMethod("nativeAdsView", NativeAd::class.java, NativeAdView::class.java)
            .apply { isAccessible = true }
            .invoke(main, object : NativeAd() { override fun getMediaContent(): MediaContent? = null }, adView)
        // The view is still filled: its headline reads "Ad" even though the ad has no media.
        assertEquals("Ad", adView.findViewById<TextView>(R.id.ad_headline).text)
    }
}

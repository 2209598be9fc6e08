/*
 * A screen where the user types a name, which is then sent to SNStyle as the "name" extra, with
 * tiles that open SNFreeNames per category and a button that opens SNNewName. onCreate reads a
 * stored "status" flag into adsstatus, and every ad step depends on it. When ads are on, it loads
 * an AdMob banner that falls back to a Facebook banner, and it preloads one AdMob and one Facebook
 * interstitial. The Next button then goes through adsDisplay, where navigation happens only after
 * an interstitial closes or when none is ready. The lifecycle overrides pause, resume and destroy
 * only the ad objects that were created.
 */
package com.ralroren.fancynickname.screen

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity

import com.facebook.ads.Ad
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.material.textfield.TextInputLayout
import com.ralroren.fancynickname.R
import com.ralroren.fancynickname.peref.SubscribePerrfrences

/**
 * Every view and ad field starts null and is filled in onCreate, or later by ad callbacks, so
 * later code dereferences them with !! or ?.
 */
class SNName : AppCompatActivity() {
    var btn_next: Button? = null
    var mytext: TextInputLayout? = null
    var admobBanner: com.google.android.gms.ads.AdView? = null
    /**
     * Holds an AdMob interstitial that is ready to show. It is null before loading finishes, after
     * a failed load, once the ad has shown, or when it fails to show. adsDisplay tries it first.
     */
    var admobIntrestial: com.google.android.gms.ads.interstitial.InterstitialAd? = null
    /**
     * The Facebook interstitial is created and loaded once in onCreate. Its dismiss listener, not
     * adsDisplay, opens SNStyle when this ad is the one shown.
     */
    var interstitialAd: com.facebook.ads.InterstitialAd? = null
    var adView: com.facebook.ads.AdView? = null
    /**
     * True means no ads: both containers are hidden, nothing is loaded, and the lifecycle
     * overrides skip ad calls. It also makes Next open SNStyle directly. The value is read only
     * once, in onCreate.
     */
    var adsstatus: Boolean = false
    /**
     * adContainerView hosts the AdMob banner, and banner_container hosts the Facebook fallback.
     * Each load callback shows one of them and hides the other.
     */
    var adContainerView: FrameLayout? = null
    var banner_container: LinearLayout? = null
    var subscribePerrfrences: SubscribePerrfrences? = null
    var ly_pop: RelativeLayout? = null
    var ly_len: RelativeLayout? = null
    var ly_dan: RelativeLayout? = null
    var ly_in: RelativeLayout? = null
    var ly_sq: RelativeLayout? = null
    var ly_gr: RelativeLayout? = null
    var ly_sp: RelativeLayout? = null
    var newname: Button? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.snname)
        window.navigationBarColor = resources.getColor(R.color.secondry)
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = resources.getColor(R.color.secondry)
        }
        banner_container = findViewById(R.id.banner_container)
        adContainerView = findViewById(R.id.ad_view_container)
        // init runs with this context before readbool, so the read has a context to work with.
        SubscribePerrfrences.init(this@SNName)
        // The default of false means that, with no stored value, ads are shown.
        adsstatus = SubscribePerrfrences.readbool("status", false)
        if (adsstatus) {
            banner_container!!.visibility = View.GONE
            adContainerView!!.visibility = View.GONE
        } else {
            MobileAds.initialize(this@SNName) {}
            // post defers banner setup until after layout, so adContainerView has a measured width
            // when the adSize getter reads it.
            adContainerView?.post {
                admobBanner = com.google.android.gms.ads.AdView(this)
                admobBanner!!.adUnitId = getString(R.string.admobbanner)
                adContainerView?.removeAllViews()
                adContainerView?.addView(admobBanner)
                // adSize is a getter, so the size is computed here from the container width at
                // this moment.
                admobBanner!!.setAdSize(adSize)
                val adRequest = com.google.android.gms.ads.AdRequest.Builder().build()
                admobBanner!!.loadAd(adRequest)
                admobBanner?.adListener = object : com.google.android.gms.ads.AdListener() {
                    // The AdMob banner wins, so the Facebook container stays hidden.
                    override fun onAdLoaded() {
                        adContainerView?.visibility = View.VISIBLE
                        banner_container!!.visibility = View.GONE
                    }

                    // AdMob banner failed: fall back to a Facebook banner
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        adContainerView?.visibility = View.GONE
                        banner_container!!.visibility = View.VISIBLE
                        // A banner from an earlier failure is replaced, not stacked.
                        adView?.destroy()
                        banner_container!!.removeAllViews()
                        adView = com.facebook.ads.AdView(this@SNName, resources.getString(R.string.facebookbanner), com.facebook.ads.AdSize.BANNER_HEIGHT_50)
                        banner_container!!.addView(adView)
                        val adListener: com.facebook.ads.AdListener = object : com.facebook.ads.AdListener {
                            // If the Facebook banner also fails, banner_container stays visible
                            // but has no ad in it.
                            override fun onError(ad: Ad, adError: com.facebook.ads.AdError) {
                            }

                            override fun onAdLoaded(ad: Ad) {
                                adContainerView?.visibility = View.GONE
                                banner_container!!.visibility = View.VISIBLE
                            }

                            override fun onAdClicked(ad: Ad) {}
                            override fun onLoggingImpression(ad: Ad) {}
                        }
                        val loadAdConfig = adView!!.buildLoadAdConfig().withAdListener(adListener).build()
                        adView!!.loadAd(loadAdConfig)
                    }

                    override fun onAdOpened() {}
                    override fun onAdClicked() {}
                    override fun onAdClosed() {}
                }
            }
        }
        // Both interstitials are requested up front and in parallel, so that a Next click can
        // usually show one without waiting.
        if (!adsstatus) {
            val adRequest = com.google.android.gms.ads.AdRequest.Builder().build()
            // A successful load fills admobIntrestial. A failed one leaves it null, which sends
            // adsDisplay to the Facebook or direct branch.
            com.google.android.gms.ads.interstitial.InterstitialAd.load(this@SNName, resources.getString(R.string.admobintrestial), adRequest, object : com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    admobIntrestial = null
                }

                override fun onAdLoaded(interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd) {
                    admobIntrestial = interstitialAd

                }

            })
            interstitialAd = com.facebook.ads.InterstitialAd(
                this@SNName,
                resources.getString(R.string.facebookintrestial)
            )
            val adListener: InterstitialAdListener = object : InterstitialAdListener {
                override fun onError(ad: Ad, adError: com.facebook.ads.AdError) {}
                override fun onAdLoaded(ad: Ad) {}
                override fun onAdClicked(ad: Ad) {}
                override fun onLoggingImpression(ad: Ad) {}
                override fun onInterstitialDisplayed(ad: Ad) {}
                // This is where the Facebook path navigates. The name is read at dismiss time, so
                // any edits made after the click are not included.
                override fun onInterstitialDismissed(ad: Ad) {
                    val name = mytext!!.editText!!.text.toString()
                    val myintent = Intent(this@SNName, SNStyle::class.java)
                    myintent.putExtra("name", name)
                    startActivity(myintent)
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }
            }
            val loadAdConfig = interstitialAd!!.buildLoadAdConfig().withAdListener(adListener).build()
            interstitialAd!!.loadAd(loadAdConfig)
        }
        // mytext is assigned after the interstitial listener that dereferences it has been built.
        // That listener runs only on dismissal, which follows a Next click, so mytext is set by
        // then.
        mytext = findViewById(R.id.name)
        btn_next = findViewById(R.id.button)
        ly_pop = findViewById(R.id.ly_pop)
        ly_len = findViewById(R.id.ly_len)
        ly_dan = findViewById(R.id.ly_dan)
        ly_in = findViewById(R.id.ly_in)
        ly_sq = findViewById(R.id.ly_sq)
        ly_gr = findViewById(R.id.ly_gr)
        ly_sp = findViewById(R.id.ly_sp)
        newname = findViewById(R.id.newname)
        // This opens SNNewName with no extras.
        newname!!.setOnClickListener {
            val intent = Intent(this@SNName, SNNewName::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
        // Each of the seven tiles opens SNFreeNames with a "fromCatagory" code: pop, len, dan, in,
        // sq, gr or sp. The target screen tells the categories apart only by this string.
        ly_pop!!.setOnClickListener {
            val intent = Intent(this@SNName, SNFreeNames::class.java)
            intent.putExtra("fromCatagory", "pop")
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
        ly_len!!.setOnClickListener {
            val intent = Intent(this@SNName, SNFreeNames::class.java)
            intent.putExtra("fromCatagory", "len")
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
        ly_dan!!.setOnClickListener {
            val intent = Intent(this@SNName, SNFreeNames::class.java)
            intent.putExtra("fromCatagory", "dan")
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
        ly_in!!.setOnClickListener {
            val intent = Intent(this@SNName, SNFreeNames::class.java)
            intent.putExtra("fromCatagory", "in")
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
        ly_sq!!.setOnClickListener {
            val intent = Intent(this@SNName, SNFreeNames::class.java)
            intent.putExtra("fromCatagory", "sq")
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
        ly_gr!!.setOnClickListener {
            val intent = Intent(this@SNName, SNFreeNames::class.java)
            intent.putExtra("fromCatagory", "gr")
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
        ly_sp!!.setOnClickListener {
            val intent = Intent(this@SNName, SNFreeNames::class.java)
            intent.putExtra("fromCatagory", "sp")
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
        btn_next!!.setOnClickListener(View.OnClickListener {
            // isEmpty rejects only an empty string. A name of spaces, such as "  ", passes and is
            // sent on as typed.
            if (TextUtils.isEmpty(mytext!!.getEditText()!!.getText().toString())) {
                mytext!!.error = "Enter Name";
            }else{
                // With ads off, navigation happens here. Otherwise adsDisplay is responsible for
                // opening SNStyle on every one of its branches.
                if (adsstatus) {
                    val name = mytext!!.editText!!.text.toString()
                    val myintent = Intent(this@SNName, SNStyle::class.java)
                    myintent.putExtra("name", name)
                    startActivity(myintent)
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                } else {
                    adsDisplay()
                }
            }
        })
    }

    /**
     * Every close animates with the reverse slide, which mirrors the slide-in used when screens
     * are opened from here.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    /**
     * Banners and the Facebook interstitial exist only when ads are enabled, and each may still be
     * null if loading never reached it. Hence the checks before destroy.
     */
    override fun onDestroy() {
        if (!adsstatus) {
            if (admobBanner != null) {
                admobBanner!!.destroy()
            }
            if (adView != null) {
                adView!!.destroy()
            }
            if (interstitialAd != null) {
                interstitialAd!!.destroy()
            }
        }
        super.onDestroy()
    }

    /**
     * Only the AdMob banner is paused and resumed here. The Facebook banner and the interstitials
     * are only destroyed, in onDestroy.
     */
    override fun onPause() {
        if (!adsstatus) {
            if (admobBanner != null) {
                admobBanner!!.pause()
            }
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (!adsstatus) {
            if (admobBanner != null) {
                admobBanner!!.resume()
            }
        }
    }

    // Shows the AdMob interstitial if ready, else a valid Facebook one; otherwise reloads AdMob and goes straight to SNStyle
    fun adsDisplay() {
        if (admobIntrestial != null) {
            admobIntrestial!!.show(this@SNName)
            val adRequest = com.google.android.gms.ads.AdRequest.Builder().build()
            // On dismissal, a new AdMob interstitial is requested for the next Next click. Without
            // waiting for it, SNStyle opens with the current name.
            admobIntrestial!!.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(this@SNName, resources.getString(R.string.admobintrestial), adRequest, object : com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            admobIntrestial = null
                        }
                        override fun onAdLoaded(interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd) {
                            admobIntrestial = interstitialAd
                        }
                    })
                    val name = mytext!!.editText!!.text.toString()
                    val intent = Intent(this@SNName, SNStyle::class.java)
                    intent.putExtra("name", name)
                    startActivity(intent)
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }

                // Clearing the field as soon as the ad shows stops the same ad from being shown
                // twice. A Next click before the reload finishes falls to the Facebook or direct
                // branch.
                override fun onAdShowedFullScreenContent() {
                    admobIntrestial = null
                }

                // An ad that can't show is dropped, and SNStyle opens as after a dismiss.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    admobIntrestial = null
                    onAdDismissedFullScreenContent()
                }
            })
        } else if (interstitialAd != null && interstitialAd!!.isAdLoaded && !interstitialAd!!.isAdInvalidated) {
            interstitialAd!!.show()
        } else {
            // No ad is ready. Another AdMob load starts for the next click, but SNStyle opens now
            // without waiting for it.
            val adRequest = com.google.android.gms.ads.AdRequest.Builder().build()
            com.google.android.gms.ads.interstitial.InterstitialAd.load(this@SNName, resources.getString(R.string.admobintrestial), adRequest, object : com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    admobIntrestial = null
                }

                override fun onAdLoaded(interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd) {
                    admobIntrestial = interstitialAd
                }

            })
            val name = mytext!!.editText!!.text.toString()
            val intent = Intent(this@SNName, SNStyle::class.java)
            intent.putExtra("name", name)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    /**
     * The width in dp is the container's pixel width divided by density. For example, 1080 px at a
     * density of 2.75 gives 392.7, and toInt truncates that to 392. The anchored adaptive size is
     * then chosen for that width in the current orientation.
     */
    private val adSize: AdSize
        private get() {
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            var adWidthPixels = adContainerView!!.width.toFloat()
            // A width of 0 means the container has not been laid out yet, so the full screen width
            // is used in its place.
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }
            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        }
}

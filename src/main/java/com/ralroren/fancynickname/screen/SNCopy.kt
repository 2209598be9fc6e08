/*
 * Shows the nickname passed in the "name" intent extra, and lets the user copy it to the
 * clipboard, share it through a chooser, save it as a favourite, or open the saved list. Unless
 * the stored subscription flag "status" is true, onCreate waits for the ad container to be laid
 * out and then loads an adaptive AdMob banner; if that fails, a Facebook banner is loaded into a
 * second container instead. The adsstatus flag is read once in onCreate, and the lifecycle
 * overrides use it to decide whether to pause, resume or destroy the banners.
 */
package com.ralroren.fancynickname.screen

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.ralroren.fancynickname.R
import com.ralroren.fancynickname.data.SNDataAccess
import com.ralroren.fancynickname.peref.SubscribePerrfrences

class SNCopy: AppCompatActivity() {
    //TODO Ads Start
    var adsstatus = false
    /**
     * Created only inside the posted layout callback in onCreate, so it stays null when ads are
     * off or before that callback runs.
     */
    var admobBanner : com.google.android.gms.ads.AdView? = null
    /**
     * Holds the Facebook fallback banner and is shown only when that path is taken.
     */
    @JvmField var banner_container : LinearLayout? = null
    /**
     * Holds the AdMob banner, and its measured width sets the banner width.
     */
    @JvmField var adContainerView : FrameLayout?= null
    /**
     * Facebook banner, created only after an AdMob load failure.
     */
    var adView : AdView? =null
    var subscribePerrfrences : SubscribePerrfrences? = null
    var snDataAccess: SNDataAccess? = null
    var name_text : TextView? = null
    var copy_text_ly : RelativeLayout? = null
    var share_text : RelativeLayout? = null
    var fav_adding : TextView? = null
    var back_btn : ImageView? = null
    var savetext2 : TextView? = null
    var share_text_ly : RelativeLayout? = null
    var image_heart : ImageView? = null

    /**
     * Converts the container's pixel width to dp for the adaptive size. For example, 1080 px at
     * density 2.75 gives 392 dp.
     */
    private fun getAdSize(): AdSize? {
        // Determine the screen width (less decorations) to use for the ad width.
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        // Needs adContainerView to have been found. It is read inside the post callback, so the
        // container has normally been measured by then.
        var adWidthPixels = adContainerView!!.width.toFloat()
        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        val adWidth = (adWidthPixels / density).toInt()
        // Get adaptive ad size and return for setting on the ad view.

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }

    /**
     * The null check covers pause and resume events that arrive before the posted callback has
     * created the banner.
     */
    override fun onResume() {
        super.onResume()
        if(!adsstatus) {
            if (admobBanner != null) {
                admobBanner!!.resume()
            }
        }
    }

    override fun onPause() {
        if(!adsstatus) {
            if (admobBanner != null) {
                admobBanner!!.pause()
            }
        }
        super.onPause()
    }

    /**
     * Both banners are released here because either one may exist, depending on whether the AdMob
     * load failed.
     */
    override fun onDestroy() {
        if(!adsstatus) {
            if (admobBanner != null) {
                admobBanner!!.destroy()
            }
            if (adView != null) {
                adView!!.destroy()
            }
        }
        super.onDestroy()
    }
    //TODO Ads end
    @SuppressLint("WrongViewCast")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Views and the subscription flag must be set before the ad branch runs, because that
        // branch depends on both.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sncopy)
        window.navigationBarColor = resources.getColor(R.color.secondry)
        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // finally change the color
        window.statusBarColor = resources.getColor(R.color.secondry)
        //TODO Ads Start
        banner_container = findViewById(R.id.banner_container)
        adContainerView = findViewById(R.id.ad_view_container)
        SubscribePerrfrences.init(this)
        // This single read decides ad behaviour for the whole life of the activity, including the
        // pause, resume and destroy checks.
        adsstatus = SubscribePerrfrences.readbool("status", false)
        if(adsstatus) {
            banner_container!!.visibility = View.GONE
            adContainerView!!.visibility = View.GONE
        }else {
            // Initialize the Mobile Ads SDK.
            MobileAds.initialize(
                this
            ) { }
            // Posting delays the banner setup until after layout, so getAdSize sees a real width
            // instead of falling back to the screen width.
            adContainerView?.post {
                admobBanner = com.google.android.gms.ads.AdView(this)
                admobBanner!!.adUnitId = getString(R.string.admobbanner)
                adContainerView?.removeAllViews()
                adContainerView?.addView(admobBanner)
                // The size is set before loadAd, because an AdMob view needs a size before it
                // loads. The !! assumes getAdSize returns a size.
                admobBanner!!.setAdSize(getAdSize()!!)
                val adRequest = AdRequest.Builder().build()
                admobBanner!!.loadAd(adRequest)
                admobBanner?.adListener = object : AdListener() {
                    override fun onAdClicked() {

                    }

                    override fun onAdClosed() {
                    }

                    // Swaps containers so the Facebook banner takes the slot that the failed AdMob
                    // banner would have used.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        adContainerView?.visibility = View.GONE
                        banner_container!!.visibility = View.VISIBLE
                        // A banner from an earlier failure is replaced, not stacked.
                        adView?.destroy()
                        banner_container!!.removeAllViews()
                        adView = AdView(this@SNCopy, resources.getString(R.string.facebookbanner), com.facebook.ads.AdSize.BANNER_HEIGHT_50)
                        banner_container!!.addView(adView)
                        adView!!.loadAd(adView!!.buildLoadAdConfig().withAdListener(object : com.facebook.ads.AdListener {
                            override fun onError(ad: Ad, adError: AdError) { }
                            // Visibility is set again here, so the Facebook banner stays shown
                            // when it finishes loading after the AdMob callbacks.
                            override fun onAdLoaded(ad: Ad) {
                                adContainerView?.visibility = View.GONE
                                banner_container!!.visibility = View.VISIBLE
                            }
                            override fun onAdClicked(ad: Ad) { // Ad clicked callback
                            }
                            override fun onLoggingImpression(ad: Ad) { // Ad impression logged callback
                            }
                        }).build())
                    }

                    // A successful AdMob load shows its container and hides the fallback
                    // container.
                    override fun onAdLoaded() {
                        adContainerView?.visibility = View.VISIBLE
                        banner_container!!.visibility = View.GONE
                    }

                    override fun onAdOpened() {
                    }
                }
            }
        }
        //TODO Ads End
        snDataAccess = SNDataAccess.getInstance(this@SNCopy)
        // The data access is opened once per screen and closed in the favourite click handler
        // below.
        snDataAccess!!.open()
        copy_text_ly = findViewById(R.id.copy_text_ly)
        share_text = findViewById(R.id.share_text)
        name_text = findViewById(R.id.name_text)
        fav_adding = findViewById(R.id.savetext)
        savetext2 = findViewById(R.id.savetext2)
        back_btn = findViewById(R.id.back_btn)
        image_heart = findViewById(R.id.image_heart)
        savetext2!!.setOnClickListener {
            val intent = Intent(this@SNCopy, SNSaved::class.java)
            startActivity(intent)
        }
        back_btn!!.setOnClickListener {
            finish()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }
        findViewById<RelativeLayout>(R.id.layout5).setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.pdfscanner"))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION
            startActivity(intent)
        }
        // The name may be null if the extra is missing. The copy handler requires it to be
        // present, while share passes it on as it is.
        val name = intent.getStringExtra("name")
        name_text!!.text = name
        copy_text_ly!!.setOnClickListener {
            ClipBodyCopy(name!!)
        }
        // After the insert, the data access is closed and the save button is replaced by the
        // "saved" link, so the user can save only once per visit.
        fav_adding!!.setOnClickListener {
            snDataAccess!!.insert_fav(name)
            snDataAccess!!.close()
            fav_adding!!.visibility = View.GONE
            savetext2!!.visibility = View.VISIBLE
            image_heart!!.visibility = View.INVISIBLE
        }
        share_text!!.setOnClickListener {
            share_ftn(name)
        }
    }

    /**
     * The toast is shown before the clip is written, and it includes the copied text. The clip
     * label is "simple text".
     */
    fun ClipBodyCopy(copytext: String) {
        val myClipboard = this@SNCopy.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        Toast.makeText(
            this@SNCopy.applicationContext,
            "Copied to clipboard $copytext",
            Toast.LENGTH_SHORT
        ).show()
        val myClip: ClipData = ClipData.newPlainText("simple text", copytext)
        myClipboard.setPrimaryClip(myClip)
    }
    /**
     * Sends the text as plain text through a system chooser, so the user picks the target app each
     * time.
     */
    fun share_ftn(sharetext : String?) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Share Keep Link App")
        sendIntent.putExtra(Intent.EXTRA_TEXT, sharetext)

        val title = "Share via"
        // Create intent to show the chooser dialog
        val chooser = Intent.createChooser(sendIntent, title)
        startActivity(chooser)
    }
    /**
     * Every way of finishing this screen, including the back button, gets the slide-out animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
}

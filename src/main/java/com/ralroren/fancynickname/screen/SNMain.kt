/*
 * Runs the main screen, with four entry tiles, a sliding drawer menu, an exit dialog, a
 * subscription dialog and a switch that starts or stops the SNBackgroundBage service. onCreate
 * reads the stored "status" flag into adsstatus. When that flag is false and consent allows ads,
 * onCreate loads a native ad and two interstitials. A tap on a tile or drawer item either opens
 * its screen at once (adsstatus true) or stores a destination code in adsStatus and calls
 * adsDisplay. In adsDisplay, and in the interstitial callbacks, that code decides which screen
 * opens once an ad is dismissed, fails or is skipped. The companion adsCount paces the ads across
 * taps. The overlay permission round trip goes from the switch listener to the settings screen and
 * back through onActivityResult.
 */
package com.ralroren.fancynickname.screen

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.ads.Ad
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.ralroren.fancynickname.R
import com.ralroren.fancynickname.background.SNBackgroundBage
import com.ralroren.fancynickname.menu.DrawerAdapter
import com.ralroren.fancynickname.menu.DrawerItem
import com.ralroren.fancynickname.menu.SimpleItem
import com.ralroren.fancynickname.peref.SubscribePerrfrences
import com.ralroren.fancynickname.slidingrootnav.SlidingRootNav
import com.ralroren.fancynickname.slidingrootnav.SlidingRootNavBuilder
import com.ralroren.xpsfileviewer.utils.GoogleMobileAdsConsentManager

import java.util.Arrays
import java.util.concurrent.atomic.AtomicBoolean

class SNMain: AppCompatActivity(), DrawerAdapter.OnItemSelectedListener {

    companion object {

        /**
         * Counts ad-eligible taps since the last interstitial was shown. It lives in the
         * companion, so it is shared by every SNMain instance in the process and survives the
         * activity being recreated. Worked example from 0: taps one and two make it 1 and 2 and
         * navigate directly; tap three makes it 3, which passes "> 2", and an ad is tried. It goes
         * back to 0 only when an interstitial is actually shown.
         */
        var adsCount = 0

        /**
         * Drawer positions. Each value indexes screenIcons and screenTitles in createItemFor and
         * must match the order of the adapter list in onCreate, because onItemSelected receives
         * these same positions.
         */
        private const val POS_DASHBOARD = 0
        private const val CREATENAME = 1
        private const val TOPNAME = 2
        private const val SAVED= 3
        private const val RATE= 4
        private const val MORE= 5
        private const val POLICY= 6
        private const val FEEDBACK= 7
        private const val POS_LOGOUT = 8
    }
    /**
     * Filled from resource arrays in onCreate before any createItemFor call. Touching either one
     * earlier throws because it is lateinit.
     */
    lateinit var screenIcons:Array<Drawable?>
    lateinit var screenTitles:Array<String>
    private var slidingRootNav: SlidingRootNav? = null

    var subscribePerrfrences: SubscribePerrfrences? =null
    /**
     * Read in onCreate from the stored "status" flag, defaulting to false. When true, every ad
     * load is skipped and every tile and drawer item opens its screen directly.
     */
    var adsstatus: Boolean = false
    private lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager

    /**
     * Exit dialog, built in onCreate. onBackPressed dereferences it with !!, so it must exist
     * before a back press.
     */
    var closedialog: Dialog? = null

    /**
     * The native ad currently on screen. A newly loaded ad destroys the one held here before
     * taking its place, and onDestroy releases it.
     */
    var nativeAd: NativeAd? = null
    var interstitialAd: com.facebook.ads.InterstitialAd? = null
    var create_name: RelativeLayout? = null
    var top_names: RelativeLayout? = null
    var saved_name: RelativeLayout? = null
    var online: RelativeLayout? = null
    /**
     * AdMob interstitial ready to show, or null when none has loaded or the last one has been
     * shown. After each dismiss a new load refills it.
     */
    var admobIntrestial: InterstitialAd? = null
    /**
     * Destination code read after an ad: "a1" opens SNName, "a2" opens SNTopName and "a3" opens
     * SNSaved. Any other value, including null, opens nothing.
     */
    var adsStatus: String? = null

    var addblock: ImageView? = null
    var swict_float: Switch? = null

    /**
     * Back shows the exit dialog instead of finishing. Only the dialog's close controls call
     * finish.
     */
    override fun onBackPressed() {
        this.closedialog!!.show()
    }

    /**
     * Tries, in order, a loaded AdMob interstitial, then a loaded Facebook interstitial, then no
     * ad. Navigation to the adsStatus screen happens in the ad callbacks when an ad is shown, and
     * directly otherwise.
     */
    fun adsDisplay() {

        // The pre-increment means the third eligible tap since the last reset is the first one to
        // try an ad.
        if (++adsCount > 2) {

            // show is called before the callback is set. The screen opens only from the dismiss
            // callback, so the user sees it after closing the ad.
            if (admobIntrestial != null) {
                admobIntrestial!!.show(this)
                // Built now and used by the reload that starts when the ad is dismissed, so a
                // fresh ad is ready for the next turn.
                val adRequest = AdRequest.Builder().build()
                admobIntrestial!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        InterstitialAd.load(this@SNMain, resources.getString(R.string.admobintrestial), adRequest, object : InterstitialAdLoadCallback() {
                            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                admobIntrestial = interstitialAd
                            }
                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                admobIntrestial = null
                            }
                        })

                        if (adsStatus == "a1") {
                            startActivity(Intent(applicationContext, SNName::class.java))
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                        } else if (adsStatus == "a2") {
                            startActivity(Intent(applicationContext, SNTopName::class.java))
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                        } else if (adsStatus == "a3") {
                            startActivity(Intent(applicationContext, SNSaved::class.java))
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                        }
                    }

                    // Clears the field as soon as the ad is on screen, so the same ad object is
                    // never shown twice.
                    override fun onAdShowedFullScreenContent() {
                        admobIntrestial = null
                    }

                    // An ad that can't show is dropped, and the screen opens as after a dismiss.
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        admobIntrestial = null
                        onAdDismissedFullScreenContent()
                    }
                }
                // Resets the pacing and returns, so this path does not also navigate directly. The
                // dismiss or failure callback does that.
                adsCount = 0
                return
            }
            // The Facebook interstitial is used only after it reports loaded. If it has not
            // loaded, control falls through to the no-ad path below.
            if (interstitialAd != null) {
                if (interstitialAd!!.isAdLoaded()) {
                    // An invalidated Facebook ad is not shown. Instead an AdMob load starts for
                    // later and the screen opens at once, with adsCount left unchanged.
                    if (interstitialAd!!.isAdInvalidated) {
                        val request = AdRequest.Builder().build()
                        InterstitialAd.load(this, resources.getString(R.string.admobintrestial), request, object : InterstitialAdLoadCallback() {
                            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                admobIntrestial = interstitialAd
                            }

                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                admobIntrestial = null
                            }
                        })

                        if (adsStatus == "a1") {
                            startActivity(Intent(applicationContext, SNName::class.java))
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                        } else if (adsStatus == "a2") {
                            startActivity(Intent(applicationContext, SNTopName::class.java))
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                        } else if (adsStatus == "a3") {
                            startActivity(Intent(applicationContext, SNSaved::class.java))
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                        }
                        return
                    } else {
                        // The Facebook ad is shown here. The screen then opens from
                        // onInterstitialDismissed in the listener set up in onCreate, not from
                        // this method.
                        adsCount = 0
                        interstitialAd!!.show()
                        return
                    }
                }
            }
            // No ad is ready, so an AdMob load starts and the screen opens now. adsCount is not
            // reset, so the next tap tries an ad again.
            val request = AdRequest.Builder().build()
            InterstitialAd.load(this, resources.getString(R.string.admobintrestial), request, object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    admobIntrestial = interstitialAd
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    admobIntrestial = null
                }
            })

            if (adsStatus == "a1") {
                startActivity(Intent(applicationContext, SNName::class.java))
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            } else if (adsStatus == "a2") {
                startActivity(Intent(applicationContext, SNTopName::class.java))
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            } else if (adsStatus == "a3") {
                startActivity(Intent(applicationContext, SNSaved::class.java))
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            }

        } else if (adsStatus == "a1") {
            startActivity(Intent(this, SNName::class.java))
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)

        } else if (adsStatus == "a2") {
            startActivity(Intent(this, SNTopName::class.java))
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        } else if (adsStatus == "a3") {
            startActivity(Intent(this, SNSaved::class.java))
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }
    }

    /**
     * Used only by the online tile. It has no tap counter and no Facebook fallback: it shows a
     * loaded AdMob interstitial every time, then opens SNOnline after dismiss or show failure. It
     * opens SNOnline at once when none is loaded.
     */
    fun adsDisplay2() {
        if (admobIntrestial != null) {
            admobIntrestial!!.show(this)
            val adRequest = AdRequest.Builder().build()
            admobIntrestial!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {

                    InterstitialAd.load(this@SNMain, resources.getString(R.string.admobintrestial), adRequest, object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            admobIntrestial = interstitialAd
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            admobIntrestial = null
                        }
                    })

                    startActivity(Intent(this@SNMain, SNOnline::class.java))
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }

                override fun onAdShowedFullScreenContent() {
                    admobIntrestial = null
                }

                // A failed show is routed through the dismiss handler, so the reload and the
                // navigation still happen.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    admobIntrestial = null
                    onAdDismissedFullScreenContent()
                }
            }
        } else {
            startActivity(Intent(this, SNOnline::class.java))
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    override fun onDestroy() {
        // nativeAd and the Facebook interstitial are only loaded when adsstatus is false, so only
        // that case can hold them to destroy.
        if (!adsstatus) {
            if (nativeAd != null) {
                nativeAd!!.destroy()
            }
            if (interstitialAd != null) {
                interstitialAd!!.destroy()
            }
        }
        super.onDestroy()
    }

    private val isMobileAdsInitializeCalled = AtomicBoolean(false)
    private val initialLayoutComplete = AtomicBoolean(false)

    /**
     * getAndSet makes this run MobileAds.initialize at most once per activity instance, even
     * though both the consent callback and onCreate call it.
     */
    private fun initializeMobileAdsSdk() {
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }

        MobileAds.initialize(this) {}
        initialLayoutComplete.get()
    }


    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.snmain)
        // Sets the navigation bar and, below, the status bar to the secondry color. The status bar
        // color takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and the translucent
        // flag cleared.
        getWindow().setNavigationBarColor(getResources().getColor(R.color.secondry))
        val context: Context = this

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor = resources.getColor(R.color.secondry)
        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(applicationContext)
        // The callback runs once the consent flow completes. After it, ads may be allowed and the
        // SDK is initialized, and the options menu is rebuilt when privacy options are required.
        googleMobileAdsConsentManager.gatherConsent(
            this
        ) { consentError ->
            if (consentError != null) {
                Log.d("TAG", "${consentError.errorCode}: ${consentError.message}")
            }
            if (googleMobileAdsConsentManager.canRequestAds) {
                initializeMobileAdsSdk()
            }
            if (googleMobileAdsConsentManager.isPrivacyOptionsRequired) {
                invalidateOptionsMenu()
            }

        }
        // Also checked right away, so consent already stored can start the SDK without waiting for
        // the callback.
        if (googleMobileAdsConsentManager.canRequestAds) {
            initializeMobileAdsSdk()
        }
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // Must run before readbool, which reads through the initialized preferences.
        SubscribePerrfrences.init(this)
        adsstatus = SubscribePerrfrences.readbool("status", false);
        // Ads are requested only once consent allows it.
        if (!adsstatus && googleMobileAdsConsentManager.canRequestAds) {
            MobileAds.initialize(this) {}
            val admobnative = getResources().getString(R.string.nativeads)
            val builder = AdLoader.Builder(context,admobnative)
            // Runs when a native ad arrives. If the activity is finishing, destroyed or changing
            // configuration, the new ad is destroyed and dropped; otherwise any earlier ad is
            // destroyed first, so only one ad is held. The view is inflated with attachToRoot
            // false, bound, and then made the placeholder's only child.
            builder.forNativeAd{ nativeAd:NativeAd ->
                if (isDestroyed() || isFinishing() || isChangingConfigurations()) {
                    nativeAd.destroy()
                    return@forNativeAd
                }

                if (this@SNMain.nativeAd != null) {
                    this@SNMain.nativeAd!!.destroy()
                }
                this@SNMain.nativeAd = nativeAd
                val frameLayout: FrameLayout = findViewById(R.id.nativeadsplaceholder)
                val adView = layoutInflater.inflate(R.layout.adsnativelayout, frameLayout, false) as NativeAdView
                nativeAdsView(nativeAd, adView)
                frameLayout.removeAllViews()
                frameLayout.addView(adView)
            }
            // Video in the native ad starts with sound on.
            val options = VideoOptions.Builder().setStartMuted(false).build()
            val adOptions = NativeAdOptions.Builder().setVideoOptions(options).build()
            builder.withNativeAdOptions(adOptions)
            val adLoader:AdLoader = builder.withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {

                }
            }).build()
            // Starts the request; the forNativeAd block above receives the result.
            adLoader.loadAd(AdRequest.Builder().build())

        }
        if (!adsstatus && googleMobileAdsConsentManager.canRequestAds) {
            MobileAds.initialize(this) {}

            val request = AdRequest.Builder().build()
            // Preloads the AdMob interstitial that adsDisplay and adsDisplay2 show later.
            InterstitialAd.load(this, resources.getString(R.string.admobintrestial), request, object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    admobIntrestial = interstitialAd
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    admobIntrestial = null
                }
            })
            // The Facebook interstitial is the second choice in adsDisplay. Its listener acts only
            // on dismissal, where it opens the screen for adsStatus the same way the AdMob dismiss
            // path does.
            interstitialAd = com.facebook.ads.InterstitialAd(this, resources.getString(R.string.facebookintrestial))
            val listener: InterstitialAdListener = object : InterstitialAdListener {
                override fun onError(ad: Ad, adError: com.facebook.ads.AdError) {

                }

                override fun onAdLoaded(ad: Ad) {

                }

                override fun onAdClicked(ad: Ad) {

                }

                override fun onLoggingImpression(ad: Ad) {

                }

                override fun onInterstitialDisplayed(ad: Ad) {

                }

                override fun onInterstitialDismissed(ad: Ad) {
                    if (adsStatus == "a1") {
                        startActivity(Intent(applicationContext, SNName::class.java))
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                    } else if (adsStatus == "a2") {
                        startActivity(Intent(applicationContext, SNTopName::class.java))
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                    } else if (adsStatus == "a3") {
                        startActivity(Intent(applicationContext, SNSaved::class.java))
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                    }
                }
            }
            // The listener must be attached in the load config, or the dismissal navigation never
            // runs.
            interstitialAd!!.loadAd(interstitialAd!!.buildLoadAdConfig().withAdListener(listener).build())
        }

        addblock = findViewById(R.id.addblock)

        // Opens the Payment screen.
        addblock!!.setOnClickListener {
            val intent = Intent(this@SNMain, Payment::class.java)
            startActivity(intent)
        }

        // Subscription dialog, shown each time onCreate runs. Back, close and subscribe all
        // dismiss it, and subscribe also opens Payment.
        val dialog =  Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.subscribedialog)

        val back:ImageView = dialog.findViewById(R.id.back)
        val close:ImageView = dialog.findViewById(R.id.close)
        val subcribe:Button = dialog.findViewById<View>(R.id.subcribe) as AppCompatButton

        back.setOnClickListener { v: View -> dialog.dismiss() }
        close.setOnClickListener { v: View -> dialog.dismiss() }

        subcribe.setOnClickListener { v: View ->
            val intent = Intent(this@SNMain, Payment::class.java)
            startActivity(intent)
            dialog.dismiss()
        }

        dialog.show()


        // Wraps the content in the sliding menu, closed at start, with the toolbar toggle and with
        // content not clickable while the menu is open. savedInstanceState is handed to the
        // builder.
        slidingRootNav = SlidingRootNavBuilder(this)
            .withToolbarMenuToggle(toolbar)
            .withMenuOpened(false)
            .withContentClickableWhenMenuOpened(false)
            .withSavedState(savedInstanceState)
            .withMenuLayout(R.layout.snmainmenu)
            .inject()
        // Must come before the adapter is built, since createItemFor reads both arrays.
        screenIcons = loadScreenIcons()
        screenTitles = loadScreenTitles()

        // The list order is the position order, so the index onItemSelected receives equals the
        // matching constant. Reordering this list without the constants sends taps to the wrong
        // action.
        val adapter = DrawerAdapter(
            Arrays.asList<DrawerItem<*>?>(
                createItemFor(POS_DASHBOARD).setChecked(true),
                createItemFor(CREATENAME),
                createItemFor(TOPNAME),
                createItemFor(SAVED),
                createItemFor(RATE),
                createItemFor(MORE),
                createItemFor(POLICY),
                createItemFor(FEEDBACK),
                createItemFor(POS_LOGOUT)

            )
        )
        adapter.setListener(this)

        val list: RecyclerView = slidingRootNav!!.getLayout().findViewById(R.id.list)
        list.setNestedScrollingEnabled(false)
        list.setLayoutManager(LinearLayoutManager(context))
        list.setAdapter(adapter)
        adapter.setSelected(POS_DASHBOARD)

        // Back can cancel this dialog, but a touch outside it cannot.
        closedialog = Dialog(context)
        closedialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        closedialog!!.setContentView(R.layout.closedialog)
        closedialog!!.setCanceledOnTouchOutside(false)
        closedialog!!.setCancelable(true)

        val closeIcon:ImageView = closedialog!!.findViewById(R.id.close)

        closeIcon.setOnClickListener { v: View ->
            closedialog!!.dismiss()
            finish()
        }

        // layout1 through layout7 each open a fixed store listing with ACTION_VIEW in a new task,
        // with no transition animation.
        val layout1: RelativeLayout = closedialog!!.findViewById(R.id.layout1)

        layout1.setOnClickListener { v: View? ->
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.exampleapps.signpdfdocument"))
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(intent)
        }

        val layout2: RelativeLayout = closedialog!!.findViewById(R.id.layout2)

        layout2.setOnClickListener { v: View? ->
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.samplesoft.invoicemaker"))
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(intent)
        }

        val layout3: RelativeLayout = closedialog!!.findViewById(R.id.layout3)

        layout3.setOnClickListener { v: View? ->
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.exampleapps.drawonanyscreen"))
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(intent)
        }

        val layout4: RelativeLayout = closedialog!!.findViewById(R.id.layout4)

        layout4.setOnClickListener { v: View? ->
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.exampleapps.cvcreation"))
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(intent)
        }

        val layout5: RelativeLayout = closedialog!!.findViewById(R.id.layout5)

        layout5.setOnClickListener { v: View? ->
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.exampleapps.livemicrophonemic"))
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(intent)
        }


        val layout6: RelativeLayout = closedialog!!.findViewById(R.id.layout6)

        layout6.setOnClickListener { v: View? ->
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.exampleapps.bluetoothdevicefinder"))
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(intent)
        }

        val layout7: RelativeLayout = closedialog!!.findViewById(R.id.layout7)

        layout7.setOnClickListener { v: View? ->
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.exampleapps.pdftoslideshow"))
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(intent)
        }

        val rateButton: Button = closedialog!!.findViewById(R.id.rate)
        val moreButton: Button = closedialog!!.findViewById(R.id.more)
        val closeButton: Button = closedialog!!.findViewById(R.id.closeb)

        // Builds the store listing URL from this app's own package name.
        rateButton.setOnClickListener { view: View? ->
            val url = "https://play.google.com/store/apps/details?id=" + getPackageName()
            val rateintent = Intent(Intent.ACTION_VIEW)
            rateintent.setData(Uri.parse(url))
            rateintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(rateintent)
        }

        // Tries the market: scheme first. If no installed app handles it, the
        // ActivityNotFoundException falls back to the web store page.
        moreButton.setOnClickListener {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://search?q=pub:EXAMPLE APPS")
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/developer?id=EXAMPLE APPS")
                    )
                )
            }
        }

        closeButton.setOnClickListener { view: View? ->
            closedialog!!.dismiss()
            finish()
        }

        create_name = findViewById(R.id.typename)
        top_names = findViewById(R.id.topname)
        saved_name = findViewById(R.id.saved)
        online = findViewById(R.id.online)
        swict_float = findViewById(R.id.swict_float)

        // Switching on, API 23 and up: without overlay permission, the settings screen opens and
        // the result arrives in onActivityResult with request code 0. Below 23, no permission is
        // needed and the service starts. Switching off always stops the service.
        swict_float!!.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, b ->
            if (b) {
                if (Build.VERSION.SDK_INT >= 23) {
                    // Checking if Settings.canDrawOverlays permission give or not
                    if (!Settings.canDrawOverlays(this)) {
                        val i =
                            Intent(
                                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:$packageName")
                            )
                        startActivityForResult(i, 0)
                    } else {
                        initializeView()
                    }
                } else {
                    initializeView()
                }
            } else {
                stopService(Intent(this, SNBackgroundBage::class.java))
            }
        })
        // Checking if our service is running
        if (isMyServiceRunning(SNBackgroundBage::class.java)) {
            swict_float!!.isChecked = true
        } else {
            swict_float!!.isChecked = false
        }

        // Subscribers open SNName directly. Otherwise the code "a1" is stored and adsDisplay
        // decides whether an ad comes first. The next two tiles do the same with "a2" and "a3".
        create_name!!.setOnClickListener { v ->
            if (adsstatus ) {
                startActivity(Intent(this, SNName::class.java))
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            } else {
                adsStatus = "a1"
                adsDisplay()
            }

        }

        top_names!!.setOnClickListener { v ->
            if (adsstatus) {
                startActivity(Intent(this, SNTopName::class.java))
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            } else {
                adsStatus = "a2"
                adsDisplay()
            }

        }
        saved_name!!.setOnClickListener { v ->
            if (adsstatus ) {
                startActivity(Intent(this, SNSaved::class.java))
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            } else {
                adsStatus = "a3"
                adsDisplay()
            }

        }
        // The online tile goes through adsDisplay2, which does not use adsStatus or adsCount.
        online!!.setOnClickListener { v ->
            if (adsstatus) {
                startActivity(Intent(this, SNOnline::class.java))
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            } else {
                adsDisplay2()
            }

        }
    }

    /**
     * Handles drawer taps by the position constants. The three screen items follow the same
     * subscriber-or-ad rule as the tiles, but open with the left-slide animation.
     */
    override fun onItemSelected(position: Int) {
        when (position) {
            POS_DASHBOARD -> {

                slidingRootNav!!.closeMenu()
            }

            CREATENAME -> {

                if (adsstatus ) {
                    startActivity(Intent(applicationContext, SNName::class.java))
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                } else {
                    adsStatus = "a1"
                    adsDisplay()
                }

            }
            TOPNAME -> {

                if (adsstatus ) {
                    startActivity(Intent(applicationContext, SNTopName::class.java))
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                } else {
                    adsStatus = "a2"
                    adsDisplay()
                }

            }
            SAVED -> {

                if (adsstatus) {
                    startActivity(Intent(applicationContext, SNSaved::class.java))
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                } else {
                    adsStatus = "a3"
                    adsDisplay()
                }

            }
            RATE -> {

                val url = "https://play.google.com/store/apps/details?id=" + getPackageName()
                val rateintent = Intent(Intent.ACTION_VIEW)
                rateintent.setData(Uri.parse(url))
                rateintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION)
                startActivity(rateintent)
            }
            MORE ->
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://search?q=pub:EXAMPLE APPS")
                        )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/developer?id=EXAMPLE APPS")
                        )
                    )
                }
            POLICY -> {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://docs.google.com/document/d/EXAMPLE_DOCUMENT_ID/edit?usp=sharing")
                    )
                )
            }
            // Wraps ACTION_SEND in a chooser, so the user picks the app that sends the feedback
            // message, with the address and subject filled in.
            FEEDBACK -> {
                val intent = Intent(Intent.ACTION_SEND)
                intent.setType("text/email")
                intent.putExtra(
                    Intent.EXTRA_EMAIL,
                    arrayOf<String>("feedback@example.com")
                )
                intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback")
                startActivity(Intent.createChooser(intent, "Send Feedback:"))
            }

            // finish and then System.exit(0), which ends the whole process and not just this
            // activity.
            POS_LOGOUT -> {
                finish()
                System.exit(0)
            }
        }
    }

    /**
     * Swaps whatever fragment is in R.id.container for the given one. commit is asynchronous, so
     * the change is applied on a later main-thread pass.
     */
    private fun showFragment(fragment:Fragment) {
        getSupportFragmentManager()
            .beginTransaction().replace(R.id.container, fragment).commit()
    }

    @SuppressLint("ResourceType")
    private fun createItemFor(position:Int): DrawerItem<*> {
        return SimpleItem(screenIcons[position], screenTitles[position])
            .withIconTint(color(R.color.black))
            .withTextTint(color(R.color.black))
            .withSelectedIconTint(color(R.color.colorAccent))
            .withSelectedTextTint(color(R.color.colorAccent))
    }

    private fun loadScreenTitles():Array<String>
    {
        return resources.getStringArray(R.array.ld_activityScreenTitles)
    }

    private fun loadScreenIcons():Array<Drawable?>
    {
        // Resolves each array entry to a drawable. An entry with no resource id yields 0 and stays
        // null; for example, if entry 4 of a 9-entry array is not a resource, icons[4] stays null.
        // recycle releases the TypedArray, which must not be used after it.
        val ta = resources.obtainTypedArray(R.array.ld_activityScreenIcons)
        @SuppressLint("ResourceType") val icons:Array<Drawable?> = arrayOfNulls<Drawable>(ta.length())

        for (i in 0 until ta.length())
        {
            val id = ta.getResourceId(i, 0)
            if (id != 0)
            {
                icons[i] = ContextCompat.getDrawable(this, id)
            }
        }
        ta.recycle()
        return icons
    }

    /**
     * Resolves a color resource to its ARGB value.
     */
    private fun color(res:Int): Int
    {
        return ContextCompat.getColor(this, res)
    }

    /**
     * Simple method to start service
     */
    private fun initializeView() {
        startService(Intent(this@SNMain, SNBackgroundBage::class.java))
    }

    /**
     * Method to check if the service is running or not
     */
    private fun isMyServiceRunning(serviceClass: Class<*>): Boolean {
        // From API 26 on, getRunningServices returns only the caller's own services. That is
        // enough here because the lookup is for this app's own service, matched by fully qualified
        // class name.
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * Simple onActivityResult we are receiving after asking for runtime permission
     */
    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 0 comes from the switch listener. Without the overlay permission, a toast
        // is shown and the switch is unchecked, which runs the listener's off branch and stops the
        // service.
        if (requestCode == 0 && Settings.canDrawOverlays(this)) {
            initializeView()
            swict_float!!.isEnabled = true
        } else {
            Toast.makeText(
                this,
                "Permission Not granted", Toast.LENGTH_SHORT
            ).show()
            swict_float!!.isChecked = false
        }
    }
    /**
     * Registers each asset view on the NativeAdView, fills it from the ad, and hides assets the ad
     * lacks. Missing text, price, store, rating and advertiser use INVISIBLE and keep their space,
     * while a missing icon uses GONE and collapses. setNativeAd comes after all the views are
     * assigned.
     */
    private fun nativeAdsView(nativeAd: NativeAd, adView: NativeAdView) {
        val mediaView: MediaView = adView.findViewById(R.id.ad_media)
        adView.setMediaView(mediaView)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
        (adView.headlineView as TextView).text = nativeAd.headline
        mediaView.setMediaContent(nativeAd.getMediaContent())

        if (nativeAd.getBody() == null) {
            adView.bodyView!!.visibility = View.INVISIBLE
        } else {
            adView.bodyView!!.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.getBody()
        }

        if (nativeAd.getCallToAction() == null) {
            adView.callToActionView!!.visibility = View.INVISIBLE
        } else {
            adView.callToActionView!!.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.getCallToAction()
        }

        if (nativeAd.getIcon() == null) {
            adView.iconView!!.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.getIcon()!!.drawable
            )
            adView.iconView!!.visibility = View.VISIBLE
        }

        if (nativeAd.getPrice() == null) {
            adView.priceView!!.visibility = View.INVISIBLE
        } else {
            adView.priceView!!.visibility = View.VISIBLE
            (adView.priceView as TextView).text = nativeAd.getPrice()
        }

        if (nativeAd.getStore() == null) {
            adView.storeView!!.visibility = View.INVISIBLE
        } else {
            adView.storeView!!.visibility = View.VISIBLE
            (adView.storeView as TextView).text = nativeAd.getStore()
        }

        if (nativeAd.getStarRating() == null) {
            adView.starRatingView!!.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating = nativeAd.getStarRating()!!.toFloat()
            adView.starRatingView!!.visibility = View.VISIBLE
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.advertiserView!!.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = nativeAd.getAdvertiser()
            adView.advertiserView!!.visibility = View.VISIBLE
        }

        adView.setNativeAd(nativeAd)
        // vc is null when the ad has no media content. The checks below guard the !! so it is
        // reached only when video is present.
        val vc: VideoController? = nativeAd.getMediaContent()?.getVideoController()

        if (nativeAd.getMediaContent() != null) {
            if (nativeAd.getMediaContent()!!.hasVideoContent()) {
                vc!!.videoLifecycleCallbacks = object : VideoController.VideoLifecycleCallbacks() {
                    override fun onVideoEnd() {
                        super.onVideoEnd()
                    }
                }
            }
        }
    }
}

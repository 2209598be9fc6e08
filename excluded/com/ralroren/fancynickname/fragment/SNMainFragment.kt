/*
 * Hosts a menu that opens the name screens and toggles the SNBackgroundBage service, showing AdMob
 * ads unless a stored flag turns them off. onCreateView reads that flag into adsstatus, loads a
 * banner, preloads one interstitial into admobIntrestial and wires the menu rows and the switch.
 * Taps on three rows store a code in adsStatus and go through adsDisplay, which counts taps in
 * SNMain.adsCount; the SNOnline row uses adsDisplay2. When an interstitial is shown, the target
 * screen opens only after it closes, and the next one is loaded then. The switch requests overlay
 * permission, answered in onActivityResult, before starting the service.
 */
package com.ralroren.fancynickname.fragment

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.ralroren.fancynickname.R
import com.ralroren.fancynickname.background.SNBackgroundBage
import com.ralroren.fancynickname.peref.SubscribePerrfrences
import com.ralroren.fancynickname.screen.SNMain
import com.ralroren.fancynickname.screen.SNName
import com.ralroren.fancynickname.screen.SNOnline
import com.ralroren.fancynickname.screen.SNSaved
import com.ralroren.fancynickname.screen.SNTopName

class SNMainFragment : Fragment() {
   var subscribePerrfrences: SubscribePerrfrences? = null

    /**
     * True when the stored "status" flag is set. In that case no banner or interstitial is created
     * and every row opens its screen directly. Each lifecycle call on admobBanner is guarded by
     * it, because the banner exists only when it is false.
     */
    var adsstatus: Boolean=false

    /**
     * Row views and the switch are looked up in onCreateView and stay null until then.
     */
    var create_name: RelativeLayout? = null
    var top_names: RelativeLayout? = null
    var saved_name: RelativeLayout? = null
    var online: RelativeLayout? = null
    var firstanim: LottieAnimationView? = null
    var swict_float: Switch? = null

    /**Admob status*/
    var  admobIntrestial: InterstitialAd?=null
    /**
     * Destination code set by a row tap just before adsDisplay runs: "a1" opens SNName, "a2"
     * SNTopName and "a3" SNSaved. Any other value, including null, opens nothing. The dismiss
     * callback reads it when it runs, not when the ad is shown.
     */
    var  adsStatus: String?=null
    var  admobBanner: AdView?=null
    /**
     * Set in onCreateView only when ads are on. getAdSize dereferences it, so it must be called
     * after that assignment.
     */
    private var adContainerView: FrameLayout? = null



    /**
     * Releases the banner. When adsstatus is true the banner was never created, so both the guard
     * and the safe call skip it.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!adsstatus){
        admobBanner?.destroy()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!adsstatus){
        admobBanner?.resume()
        }
    }

    /**
     * Pauses the banner before super.onPause, the reverse of onResume, which resumes it after
     * super.
     */
    override fun onPause() {
        if (!adsstatus) {
            admobBanner?.pause()
        }
        super.onPause()
    }

    /**
     * Converts the container width from pixels to dp for an anchored adaptive banner in the
     * current orientation.
     */
    private fun getAdSize(): AdSize {
        val display = requireActivity().windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        var adWidthPixels = adContainerView!!.width.toFloat()
        // A container that has not been laid out yet reports width 0, as it does when onCreateView
        // calls this, so the full screen width is used instead.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        // Example: a 1080-pixel width at density 2.75 gives 392.7, truncated to 392 dp.
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(requireActivity(), adWidth)
    }


    /**
     * Counts each call in SNMain.adsCount and takes the ad path once the count passes four. If the
     * count starts at 0, calls one to four open the screen at once. The fifth call reaches 5,
     * takes the ad path and resets the count to 0.
     */
    fun adsDisplay() {
        SNMain.adsCount = SNMain.adsCount + 1
        /**point for pompt ads show*/
        if (SNMain.adsCount > 4) {
            // With a loaded ad, show it and leave navigation to the callbacks below. Without one,
            // start a load for next time and navigate right away.
            if (admobIntrestial != null) {
                admobIntrestial!!.show(requireActivity())
                // Built here so the dismiss callback can reuse it for the reload.
                var adRequest= AdRequest.Builder().build()

                /** Content callback*/
                admobIntrestial!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                    // Dismissal first starts loading a replacement into admobIntrestial, then
                    // opens the screen chosen by adsStatus. The load result arrives later through
                    // its own callback.
                    override fun onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        InterstitialAd.load(
                            requireActivity(), resources.getString(R.string.admobintrestial), adRequest, object : InterstitialAdLoadCallback() {
                                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                    admobIntrestial = interstitialAd
                                }

                                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                    admobIntrestial = null
                                }
                            }
                        )
                      if (adsStatus=="a1") {
                            startActivity(Intent(lifecycleActivity, SNName::class.java))
                            requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                        }else if (adsStatus=="a2"){
                            startActivity(Intent(lifecycleActivity,SNTopName::class.java))
                            requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                        }else if (adsStatus=="a3"){
                            startActivity(Intent(lifecycleActivity,SNSaved::class.java))
                            requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                        }
                    }

                    // Cleared as soon as the ad appears, so a second tap cannot show the same ad
                    // again. Only the load started on dismissal refills it.
                    override fun onAdShowedFullScreenContent() {
                        admobIntrestial = null
                    }

                    // An ad that can't show is dropped, and the screen opens as after a dismiss.
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        admobIntrestial = null
                        onAdDismissedFullScreenContent()
                    }
                }

            } else {


                // The load is asynchronous, so this tap navigates without an ad. The loaded ad is
                // used on a later pass through the ad path.
                var adRequest= AdRequest.Builder().build()
                InterstitialAd.load(requireActivity(), resources.getString(R.string.admobintrestial), adRequest, object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            admobIntrestial = interstitialAd
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            admobIntrestial = null
                        }
                    }
                )


                if (adsStatus=="a1") {
                    startActivity(Intent(lifecycleActivity, SNName::class.java))
                    requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }else if (adsStatus=="a2"){
                    startActivity(Intent(lifecycleActivity,SNTopName::class.java))
                    requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }else if (adsStatus=="a3"){
                    startActivity(Intent(lifecycleActivity,SNSaved::class.java))
                    requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }
            }
            // Runs right after show() returns or the load is started, before any dismissal, so the
            // count restarts whether or not an ad was shown.
            SNMain.adsCount=0
        } else {
            // Below the threshold, the screen opens with no ad work at all.
            if (adsStatus=="a1") {
                startActivity(Intent(lifecycleActivity, SNName::class.java))
                requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }else if (adsStatus=="a2"){
                startActivity(Intent(lifecycleActivity,SNTopName::class.java))
                requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }else if (adsStatus=="a3"){
                startActivity(Intent(lifecycleActivity,SNSaved::class.java))
                requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }
    }


    /**
     * Same show, reload and navigate flow as adsDisplay, but with no tap counter. An ad is shown
     * on every tap that finds one loaded, and the destination is always SNOnline.
     */
    fun adsDisplay2() {
        if (admobIntrestial != null) {
            admobIntrestial!!.show(requireActivity())
            var adRequest= AdRequest.Builder().build()

            /** Content callback*/
            admobIntrestial!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                // Reloads first, then opens SNOnline. This runs on dismissal, or through the
                // failure callback when the ad cannot be shown.
                override fun onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    InterstitialAd.load(
                        requireActivity(), resources.getString(R.string.admobintrestial), adRequest, object : InterstitialAdLoadCallback() {
                            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                admobIntrestial = interstitialAd
                            }

                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                admobIntrestial = null
                            }
                        }
                    )

                        startActivity(Intent(requireActivity(), SNOnline::class.java))
                        lifecycleActivity!!.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

                }

                override fun onAdShowedFullScreenContent() {
                    admobIntrestial = null
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    admobIntrestial = null
                    onAdDismissedFullScreenContent()
                }
            }

        } else {


            // No ad is loaded: start a load for a later tap and open SNOnline immediately.
            var adRequest= AdRequest.Builder().build()
            InterstitialAd.load(requireActivity(), resources.getString(R.string.admobintrestial), adRequest, object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        admobIntrestial = interstitialAd
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        admobIntrestial = null
                    }
                }
            )


                startActivity(Intent(requireActivity(), SNOnline::class.java))
                requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

        }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.snmainfragment, container, false)
        // The preferences helper is initialised with the activity before the ads flag is read. A
        // missing "status" value counts as false, meaning ads are on.
        SubscribePerrfrences.init(requireActivity())
        adsstatus = SubscribePerrfrences.readbool("status", false)

        if (!adsstatus){
        // Starts the ads SDK, then puts a fresh banner into an emptied container. The size is
        // computed after the banner is added; since the container is not measured yet, getAdSize
        // falls back to the screen width.
        MobileAds.initialize(requireActivity()) {}
        adContainerView = view.findViewById(R.id.ad_view_container)
        admobBanner = AdView(requireActivity())


        admobBanner!!.adUnitId = getString(R.string.admobbanner)
        adContainerView!!.removeAllViews()
        adContainerView!!.addView(admobBanner)

        val adSize = getAdSize()
        admobBanner!!.adSize = adSize
        val adRequest = AdRequest.Builder().build()

        admobBanner!!.loadAd(adRequest)
        admobBanner!!.adListener = object : AdListener() {
            override fun onAdLoaded() {
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
            }


            override fun onAdClosed() {
            }
        }
    }
        // Preloads the first interstitial so that adsDisplay and adsDisplay2 have one ready. Until
        // the load finishes, they take the no-ad path.
        if (!adsstatus) {
            var adRequest= AdRequest.Builder().build()
            InterstitialAd.load(
                requireActivity(), resources.getString(R.string.admobintrestial), adRequest, object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        admobIntrestial = interstitialAd
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        admobIntrestial = null
                    }
                }
            )
        }
        create_name = view.findViewById(R.id.typename)
        top_names = view.findViewById(R.id.topname)
        saved_name = view.findViewById(R.id.saved)
        online = view.findViewById(R.id.online)
        swict_float = view.findViewById(R.id.swict_float)
        firstanim = view.findViewById(R.id.first_anim)

        // Checking the switch asks for overlay permission on API 23 and above when it is missing,
        // then waits for onActivityResult. If permission is already held, the service starts at
        // once. Unchecking stops the service.
        swict_float!!.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (!Settings.canDrawOverlays(lifecycleActivity)) {
                        val intent = Intent(
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + requireActivity().packageName)
                        )
                        startActivityForResult(intent, 0)
                    } else {
                        initializeView()
                    }
                } else {
                    // Below API 23 no grant is needed.
                    initializeView()
                }
            } else {
                requireActivity().stopService(Intent(lifecycleActivity, SNBackgroundBage::class.java))
            }
        }
        // The listener is already attached, so setting true here runs it and repeats the start or
        // the permission request. Setting false on a switch that is already off fires nothing.
        if (isMyServiceRunning(SNBackgroundBage::class.java)) {
            swict_float!!.isChecked = true
        } else {
            swict_float!!.isChecked = false
        }

        // With ads off, the row opens SNName directly. Otherwise it records "a1" and lets
        // adsDisplay decide whether an ad comes first; the next two rows follow the same pattern
        // with "a2" and "a3".
        create_name!!.setOnClickListener {
            if (adsstatus){
                startActivity(Intent(lifecycleActivity, SNName::class.java))
                requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }else{
                adsStatus="a1"
                adsDisplay()
            }

        }

        top_names!!.setOnClickListener {
            if (adsstatus) {
                startActivity(Intent(lifecycleActivity, SNTopName::class.java))
                requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }else{
                adsStatus="a2"
                adsDisplay()
            }
        }

        saved_name!!.setOnClickListener {
            if (adsstatus){
                startActivity(Intent(lifecycleActivity, SNSaved::class.java))
                requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }else{
                adsStatus="a3"
                adsDisplay()
            }
        }
        // SNOnline goes through adsDisplay2, which has no tap counter.
        online!!.setOnClickListener {
            if (adsstatus){
                startActivity(Intent(requireActivity(), SNOnline::class.java))
                requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }else{
                adsDisplay2()
            }

        }

        return view
    }

    /**
     * Starts SNBackgroundBage with an explicit intent. It is called from the switch and from
     * onActivityResult once overlay permission is present.
     */
    private fun initializeView() {
        requireActivity().startService(Intent(requireActivity(), SNBackgroundBage::class.java))
    }

    /**
     * Reports whether any running service entry carries the given class's name. It scans with
     * Int.MAX_VALUE as the limit so that no entry is cut off, and is used once to set the switch's
     * starting state.
     */
    private fun isMyServiceRunning(serviceClass: Class<*>): Boolean {
        val manager = requireActivity().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 0 belongs to the overlay permission request made by the switch above; the service
        // starts only if the user granted it there.
        if (requestCode == 0 && Settings.canDrawOverlays(requireActivity())) {
            initializeView()
            swict_float!!.isEnabled = true
        } else {
            // Any other request code, or a denial, lands here. Unchecking the switch fires its
            // listener, which calls stopService.
            Toast.makeText(requireActivity(), "Permission Not granted", Toast.LENGTH_SHORT)
                .show()
            swict_float!!.isChecked = false
        }
    }
}

/*
 * Shows the saved favourites from SNDataAccess in a RecyclerView, or an animation and a text when
 * there are none, and offers deleteName to remove one entry. Unless the stored "status" flag is
 * true, it adds an AdMob adaptive banner to the ad container once that container has been laid
 * out. If that banner fails to load, it loads an Audience Network banner into the second container
 * instead. The banners are kept in fields so that onPause, onResume and onDestroy can pause,
 * resume and destroy them, and all of these calls are skipped when the flag is true. deleteName
 * depends on list, adapter and snDataAccess having been set in onCreate.
 */
package com.ralroren.fancynickname.screen

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.ralroren.fancynickname.R
import com.ralroren.fancynickname.binding.SNFavAdapter
import com.ralroren.fancynickname.data.SNDataAccess
import com.ralroren.fancynickname.model.Model_delete
import com.ralroren.fancynickname.peref.SubscribePerrfrences

class SNSaved : AppCompatActivity() {
    var recyclerView: RecyclerView? = null
    var anim: LottieAnimationView? = null
    var txt: TextView? = null
    var back_btn: ImageView? = null
    /**
     * Rows read from get_favs in onCreate. The positions given to deleteName index into this list.
     */
    var list: ArrayList<Model_delete>? = null
    var adapter: SNFavAdapter? = null
    var snDataAccess: SNDataAccess? = null

    var subscribePerrfrences: SubscribePerrfrences? = null
    var admobBanner: com.google.android.gms.ads.AdView? = null
    var adView: com.facebook.ads.AdView? = null
    private var adContainerView: FrameLayout? = null
    /**
     * True when the "status" preference is stored as true. In that case no banner is created and
     * every lifecycle banner call is skipped.
     */
    var adsstatus = false
    private var banner_container: LinearLayout? = null

    override fun onDestroy() {
        // Either banner may still be null here if layout or loading never got as far as creating
        // it.
        if (!adsstatus) {
            if (admobBanner != null) {
                admobBanner!!.destroy()
            }
            if (adView != null) {
                adView!!.destroy()
            }
        }
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.snsaved)
        window.navigationBarColor = resources.getColor(R.color.secondry)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = resources.getColor(R.color.secondry)
        SubscribePerrfrences.init(this)
        // The default is false, so ads are shown unless the flag has been stored as true.
        adsstatus = SubscribePerrfrences.readbool("status", false)

        banner_container = findViewById(R.id.banner_container)
        adContainerView = findViewById(R.id.ad_view_container)

//        Ads logic
        if (adsstatus) {
            banner_container!!.visibility = View.GONE
            adContainerView!!.visibility = View.GONE
        } else {
            MobileAds.initialize(this) {
            }

            // Posting waits until the container has been laid out, so adSize can read its real
            // width instead of zero.
            adContainerView?.post {
                admobBanner = com.google.android.gms.ads.AdView(this)
                admobBanner!!.adUnitId = getString(R.string.admobbanner)
                adContainerView?.removeAllViews()
                adContainerView?.addView(admobBanner)

                admobBanner!!.adSize = adSize!!
                val adRequest = AdRequest.Builder().build()

                admobBanner!!.loadAd(adRequest)
                admobBanner?.adListener = object : AdListener() {
                    override fun onAdLoaded() {
                        // Only one container is visible at a time: a successful AdMob load hides
                        // the Audience Network container.
                        adContainerView?.visibility = View.VISIBLE
                        banner_container!!.visibility = View.GONE
                    }

                    // Falls back to an Audience Network banner when the AdMob banner fails
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        adContainerView?.visibility = View.GONE
                        // The fallback container is shown as soon as the AdMob banner fails,
                        // before the Audience Network banner has loaded.
                        banner_container!!.visibility = View.VISIBLE
                        // A banner from an earlier failure is replaced, not stacked.
                        adView?.destroy()
                        banner_container!!.removeAllViews()
                        adView = AdView(
                            this@SNSaved,
                            resources.getString(R.string.facebookbanner),
                            com.facebook.ads.AdSize.BANNER_HEIGHT_50
                        )
                        banner_container!!.addView(adView)
                        val adListener: com.facebook.ads.AdListener =
                            object : com.facebook.ads.AdListener {
                                override fun onError(ad: Ad, adError: AdError) {

                                }

                                override fun onAdLoaded(ad: Ad) {
                                    adContainerView?.visibility = View.GONE
                                    banner_container!!.visibility = View.VISIBLE
                                }

                                override fun onAdClicked(ad: Ad) {

                                }

                                override fun onLoggingImpression(ad: Ad) {}
                            }
                        val loadAdConfig = adView!!.buildLoadAdConfig().withAdListener(
                            adListener
                        ).build()
                        adView!!.loadAd(loadAdConfig)
                    }

                    override fun onAdOpened() {}
                    override fun onAdClicked() {}
                    override fun onAdClosed() {}
                }
            }
        }

        //        define all the view
        anim = findViewById(R.id.anim)
        txt = findViewById(R.id.txt)

        //        all the code of view
        snDataAccess = SNDataAccess.getInstance(this)
        // open is called before get_favs. deleteName later reuses the same instance.
        snDataAccess!!.open()
        list = snDataAccess!!.get_favs()
        recyclerView = findViewById(R.id.recycler_fav)
        recyclerView!!.setHasFixedSize(true)
        recyclerView!!.layoutManager = LinearLayoutManager(this)
        // With an empty list only the animation and text are shown, and adapter stays null.
        if (list!!.size > 0) {
            anim!!.visibility = View.GONE
            txt!!.visibility = View.GONE
            recyclerView!!.visibility = View.VISIBLE
            // This activity is passed to the adapter together with the list.
            adapter = SNFavAdapter(list!!, this, this)
            recyclerView!!.adapter = adapter
            adapter!!.notifyDataSetChanged()
        } else {
            anim!!.visibility = View.VISIBLE
            txt!!.visibility = View.VISIBLE
            recyclerView!!.visibility = View.GONE
        }

        back_btn = findViewById(R.id.back_btn)
        back_btn!!.setOnClickListener { finish() }
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the slide transition applies to this exit.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onBackPressed() {
        // Both the back key and the back button end in finish, so the slide transition is used on
        // either path.
        super.onBackPressed()
        finish()
    }

    /**
     * Removes the entry in three steps: it deletes the row from the database by the model's id,
     * removes it from the list, and then notifies the adapter of one removal so the later rows
     * shift without a full rebind. Exceptions are caught and ignored, so if a later step throws,
     * the earlier steps stay applied.
     */
    fun deleteName(position: Int) {
        try {
            val model: Model_delete = list!![position]
            snDataAccess!!.delete(model.id)
            list!!.removeAt(position)
            adapter!!.notifyItemRemoved(position)
        } catch (e: Exception) {

        }
    }

    override fun onResume() {
        super.onResume()
        // Only the AdMob banner is resumed and paused here; the Audience Network banner gets no
        // calls in these methods.
        if (!adsstatus) {
            if (admobBanner != null) {
                admobBanner!!.resume()
            }
        }
    }

    override fun onPause() {
        if (!adsstatus) {
            if (admobBanner != null) {
                admobBanner!!.pause()
            }
        }
        super.onPause()
    }

    /**
     * Converts the container width from pixels to dp for the adaptive banner. For example, a width
     * of 1080 px with density 2.75 gives 392.7, which is truncated to 392 dp. A width of 0 means
     * the container is not yet laid out, so the full screen width is used instead.
     */
    private val adSize: AdSize?
        get() {
            val display = this.windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            var adWidthPixels = adContainerView!!.width.toFloat()
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }
            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        }
}

/*
 * An activity for building a decorated nickname from three text views: a left decoration, the name
 * itself and a right decoration. It shows their combined length and passes their concatenation to
 * SNCopy. The emoji, faces and symbols dialogs copy the three texts into editable fields. They
 * insert items from SNDataAccess at the cursor of the field flagged by focus1..focus3, then write
 * the fields back on done. When the "status" preference is false, it loads an AdMob banner with a
 * Facebook fallback and preloads AdMob and Facebook interstitials. The done buttons then go
 * through adsDisplay, which opens SNCopy either at once or after an interstitial closes.
 */
package com.ralroren.fancynickname.screen

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.facebook.ads.Ad
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ralroren.fancynickname.R
import com.ralroren.fancynickname.binding.SymbolsAdapter
import com.ralroren.fancynickname.binding.ViewPagerAdapter
import com.ralroren.fancynickname.data.SNDataAccess
import com.ralroren.fancynickname.peref.SubscribePerrfrences

import java.util.Collections

class SNStyle : AppCompatActivity() {
    var subscribePerrfrences: SubscribePerrfrences? = null
    /**
     * Read from the "status" preference in onCreate. When true, both ad containers are hidden, no
     * ad is requested, the done buttons open SNCopy directly and the lifecycle methods skip all ad
     * calls.
     */
    var adsstatus = false
    /**
     * Pager behind the tab layout, with tabs labelled Left, Style and Right; it opens on index 1.
     */
    var viewPagerPOP: ViewPager2? = null
    var viewPagerAdapter: ViewPagerAdapter? = null
    var image_pen: ImageView? = null
    private var btn_top: ImageView? = null
    private var btn_bottom: Button? = null
    private var final_name: String? = null


    /**
     * These three text views each open a picker dialog whose grid items are inserted into the
     * dialog's copy of the three texts.
     */
    var emoji: TextView? = null
    var faces: TextView? = null
    var symbols: TextView? = null
    var back: ImageView? = null

    /**
     * Flags that record which dialog field takes an inserted item: focus1 for ed1 (left), focus2
     * for ed2 (name), focus3 for ed3 (right). Each focus listener clears the other two, so at most
     * one is true. They are reset to false whenever a dialog opens, so a tap before any field is
     * focused only shows a toast. The flags are activity fields shared by all three dialogs.
     */
    var focus1 = false
    var focus2 = false
    var focus3 = false


    /**
     * Created inside the posted block in onCreate, so it stays null until that block runs, which
     * is why the lifecycle methods check it for null.
     */
    var admobBanner: com.google.android.gms.ads.AdView? = null
    /**
     * The loaded AdMob interstitial, or null when none has loaded, a load failed, or the last one
     * was shown. adsDisplay tries it before the Facebook interstitial.
     */
    var admobIntrestial: InterstitialAd? = null
    /**
     * Facebook interstitial created once in onCreate; its dismiss listener there is what opens
     * SNCopy after it is shown.
     */
    var interstitialAd: com.facebook.ads.InterstitialAd? = null
    /**
     * Facebook banner, created only after the AdMob banner fails to load.
     */
    var adView: com.facebook.ads.AdView? = null
    /**
     * adContainerView holds the AdMob banner and banner_container holds the Facebook one; each
     * load outcome makes one of them visible and hides the other.
     */
    @JvmField
    var adContainerView: FrameLayout? = null
    @JvmField
    var banner_container: LinearLayout? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.snstyle)

        // statusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
        // FLAG_TRANSLUCENT_STATUS cleared, hence the two flag calls around it.
        window.navigationBarColor = resources.getColor(R.color.secondry)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = resources.getColor(R.color.secondry)

        // The three text views go into companion fields. They must be assigned before the dialogs,
        // watchers or ad callbacks below read them.
        get_name = findViewById(R.id.get_name)
        left_text = findViewById(R.id.left_text)
        right_text = findViewById(R.id.right_text)


        // The preferences are initialised with this context before readbool. With no stored
        // "status", the default false means ads are enabled.
        SubscribePerrfrences.init(this)
        adsstatus =
            SubscribePerrfrences.readbool("status", false);
        banner_container = findViewById(R.id.banner_container)
        adContainerView = findViewById(R.id.ad_view_container)


        if (adsstatus){
            banner_container!!.visibility = View.GONE
            adContainerView!!.visibility = View.GONE
        }else{
            // The init callback is empty; the banner and interstitial requests below do not wait
            // for it.
            MobileAds.initialize(this) { initializationStatus ->

            }


            // Posting defers banner setup until the container has been laid out, so adSize can use
            // its measured width. If it still reads 0, adSize falls back to the screen width.
            adContainerView?.post {
                admobBanner = com.google.android.gms.ads.AdView(this)
                admobBanner!!.adUnitId = getString(R.string.admobbanner)
                adContainerView?.removeAllViews()
                adContainerView?.addView(admobBanner)
                // Size and unit id are both set before loadAd, which AdMob requires.
                admobBanner!!.setAdSize(adSize)

                val adRequest = AdRequest.Builder().build()
                admobBanner!!.loadAd(adRequest)
                admobBanner?.setAdListener(object :
                    com.google.android.gms.ads.AdListener() {
                    override fun onAdClicked() {}
                    override fun onAdOpened() {}
                    override fun onAdClosed() {}
                    // A loaded AdMob banner takes the slot and the Facebook container is hidden.
                    override fun onAdLoaded() {
                        adContainerView?.visibility = View.VISIBLE
                        banner_container!!.visibility = View.GONE
                    }

                    // On AdMob failure, the Facebook container is shown at once, before its own
                    // banner has loaded.
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        adContainerView?.visibility = View.GONE
                        banner_container!!.visibility = View.VISIBLE
                        // A banner from an earlier failure is replaced, not stacked.
                        adView?.destroy()
                        banner_container!!.removeAllViews()
                        adView =
                            com.facebook.ads.AdView(
                                this@SNStyle,
                                resources.getString(R.string.facebookbanner),
                                com.facebook.ads.AdSize.BANNER_HEIGHT_50
                            )
                        banner_container!!.addView(adView)

                        // Only a successful load changes visibility. An error leaves the Facebook
                        // container visible as set above.
                        val adListener: com.facebook.ads.AdListener =
                            object : com.facebook.ads.AdListener {
                                override fun onError(ad: Ad, adError: com.facebook.ads.AdError) {
                                    // Ad error callback
                                }

                                override fun onAdLoaded(ad: Ad) {
                                    adContainerView?.visibility = View.GONE
                                    banner_container!!.visibility = View.VISIBLE
                                }

                                override fun onAdClicked(ad: Ad) {
                                    // Ad clicked callback
                                }

                                override fun onLoggingImpression(ad: Ad) {
                                    // Ad impression logged callback
                                }
                            }

                        adView!!.loadAd(
                            adView!!.buildLoadAdConfig()
                                .withAdListener(adListener)
                                .build()
                        )
                    }
                })
            }
        }



        // Both interstitials are requested together at start-up. The AdMob result lands in
        // admobIntrestial, which is set to null on failure.
        if (!adsstatus){
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(this,resources.getString(R.string.admobintrestial), adRequest,object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    admobIntrestial = interstitialAd
                }
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    admobIntrestial = null
                }
            })

            interstitialAd = com.facebook.ads.InterstitialAd(this, resources.getString(R.string.facebookintrestial))

            // Create listeners for the Interstitial Ad
            val interstitialAdListener: InterstitialAdListener = object :
                InterstitialAdListener {
                override fun onInterstitialDisplayed(ad: Ad) {
                    // Interstitial displayed callback
                }

                // Runs after a Facebook interstitial shown from adsDisplay is closed. It reads the
                // three texts at that moment and opens SNCopy with left + name + right.
                override fun onInterstitialDismissed(ad: Ad) {
                    val leftname = left_text!!.getText().toString()
                    val getname = get_name!!.getText().toString()
                    val rightname = right_text!!.getText().toString()
                    val text = leftname + getname + rightname
                    val intent = Intent(applicationContext, SNCopy::class.java)
                    intent.putExtra("name", text)
                    startActivity(intent)
                    overridePendingTransition(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left
                    )
                }

                override fun onError(ad: Ad, adError: com.facebook.ads.AdError) {
                    // Ad error callback
                }

                override fun onAdLoaded(ad: Ad) {
                }

                override fun onAdClicked(ad: Ad) {
                    // Ad clicked callback
                }

                override fun onLoggingImpression(ad: Ad) {
                    // Ad impression logged callback
                }
            }

            interstitialAd!!.loadAd(
                interstitialAd!!.buildLoadAdConfig()
                    .withAdListener(interstitialAdListener)
                    .build()
            )
        }






        emoji = findViewById(R.id.emoji)
        faces = findViewById(R.id.faces)
        symbols = findViewById(R.id.symbols)


        // The dialog edits copies of the three texts. Only the done icon writes them back, so
        // closing with back discards the edits, and touches outside cannot close it.
        emoji!!.setOnClickListener {
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialogemoji)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(true)
            val recyclerView: RecyclerView = dialog.findViewById(R.id.emojirecycler)

            val ed1 = dialog.findViewById<EditText>(R.id.ed1)
            val ed2 = dialog.findViewById<EditText>(R.id.ed2)
            val ed3 = dialog.findViewById<EditText>(R.id.ed3)
            val done = dialog.findViewById<ImageView>(R.id.okay)

            // Concatenating with "" turns each CharSequence into a String for the field.
            ed1.setText("" + left_text!!.getText())
            ed2.setText("" + get_name!!.getText())
            ed3.setText("" + right_text!!.getText())

            // Cleared so a flag left from an earlier dialog cannot route inserts into this
            // dialog's fields.
            focus1 = false
            focus2 = false
            focus3 = false


            done.setOnClickListener {
                left_text!!.setText("" + ed1.getText())
                get_name!!.setText("" + ed2.getText())
                right_text!!.setText("" + ed3.getText())
                dialog.dismiss()
            }


            // When focus moves between fields, the field losing it writes false, and only the
            // field gaining focus with hasFocus true keeps its flag set.
            ed1.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus ->
                    focus1 = hasFocus
                    focus2 = false
                    focus3 = false
                }
            ed2.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus ->
                    focus1 = false
                    focus2 = hasFocus
                    focus3 = false
                }
            ed3.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus ->
                    focus1 = false
                    focus2 = false
                    focus3 = hasFocus
                }



            // The shared SNDataAccess instance is stored in the companion field, and the emoji
            // list is taken from it.
            snDataAccess = SNDataAccess.getInstance(this)
            val emoji: ArrayList<String> = snDataAccess!!.emoji
            snDataAccess!!.open()

            // The list returned by the call above is reversed in place each time the dialog opens,
            // so the grid shows it in reverse order.
            java.util.Collections.reverse(emoji)

            recyclerView.setHasFixedSize(true)
            // Four items per grid row.
            val layoutManager: GridLayoutManager = GridLayoutManager(this, 4)
            recyclerView.layoutManager = layoutManager
            val recyclerViewAdapter = SymbolsAdapter(this, emoji)
            recyclerView.adapter = recyclerViewAdapter
            recyclerViewAdapter.setOnItemClickListener(object :
                SymbolsAdapter.ClickListener {
                // position indexes the same reversed list the adapter was built with, so the
                // tapped cell and the inserted string match. The text is inserted at
                // selectionStart, not replacing any selection. For example, ed2 holding "Alex"
                // with the cursor at 2 and item "★" gives "Al★ex".
                override fun onItemClick(position: Int, v: View) {
                    if (focus1) {
                        ed1.text.insert(ed1.selectionStart, emoji.get(position))
                    } else if (focus2) {
                        ed2.text.insert(ed2.selectionStart, emoji.get(position))
                    } else if (focus3) {
                        ed3.text.insert(ed3.selectionStart, emoji.get(position))
                    } else {
                        // No field is flagged, so nothing is inserted and the user is asked to
                        // pick a field first.
                        Toast.makeText(this@SNStyle,"Click on Above Box Where you Want to Add This .",Toast.LENGTH_SHORT).show()
                    }
                }
            })
            recyclerViewAdapter.notifyDataSetChanged()
            dialog.show()
        }








        // Same flow as the emoji dialog, using the faces layout, its recycler and the faces list.
        faces!!.setOnClickListener {
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialogfaces)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(true)
            val recyclerView: RecyclerView = dialog.findViewById(R.id.facesrecycler)

            val ed1: EditText = dialog.findViewById(R.id.ed1)
            val ed2: EditText = dialog.findViewById(R.id.ed2)
            val ed3: EditText = dialog.findViewById(R.id.ed3)
            val done: ImageView = dialog.findViewById(R.id.okay)

            ed1.setText("" + left_text!!.getText())
            ed2.setText("" + get_name!!.getText())
            ed3.setText("" + right_text!!.getText())


            done.setOnClickListener {
                left_text!!.setText("" + ed1.getText())
                get_name!!.setText("" + ed2.getText())
                right_text!!.setText("" + ed3.getText())
                dialog.dismiss()
            }

            // Reset after the done listener here; setText above does not move focus, so the order
            // does not change which field is flagged.
            focus1 = false
            focus2 = false
            focus3 = false
            ed1.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus ->
                    focus1 = hasFocus
                    focus2 = false
                    focus3 = false
                }
            ed2.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus ->
                    focus1 = false
                    focus2 = hasFocus
                    focus3 = false
                }
            ed3.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus ->
                    focus1 = false
                    focus2 = false
                    focus3 = hasFocus
                }



            snDataAccess = SNDataAccess.getInstance(this)
            val faces: ArrayList<String> = snDataAccess!!.faces
            snDataAccess!!.open()

            // Reversed in place on each open, so item positions refer to this reversed order.
            java.util.Collections.reverse(faces)

            recyclerView.setHasFixedSize(true)
            val layoutManager: GridLayoutManager = GridLayoutManager(this, 4)
            recyclerView.layoutManager = layoutManager
            val recyclerViewAdapter = SymbolsAdapter(this, faces)
            recyclerView.adapter = recyclerViewAdapter
            recyclerViewAdapter.setOnItemClickListener(object :
                SymbolsAdapter.ClickListener {
                override fun onItemClick(position: Int, v: View) {
                    if (focus1) {
                        ed1.text.insert(ed1.selectionStart, faces.get(position))
                    } else if (focus2) {
                        ed2.text.insert(ed2.selectionStart, faces.get(position))
                    } else if (focus3) {
                        ed3.text.insert(ed3.selectionStart, faces.get(position))
                    } else {
                        Toast.makeText(this@SNStyle,"Click on Above Box Where you Want to Add This .",Toast.LENGTH_SHORT).show()
                    }
                }
            })
            recyclerViewAdapter.notifyDataSetChanged()
            dialog.show()
        }

















        // Same flow as the emoji dialog, using the symbols layout and the symbiols list.
        symbols!!.setOnClickListener {
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialogsymbols)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(true)
            val recyclerView: RecyclerView = dialog.findViewById(R.id.symbolsrecycler)

            val ed1 = dialog.findViewById<EditText>(R.id.ed1)
            val ed2 = dialog.findViewById<EditText>(R.id.ed2)
            val ed3 = dialog.findViewById<EditText>(R.id.ed3)
            val done = dialog.findViewById<ImageView>(R.id.okay)

            // Focus listeners are attached before the fields are filled here. setText does not
            // move focus, so this order behaves like the other two dialogs.
            focus1 = false
            focus2 = false
            focus3 = false
            ed1.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus ->
                    focus1 = hasFocus
                    focus2 = false
                    focus3 = false
                }
            ed2.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus ->
                    focus1 = false
                    focus2 = hasFocus
                    focus3 = false
                }
            ed3.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus ->
                    focus1 = false
                    focus2 = false
                    focus3 = hasFocus
                }

            ed1.setText("" + left_text!!.getText())
            ed2.setText("" + get_name!!.getText())
            ed3.setText("" + right_text!!.getText())

            done.setOnClickListener {
                left_text!!.setText("" + ed1.getText())
                get_name!!.setText("" + ed2.getText())
                right_text!!.setText("" + ed3.getText())
                dialog.dismiss()
            }


            snDataAccess = SNDataAccess.getInstance(this)
            // Taken from the property named symbiols and reversed in place below, like the other
            // two lists.
            val symbiols: ArrayList<String> = snDataAccess!!.symbiols
            snDataAccess!!.open()

            java.util.Collections.reverse(symbiols)

            recyclerView.setHasFixedSize(true)
            val layoutManager: GridLayoutManager = GridLayoutManager(this, 4)
            recyclerView.layoutManager = layoutManager
            val recyclerViewAdapter = (SymbolsAdapter(this, symbiols))
            recyclerView.adapter = recyclerViewAdapter
            recyclerViewAdapter.setOnItemClickListener(object :
                SymbolsAdapter.ClickListener {
                override fun onItemClick(position: Int, v: View) {
                    if (focus1) {
                        ed1.text.insert(ed1.selectionStart, symbiols.get(position))
                    } else if (focus2) {
                        ed2.text.insert(ed2.selectionStart, symbiols.get(position))
                    } else if (focus3) {
                        ed3.text.insert(ed3.selectionStart, symbiols.get(position))
                    } else {
                        Toast.makeText(this@SNStyle,"Click on Above Box Where you Want to Add This .",Toast.LENGTH_SHORT).show()
                    }
                }
            })
            recyclerViewAdapter.notifyDataSetChanged()
            dialog.show()
        }




















        // Also assigned at start-up, before any dialog is opened.
        snDataAccess = SNDataAccess.getInstance(this)



        // Taken from the extra "name"; if it is absent the name view is set to null and shows
        // empty text.
        name = intent.getStringExtra("name")
        back = findViewById(R.id.back)
        back!!.setOnClickListener { finish() }
        length_text = findViewById(R.id.length_text)
        image_pen = findViewById(R.id.image_pen)
        get_name!!.text = name
        // The length counts UTF-16 chars of all three views. For example, left "★", name "Alex"
        // and right "★" give 1 + 4 + 1 = 6, and an emoji outside the basic plane counts 2.
        length_text!!.text =
            "Length : " + (left_text!!.length() + get_name!!.length() + right_text!!.length())
        // Edits only the middle name view. Done recomputes the length label directly; the watcher
        // on get_name also recomputes it when the text changes.
        image_pen!!.setOnClickListener {
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialogeditname)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(true)
            val ettext = dialog.findViewById<EditText>(R.id.name)


            ettext.setText(get_name!!.text.toString())
            val btndone: Button = dialog.findViewById(R.id.button)
            btndone.setOnClickListener {
                dialog.dismiss()
                get_name!!.text = ettext.text.toString()
                length_text!!.text =
                    "Length : " + (left_text!!.length() + get_name!!.length() + right_text!!.length())
            }
            dialog.show()
        }

        // The three watchers use the same sum, so any change to any part, including writes from
        // the dialogs' done buttons, refreshes the label.
        get_name!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
                length_text!!.text =
                    "Length : " + (left_text!!.length() + get_name!!.length() + right_text!!.length())
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        left_text!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
                length_text!!.text =
                    "Length : " + (left_text!!.length() + get_name!!.length() + right_text!!.length())
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        right_text!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
                length_text!!.text =
                    "Length : " + (left_text!!.length() + get_name!!.length() + right_text!!.length())
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        viewPagerPOP = findViewById(R.id.ViewPager)
        viewPagerAdapter = ViewPagerAdapter(this)
        viewPagerPOP!!.adapter = viewPagerAdapter
        val tabLayout = findViewById<TabLayout>(R.id.tablayout)
        // Set before the mediator is attached, so the Style tab starts selected.
        viewPagerPOP!!.currentItem = 1
        TabLayoutMediator(
            tabLayout, viewPagerPOP!!
        ) { tab, position ->
            tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#26A69A"))
            // Positions beyond 2 get no label.
            when (position) {
                0 -> tab.text = "Left"
                1 -> tab.text = "Style"
                2 -> tab.text = "Right"
            }
        }.attach()
        btn_top = findViewById(R.id.done_btn_top)
        btn_bottom = findViewById(R.id.done_btn_bottom)
        // With ads disabled, SNCopy opens here directly; otherwise adsDisplay decides whether an
        // ad comes first. Either way SNCopy receives left + name + right.
        btn_top!!.setOnClickListener {
            if (adsstatus) {
                val leftname = left_text!!.getText().toString()
                val getname = get_name!!.getText().toString()
                val rightname = right_text!!.getText().toString()
                val text = leftname + getname + rightname
                val intent = Intent(this, SNCopy::class.java)
                intent.putExtra("name", text)
                startActivity(intent)
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            } else {
                adsDisplay()
            }
        }
        // Same behaviour as the top button.
        btn_bottom!!.setOnClickListener {
            if (adsstatus) {


                val leftname = left_text!!.getText().toString()
                val getname = get_name!!.getText().toString()
                val rightname = right_text!!.getText().toString()
                val text = leftname + getname + rightname
                val intent = Intent(this, SNCopy::class.java)
                intent.putExtra("name", text)
                startActivity(intent)
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

            } else {
                adsDisplay()
            }
        }
    }

    /**
     * Every close, including the back arrow at startup and the back key, gets the reverse slide
     * animation.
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
     * Tries the loaded AdMob interstitial first. Next it tries the Facebook one if that is loaded
     * and not invalidated. Otherwise it opens SNCopy at once. Every branch ends with SNCopy
     * opening, either now or when the ad closes. Every branch except the AdMob one also starts a
     * fresh AdMob load for the next press.
     */
    fun adsDisplay() {
        if (admobIntrestial != null) {
            admobIntrestial!!.show(this)
            // The callback is set on the ad being shown. onAdShowedFullScreenContent clears the
            // field so the same ad is not shown twice, and later presses fall through to Facebook
            // until a new AdMob ad loads.
            admobIntrestial!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                // Requests the next AdMob interstitial, then opens SNCopy using the texts as they
                // are at dismiss time.
                override fun onAdDismissedFullScreenContent() {
                    val adRequest = AdRequest.Builder().build()
                    InterstitialAd.load(
                        this@SNStyle,
                        resources.getString(R.string.admobintrestial),
                        adRequest,
                        object : InterstitialAdLoadCallback() {
                            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                admobIntrestial = interstitialAd
                            }

                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                admobIntrestial = null
                            }
                        })
                    val leftname = left_text!!.getText().toString()
                    val getname = get_name!!.getText().toString()
                    val rightname = right_text!!.getText().toString()
                    val text = leftname + getname + rightname
                    val intent = Intent(this@SNStyle, SNCopy::class.java)
                    intent.putExtra("name", text)
                    startActivity(intent)
                    overridePendingTransition(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left
                    )
                }

                // An ad that can't show is dropped, and SNCopy opens as after a dismiss.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    admobIntrestial = null
                    onAdDismissedFullScreenContent()
                }

                override fun onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                    admobIntrestial = null
                }
            }
        } else if (interstitialAd != null ){
            // A Facebook ad that has not loaded yet is skipped: AdMob is requested again and
            // SNCopy opens without an ad.
            if (interstitialAd!!.isAdLoaded) {
                // An invalidated Facebook ad cannot be shown, so it is skipped the same way.
                if (interstitialAd!!.isAdInvalidated) {
                    val adRequest = AdRequest.Builder().build()
                    InterstitialAd.load(
                        this,
                        resources.getString(R.string.admobintrestial),
                        adRequest,
                        object : InterstitialAdLoadCallback() {
                            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                admobIntrestial = interstitialAd
                            }

                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                admobIntrestial = null
                            }
                        })
                    val leftname = left_text!!.getText().toString()
                    val getname = get_name!!.getText().toString()
                    val rightname = right_text!!.getText().toString()
                    val text = leftname + getname + rightname
                    val intent = Intent(applicationContext, SNCopy::class.java)
                    intent.putExtra("name", text)
                    startActivity(intent)
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                } else {
                    // Navigation for this path happens in onInterstitialDismissed, set up in
                    // onCreate.
                    interstitialAd!!.show()
                }
            } else {
                val adRequest = AdRequest.Builder().build()
                InterstitialAd.load(
                    this,
                    resources.getString(R.string.admobintrestial),
                    adRequest,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            admobIntrestial = interstitialAd
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            admobIntrestial = null
                        }
                    })
                val leftname = left_text!!.getText().toString()
                val getname = get_name!!.getText().toString()
                val rightname = right_text!!.getText().toString()
                val text = leftname + getname + rightname
                val intent = Intent(applicationContext, SNCopy::class.java)
                intent.putExtra("name", text)
                startActivity(intent)
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }else{

            // No interstitial of either kind exists, so the user goes straight on while a new
            // AdMob ad loads.
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(this,resources.getString(R.string.admobintrestial), adRequest,object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    admobIntrestial = interstitialAd
                }
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    admobIntrestial = null
                }
            })
            val leftname = left_text!!.getText().toString()
            val getname = get_name!!.getText().toString()
            val rightname = right_text!!.getText().toString()
            val text = leftname + getname + rightname
            val intent = Intent(applicationContext, SNCopy::class.java)
            intent.putExtra("name", text)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    /**
     * Banners and the Facebook interstitial exist only when ads were enabled. The null checks
     * cover the Facebook banner, which exists only after an AdMob failure, and the AdMob banner,
     * which exists only once the posted setup has run.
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
     * Only the AdMob banner gets resume and pause calls here; the Facebook banner is only
     * destroyed in onDestroy.
     */
    override fun onResume() {
        super.onResume()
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
     * Converts the container width from pixels to dp for the anchored adaptive banner. For
     * example, 1080 px at density 2.75 gives 392.7, truncated to 392 dp. A width of 0 means the
     * container has not been laid out, so the full screen width is used instead.
     */
    private val adSize: AdSize
        get() {
            val display = windowManager.defaultDisplay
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

    /**
     * These fields belong to the class, not to an instance. Each SNStyle onCreate reassigns them,
     * and every listener reads the views through them, so all listeners use the views of the most
     * recently created instance.
     */
    companion object {
        var get_name: TextView? = null
        var right_text: TextView? = null
        var left_text: TextView? = null
        var length_text: TextView? = null
        var name: String? = null
        var snDataAccess: SNDataAccess? = null
    }
}

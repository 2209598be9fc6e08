/*
 * Shows one category of hard-coded nicknames in a RecyclerView and, unless the "status" preference
 * is true, a banner ad underneath. onCreate reads that flag once into adsstatus, fills all seven
 * name lists, then uses the "fromCatagory" intent extra to pick which list, icon and title to
 * show. The banner is loaded with the Google Mobile Ads SDK first, and only if that load fails
 * does the activity build a Facebook Audience Network banner in a second container. The same
 * adsstatus flag decides whether onPause, onResume and onDestroy touch the banners, so it must be
 * set before any of them run.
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

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.ralroren.fancynickname.R
import com.ralroren.fancynickname.binding.OnlineNameAdapter
import com.ralroren.fancynickname.peref.SubscribePerrfrences

/**
 * Activity that hosts a single nickname category; all data lives in in-memory lists filled on each
 * creation, with nothing read from storage but the ads flag.
 */
class SNFreeNames : AppCompatActivity() {

    //BANNER
    var banner_container: LinearLayout? =null
    /**
     * True means ads are suppressed. It stays false until onCreate reads the "status" preference,
     * and it gates both ad setup and the lifecycle calls below.
     */
    var adsstatus = false
    var adContainerView: FrameLayout? =null
    /**
     * Fallback banner, created only after the Google banner fails to load; it stays null
     * otherwise.
     */
    var adView: com.facebook.ads.AdView? = null
    /**
     * Google banner, created inside the posted runnable rather than directly in onCreate, so it
     * can still be null when a lifecycle method runs.
     */
    var admobBanner: com.google.android.gms.ads.AdView? = null
    var subscribePerrfrences: SubscribePerrfrences? = null
    var recyclerView: RecyclerView? = null
    var back: ImageView? =null
    var current_img: ImageView? =null
    var name_free: TextView? =null
    var adapter:OnlineNameAdapter? =null

    /**
     * Banners are released only when ad setup ran; the safe calls cover the cases where the posted
     * runnable never ran or no fallback was created.
     */
    override fun onDestroy() {

        if (!adsstatus) {
            admobBanner?.destroy()
            adView?.destroy()
        }

        // super.onDestroy is called last so the ad views are torn down while the activity is still
        // intact.
        super.onDestroy()
    }

    /**
     * One list per category, filled by the matching private function below. They start empty for
     * each activity instance, and entries are not deduplicated, so repeated names appear as
     * separate rows.
     */
    var list_pop = ArrayList<String>()
    var list_len = ArrayList<String>()
    var list_dan = ArrayList<String>()
    var list_in = ArrayList<String>()
    var list_sq = ArrayList<String>()
    var list_gr = ArrayList<String>()
    var list_sp = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.snfreename)

        // Both system bars take the same colour resource as the screen.
        window.navigationBarColor = resources.getColor(R.color.secondry)


        // The window must draw system bar backgrounds itself for the statusBarColor assignment
        // below to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        // Applied after the translucent flag is cleared so the solid colour is actually shown.
        window.statusBarColor = resources.getColor(R.color.secondry)

        banner_container = findViewById(R.id.banner_container)
        adContainerView = findViewById(R.id.ad_view_container)
        // The preference helper is initialised with this context before the first read.
        SubscribePerrfrences.init(this)
        // The default of false means that, with no stored value, ads are shown.
        adsstatus = SubscribePerrfrences.readbool("status", false)

        // With ads suppressed, both containers are collapsed and the SDK is never initialised, so
        // both banner fields stay null.
        if (adsstatus) {
            banner_container!!.setVisibility(View.GONE)
            adContainerView!!.setVisibility(View.GONE)

        } else {
            // The completion callback is empty, and the banner load below does not wait for
            // initialisation to finish.
            MobileAds.initialize(this) {}

            // Posting defers the work until after layout. That way the adSize getter can read the
            // container's measured width instead of zero.
            adContainerView?.post(Runnable {
                admobBanner = com.google.android.gms.ads.AdView(this@SNFreeNames)
                // The unit id and the size are set before loadAd; the Google SDK needs both before
                // a load can start.
                admobBanner!!.adUnitId = getString(R.string.admobbanner)
                // Clearing the container keeps a single banner in it.
                adContainerView?.removeAllViews()
                adContainerView?.addView(admobBanner)


                // Reads the adaptive size getter at the bottom of the class, which depends on the
                // container width read here after layout.
                admobBanner!!.adSize = adSize
                val adRequest = AdRequest.Builder().build()
                admobBanner!!.loadAd(adRequest)

                // The listener swaps which container is visible depending on how the Google load
                // ends.
                admobBanner?.adListener = object : AdListener() {
                    override fun onAdLoaded() {
                        // A successful Google load shows its own container and hides the fallback
                        // container.
                        adContainerView?.setVisibility(View.VISIBLE)
                        banner_container!!.setVisibility(View.GONE)

                    }

                    // On failure the Google container is collapsed, and the second container is
                    // revealed and filled with a Facebook banner.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        adContainerView?.setVisibility(View.GONE)
                        banner_container!!.setVisibility(View.VISIBLE)
                        // A banner from an earlier failure is replaced, not stacked.
                        adView?.destroy()
                        banner_container!!.removeAllViews()
                        // The Facebook banner has a fixed 50dp height, unlike the adaptive
                        // width-based Google size.
                        adView = AdView(
                            this@SNFreeNames,
                            resources.getString(R.string.facebookbanner), com.facebook.ads.AdSize.BANNER_HEIGHT_50
                        )

                        // Add the ad view to your activity layout
                        banner_container!!.addView(adView)
                        // Only a successful Facebook load changes visibility. On error, the
                        // fallback container stays visible with nothing loaded in it.
                        val adListener: com.facebook.ads.AdListener = object : com.facebook.ads.AdListener {
                            override fun onError(ad: Ad, adError: AdError) {
                                // Ad error callback
                            }

                            override fun onAdLoaded(ad: Ad) {
                                // The Google container is hidden again here in case a later Google
                                // event made it visible.
                                adContainerView?.setVisibility(View.GONE)
                                banner_container!!.setVisibility(View.VISIBLE)
                            }

                            override fun onAdClicked(ad: Ad) {
                                // Ad clicked callback
                            }

                            override fun onLoggingImpression(ad: Ad) {
                                // Ad impression logged callback
                            }
                        }

                        // Request an ad
                        adView!!.loadAd(adView!!.buildLoadAdConfig().withAdListener(adListener).build())
                    }

                    // The remaining Google callbacks are intentionally no-ops.
                    override fun onAdOpened() {}
                    override fun onAdClicked() {}
                    override fun onAdClosed() {}
                }
            })

        }
        current_img=findViewById(R.id.current_img)

        name_free=findViewById(R.id.name_free)
        // May be null when the extra is absent, in which case no branch of the when below matches.
        val fromCatagory = intent.getStringExtra("fromCatagory")

        back = findViewById(R.id.back)
        // Back simply finishes the activity, with no result returned to the caller.
        back!!.setOnClickListener(View.OnClickListener {

            finish()

        })
        // All seven lists are filled even though only one is shown. Each function appends, so
        // calling one twice would double its list.
        pop()
        len()
        dan()
        inn()
        sq()
        gr()
        sp()

        recyclerView=findViewById(R.id.rv_free_names)
        // Row changes never resize the RecyclerView, so it can skip relayout when items change.
        recyclerView!!.setHasFixedSize(true)
        recyclerView!!.setLayoutManager(LinearLayoutManager(this))

        // Each key selects an icon, a title and one list. The adapter receives the list itself, so
        // the rows follow that list's insertion order.
        when(fromCatagory)
        {
            "pop"-> {
                current_img!!.setImageResource(R.drawable.ic_popular)
                name_free!!.setText("Popular")
                adapter= OnlineNameAdapter(list_pop,this,this)
            }

            "len"-> {
                current_img!!.setImageResource(R.drawable.ic_swords)
                name_free!!.setText("Lengendary")
                adapter= OnlineNameAdapter(list_len,this,this)
            }
            "dan"-> {
                current_img!!.setImageResource(R.drawable.ic_danger)
                name_free!!.setText("Danger")
                adapter= OnlineNameAdapter(list_dan,this,this)
            }
            "in"-> {
                current_img!!.setImageResource(R.drawable.ic_turban)
                name_free!!.setText("Indian")
                adapter= OnlineNameAdapter(list_in,this,this)
            }
            "sq"-> {
                current_img!!.setImageResource(R.drawable.ic_squad)
                name_free!!.setText("Squad")
                adapter= OnlineNameAdapter(list_sq,this,this)
            }
            "gr"-> {
                current_img!!.setImageResource(R.drawable.ic_girl)
                name_free!!.setText("Girl")
                adapter= OnlineNameAdapter(list_gr,this,this)
            }
             "sp"-> {
                 current_img!!.setImageResource(R.drawable.ic_guitar)
                 name_free!!.setText("Spanish")
                 adapter= OnlineNameAdapter(list_sp,this,this)
             }
        }

        // The adapter attached here is whichever one the when branch created.
        recyclerView!!.setAdapter(adapter)
        adapter!!.notifyDataSetChanged()
    }

    /*popular free list*/
    private fun pop() {
        // Appends 65 popular names in display order. "Hacker" appears twice, and "Hitman"/"HitMan"
        // and "Sad boy"/"Sad Boy" differ only by case, so all of them appear as separate rows.
        list_pop.add("Hacker")
        list_pop.add("King")
        list_pop.add("Gamer")
        list_pop.add("Ninja")
        list_pop.add("BadBoy")
        list_pop.add("Don")
        list_pop.add("Joker")
        list_pop.add("BlackSeel")
        list_pop.add("Sunny")
        list_pop.add("Boss")
        list_pop.add("Legend")
        list_pop.add("Oscar")
        list_pop.add("Dragon")
        list_pop.add("Dark Angle")
        list_pop.add("Angel life")
        list_pop.add("Sad boy")
        list_pop.add("Virus Freak")
        list_pop.add("I AM Legend")
        list_pop.add("Crazy Killer")
        list_pop.add("Real King")
        list_pop.add("Shield")
        list_pop.add("Legend God")
        list_pop.add("Broken Heart")
        list_pop.add("Panda")
        list_pop.add("Hacker")
        list_pop.add("Frozen")
        list_pop.add("Baby Killer")
        list_pop.add("Toxic")
        list_pop.add("Monster")
        list_pop.add("Real Dark")
        list_pop.add("RogerBoy")
        list_pop.add("Supreme")
        list_pop.add("ProPlayer")
        list_pop.add("Razor")
        list_pop.add("Prince")
        list_pop.add("Gyan")
        list_pop.add("HitMan")
        list_pop.add("RaidOn")
        list_pop.add("HoundsofJustice")
        list_pop.add("NoGameNoLife")
        list_pop.add("egen Night")
        list_pop.add("Heart Hacker")
        list_pop.add("Dark Net")
        list_pop.add("Bot")
        list_pop.add("FAD")
        list_pop.add("Boom")
        list_pop.add("Thunder")
        list_pop.add("HawkBullet")
        list_pop.add("Phoenix")
        list_pop.add("NeverGiveup")
        list_pop.add("Storm")
        list_pop.add("MrOscar")
        list_pop.add("Balaor")
        list_pop.add("Cendek")
        list_pop.add("UniqueSniper")
        list_pop.add("Sad Boy")
        list_pop.add("Fadly")
        list_pop.add("Bravo")
        list_pop.add("LordLegend")
        list_pop.add("KingMaker")
        list_pop.add("Wanted")
        list_pop.add("FinalStrike")
        list_pop.add("Hitman")
        list_pop.add("HeadHunter")
        list_pop.add("ThunderBeast")
    }

    /*legendary free list*/
    private fun len() {
        // Appends 42 legendary names; none are repeated within this list.
        list_len.add("WhiteFox")
        list_len.add("Knight Rider")
        list_len.add("NewLord")
        list_len.add("BraveKing")
        list_len.add("Casper")
        list_len.add("Romea")
        list_len.add("Black Widow")
        list_len.add("Avengers")
        list_len.add("Black Adam")
        list_len.add("Master")
        list_len.add("Spartan")
        list_len.add("King of Kill")
        list_len.add("Leader")
        list_len.add("Baby Boss")
        list_len.add("Baby Dragon")
        list_len.add("OverPower")
        list_len.add("Macho")
        list_len.add("UnStoppable")
        list_len.add("Air Force")
        list_len.add("MortalSoul")
        list_len.add("OP Sniper")
        list_len.add("HeroWolf")
        list_len.add("KillerKing")
        list_len.add("DarkLord")
        list_len.add("Supreme")
        list_len.add("Warrior")
        list_len.add("Winner")
        list_len.add("SkyLord")
        list_len.add("Sultan")
        list_len.add("Legend")
        list_len.add("Tokyo")
        list_len.add("Denver")
        list_len.add("Professor")
        list_len.add("Police")
        list_len.add("Innocent")
        list_len.add("Fearless")
        list_len.add("Majesty")
        list_len.add("King")
        list_len.add("Ace")
        list_len.add("Fighter")
        list_len.add("Army")
        list_len.add("Samurai")
    }

    /*danger free list*/
    private fun dan() {
        // Appends 57 danger names, used when the extra is "dan".
        list_dan.add("Psycho")
        list_dan.add("Crazy")
        list_dan.add("Wicked")
        list_dan.add("Toxic")
        list_dan.add("Zero")
        list_dan.add("Devil")
        list_dan.add("Danger")
        list_dan.add("Insane")
        list_dan.add("Villan")
        list_dan.add("Rocky")
        list_dan.add("BadAsssss")
        list_dan.add("KillerBot")
        list_dan.add("Don99")
        list_dan.add("Criminal")
        list_dan.add("Chaos")
        list_dan.add("Mafia")
        list_dan.add("Virus")
        list_dan.add("Corona")
        list_dan.add("Monster")
        list_dan.add("Demon")
        list_dan.add("EvilBoy")
        list_dan.add("HunterBoy")
        list_dan.add("DarkFire")
        list_dan.add("Dragon")
        list_dan.add("Ghost")
        list_dan.add("DarkDevil")
        list_dan.add("Destroyer")
        list_dan.add("MrShadow")
        list_dan.add("CrazyKiller")
        list_dan.add("DeadShot")
        list_dan.add("DeadPool")
        list_dan.add("Lunatic")
        list_dan.add("Mental")
        list_dan.add("MysteryKiller")
        list_dan.add("SurfDevil")
        list_dan.add("DarkFox")
        list_dan.add("BloodKnight")
        list_dan.add("MrBlack")
        list_dan.add("MrBean")
        list_dan.add("BigButcher")
        list_dan.add("DarkWarrior")
        list_dan.add("Darkness")
        list_dan.add("LimitLess")
        list_dan.add("Rival")
        list_dan.add("BlackPanda")
        list_dan.add("BlackHyper")
        list_dan.add("DarkStar")
        list_dan.add("BlackStell")
        list_dan.add("Traitor")
        list_dan.add("BloodEater")
        list_dan.add("HellDevil")
        list_dan.add("Blast")
        list_dan.add("DarkSoul")
        list_dan.add("DeathMachine")
        list_dan.add("BrownWolf")
        list_dan.add("HiddenKiller")
        list_dan.add("DarkClown")
    }

    /*indian free list*/
    private fun inn() {
        // Appends 41 entries mixing Latin and Devanagari text. Two entries are written as Unicode
        // escapes and are passed to the adapter exactly as written.
        list_in.add("BabluBoss")
        list_in.add("Buhat Hard")
        list_in.add("लुटैरा")
        list_in.add("सब का बाप")
        list_in.add("हम नहीं सुधरेंगे")
        list_in.add("महाकालKing")
        list_in.add("Bajrang")
        list_in.add("खूनी निर्दोष")
        list_in.add("दुःखी आदमी")
        list_in.add("वीरू")
        list_in.add("रसोढे मे कोन था")
        list_in.add("तेरे बस की बात नहीं")
        list_in.add("महादानव")
        list_in.add("नालायक")
        list_in.add("हवसी")
        list_in.add("बन्दूक वाला")
        list_in.add("\u092f\u093c\u092e\u0930\u093e\u091c \u0915\u093e \u092c\u093e\u092a")
        list_in.add("शराबी")
        list_in.add("जुलमी जाट")
        list_in.add("Thug Life")
        list_in.add("Jigar k. छल्ले")
        list_in.add("यम तेरा काल आया")
        list_in.add("तेरीमौत")
        list_in.add("Ziddi आशिक")
        list_in.add("शिकारीबाज")
        list_in.add("\u091c\u0959\u094d\u092e\u0940 \u0926\u093f\u0932")
        list_in.add("इज्जत करो")
        list_in.add("chichore")
        list_in.add("शैतान")
        list_in.add("दलाल")
        list_in.add("खंतरनाक")
        list_in.add("Diwana")
        list_in.add("Mafia")
        list_in.add("Ｇuddu Boss")
        list_in.add("कैदी न ४२०")
        list_in.add("TeraBaap")
        list_in.add("MARATHA")
        list_in.add("Maghi marad")
        list_in.add("कैदी नं 420")
        list_in.add("Ka naam to suna hi hoga")
        list_in.add("Baap Enter")
    }

    /*squad free list*/
    private fun sq() {
        // Appends 52 squad names. Several repeat, such as "The Big Egos" three times and "Panic
        // Mash" three times, and each copy becomes its own row.
        list_sq.add("Trojans")
        list_sq.add("Team Target")
        list_sq.add("Panic Mash")
        list_sq.add("The Rhythms")
        list_sq.add("Panic Mash")
        list_sq.add("The Big Egos")
        list_sq.add("The Big Egos")
        list_sq.add("Brotherhood")
        list_sq.add("Rubble")
        list_sq.add("Bingo Wives")
        list_sq.add("Calm Outlaws")
        list_sq.add("Alpha Bravo")
        list_sq.add("Math Mavericks")
        list_sq.add("Wipeout Punks")
        list_sq.add("The Mob")
        list_sq.add("Hellacious Hackers")
        list_sq.add("Finish Bureau")
        list_sq.add("Desk Demons")
        list_sq.add("Beer Pressure")
        list_sq.add("Z Light Admirals")
        list_sq.add("Melodic Execution")
        list_sq.add("Tiger Commandos")
        list_sq.add("Bone Crush Vigor")
        list_sq.add("Handymen")
        list_sq.add("Stark Imperial")
        list_sq.add("Jokers Wild")
        list_sq.add("Bromania")
        list_sq.add("Sonic Bone Mash")
        list_sq.add("The AA Book Club")
        list_sq.add("Beige Overkill")
        list_sq.add("The Human Targets.")
        list_sq.add("Close Shave")
        list_sq.add("Endzone Matter")
        list_sq.add("Bromagination")
        list_sq.add("Purple Mafia")
        list_sq.add("Optimistic Geeks")
        list_sq.add("Rot Kill Squad")
        list_sq.add("The Big Egos")
        list_sq.add("Feisty Females")
        list_sq.add("Sinister Epic")
        list_sq.add("Bloodbath Architects")
        list_sq.add("Son of Pitch")
        list_sq.add("Vague Death Poets")
        list_sq.add("Gonzo Wolfpack")
        list_sq.add("Titanium")
        list_sq.add("Team Target")
        list_sq.add("Trojans")
        list_sq.add("Zombie Warfare")
        list_sq.add("Tornadoes")
        list_sq.add("Panic Mash")
        list_sq.add("The Rhythms")
        list_sq.add("Crew of honored")
    }

    /*girl free list*/
    private fun gr() {
        // Appends 35 girl names; "Boss Lady" is added twice in a row and also differs from
        // "BossLady" only by a space.
        list_gr.add("Sunshine")
        list_gr.add("PeachBaby")
        list_gr.add("BossLady")
        list_gr.add("MissDeadly")
        list_gr.add("MissBoss")
        list_gr.add("Mochi girl")
        list_gr.add("Lover Girl")
        list_gr.add("Slowmo Queen")
        list_gr.add("Sunshine Lollipop")
        list_gr.add("Chocolate_Queen")
        list_gr.add("LadyJinda")
        list_gr.add("Fairy")
        list_gr.add("Barbie")
        list_gr.add("Babygurl")
        list_gr.add("Buttercup")
        list_gr.add("EatingQueen")
        list_gr.add("princess")
        list_gr.add("bumblebee")
        list_gr.add("Sleepy Beauty")
        list_gr.add("Queen Forever")
        list_gr.add("Boss Lady")
        list_gr.add("Boss Lady")
        list_gr.add("Coolest Bad Girl")
        list_gr.add("Angel")
        list_gr.add("Gucci Queen Dance")
        list_gr.add("Happy Girl")
        list_gr.add("Dumb righthere")
        list_gr.add("La Queen")
        list_gr.add("Patola")
        list_gr.add("Proper Patola")
        list_gr.add("Jax")
        list_gr.add("Anarkali")
        list_gr.add("Honeybee")
        list_gr.add("Drama Queen")
        list_gr.add("Queens")
    }
    /*spanish free list*/
    private fun sp() {
        // Appends 39 Spanish names with accented characters kept as-is; "Güero " keeps its
        // trailing space.
        list_sp.add("Gamba")
        list_sp.add("Bicho")
        list_sp.add("Gata")
        list_sp.add("Zorrillo")
        list_sp.add("Cursi")
        list_sp.add("Cascarrabias")
        list_sp.add("Lunático")
        list_sp.add("Chivato")
        list_sp.add("Mocoso")
        list_sp.add("Serpiente")
        list_sp.add("Colegui")
        list_sp.add("Freaky")
        list_sp.add("Yeti")
        list_sp.add("Cerebrito")
        list_sp.add("Chupa pelotas")
        list_sp.add("Zorro")
        list_sp.add("Terremoto")
        list_sp.add("Huracán")
        list_sp.add("Torbellino")
        list_sp.add("Galletita")
        list_sp.add("Chaparrito")
        list_sp.add("Pastelito")
        list_sp.add("Azúcar")
        list_sp.add("Cariño")
        list_sp.add("Bello")
        list_sp.add("Osito")
        list_sp.add("Dulzura")
        list_sp.add("Vato")
        list_sp.add("Tramposo")
        list_sp.add("Güey")
        list_sp.add("Güero ")
        list_sp.add("Esé")
        list_sp.add("Chulo")
        list_sp.add("Chiquito")
        list_sp.add("Bandera Pirata")
        list_sp.add("Rey")
        list_sp.add("Bruto")
        list_sp.add("Bola de Manteca")
        list_sp.add("Bostezo")
    }

    /**
     * Only the Google banner is resumed, after super, mirroring onPause; the Facebook banner gets
     * no pause or resume calls here.
     */
    override fun onResume() {
        super.onResume()
        if (!adsstatus) {
            admobBanner?.resume()
        }
    }

    /**
     * The Google banner is paused before super.onPause, the reverse of the order used in onResume.
     */
    override fun onPause() {
        if (!adsstatus) {
            admobBanner?.pause()
        }
        super.onPause()
    }

    /**
     * Converts the container width from pixels to dp and asks for an anchored adaptive banner for
     * the current orientation. Example: a 1080 px container at density 2.75 gives 1080 / 2.75 ≈
     * 392.7, truncated to 392 dp.
     */
    private val adSize: AdSize
        private get() {
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            // The container is assigned in onCreate before the runnable that reads this getter is
            // posted, so it is already set here.
            var adWidthPixels = adContainerView!!.width.toFloat()
            // If the container has not been measured yet, its width is zero, and the full screen
            // width is used instead.
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }
            // toInt truncates rather than rounds, so the requested width never exceeds the
            // available space.
            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        }
}

package com.ralroren.fancynickname

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.android.billingclient.api.BillingClient
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.UserMessagingPlatform
import com.ralroren.fancynickname.data.SNDataAccess
import com.ralroren.fancynickname.screen.SNMain
import com.ralroren.fancynickname.utils.FaceBookMain
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Each test starts from the app as Android starts it (FaceBookMain, then the screens), with the
 * stand-ins in their default state: ads don't fill, purchases answer unpaid, no consent yet.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    val app: FaceBookMain get() = RuntimeEnvironment.getApplication() as FaceBookMain

    @Before
    fun resetStandIns() {
        SNDataAccess.instance = null
        SNMain.adsCount = 0
        MobileAds.standInFill = false
        AudienceNetworkAds.standInFill = false
        BillingClient.setStandInPurchaseSucceeds(false)
        UserMessagingPlatform.getConsentInformation(app).reset()
    }

    @After
    fun closeDatabase() {
        SNDataAccess.instance?.close()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    inline fun <reified T : Activity> start(intent: Intent? = null): ActivityController<T> {
        val controller = Robolectric.buildActivity(T::class.java, intent).setup()
        idle()
        return controller
    }

    /** The activity the given one started last, or null. */
    fun Activity.started(): Intent? = shadowOf(this).nextStartedActivity

    /** Lays the list out and returns its row at position. */
    fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }
}

/*
 * Runs Payment's purchase layouts against BillingClient. While purchases are set not to succeed,
 * tapping layout2 leaves "status" false and toasts pay11. Once purchases succeed, tapping layout1
 * writes status true and toasts pay12, and a later SNName hides both ad containers. idle() after
 * each tap lets the purchase result reach the main thread before the checks.
 */
package com.ralroren.fancynickname

import android.view.View
import com.android.billingclient.api.BillingClient
import com.ralroren.fancynickname.peref.SubscribePerrfrences
import com.ralroren.fancynickname.screen.Payment
import com.ralroren.fancynickname.screen.SNName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class PaymentTest : AppTestBase() {
    private fun status() = SubscribePerrfrences.readbool("status", false)

    @Test
    fun unpaidPurchaseChangesNothingAndAPaidOneRemovesAds() {
        val payment = start<Payment>().get()
        payment.findViewById<View>(R.id.layout2).performClick()
        idle()
        assertFalse(status())
        assertEquals(app.getString(R.string.pay11), ShadowToast.getTextOfLatestToast())

        BillingClient.setStandInPurchaseSucceeds(true)
        payment.findViewById<View>(R.id.layout1).performClick()
        idle()
        assertTrue(status())
        assertEquals(app.getString(R.string.pay12), ShadowToast.getTextOfLatestToast())

        val name = start<SNName>().get()
        assertEquals(View.GONE, name.findViewById<View>(R.id.banner_container).visibility)
        assertEquals(View.GONE, name.findViewById<View>(R.id.ad_view_container).visibility)
    }
}

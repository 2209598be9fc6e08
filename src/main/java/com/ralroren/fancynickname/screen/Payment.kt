/*
 * Sells the three subscription plans through Google Play Billing. onCreate connects a
 * BillingClient, and once setup reports OK, queryPlans fills productDetails keyed by product id. A
 * tap on a plan's view calls buy, which can launch the billing flow only after that plan's details
 * have arrived. Results come back to onPurchasesUpdated, which acknowledges each newly purchased
 * plan and then stores the "status" flag through subscribed.
 */
package com.ralroren.fancynickname.screen

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.ralroren.fancynickname.R
import com.ralroren.fancynickname.peref.SubscribePerrfrences

/**
 * Remove ads: the subscription plans, bought through Google Play Billing. A purchase, once
 * acknowledged, stores "status" true; a cancelled or failed one changes nothing.
 */
class Payment : AppCompatActivity(), PurchasesUpdatedListener {
    private lateinit var billingClient: BillingClient
    private val productDetails = HashMap<String, ProductDetails>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.payment)
        // The preferences must be initialized before subscribed writes "status".
        SubscribePerrfrences.init(this)
        findViewById<View>(R.id.back_btn).setOnClickListener { finish() }
        // The billing library requires enablePendingPurchases. Pending purchases still reach
        // onPurchasesUpdated, but they are skipped there.
        billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    queryPlans()
                }
            }

            override fun onBillingServiceDisconnected() {}
        })
        // PLANS and PLAN_VIEWS line up by index: layout1 buys the weekly plan, layout2 the monthly
        // plan and layout3 the yearly plan.
        PLANS.forEachIndexed { i, plan ->
            findViewById<View>(PLAN_VIEWS[i]).setOnClickListener { buy(plan) }
        }
    }

    private fun queryPlans() {
        val products = PLANS.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it).setProductType(BillingClient.ProductType.SUBS).build()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        // The callback fills productDetails. A failed query leaves the map empty, and every plan
        // tap then ends in the pay11 message.
        billingClient.queryProductDetailsAsync(params) { billingResult, list ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                list.forEach { productDetails[it.productId] = it }
            }
        }
    }

    private fun buy(plan: String) {
        val details = productDetails[plan]
        // Details are missing until the query has answered, or when the query did not return that
        // product id.
        if (details == null) {
            toast(R.string.pay11)
            return
        }
        val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(
            listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).build())
        ).build()
        billingClient.launchBillingFlow(this, params)
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // Any code other than OK, including the user cancelling, shows the pay11 message and
        // leaves "status" untouched.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || purchases == null) {
            toast(R.string.pay11)
            return
        }
        for (purchase in purchases) {
            if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                continue
            }
            // A purchase that is already acknowledged is recorded at once. An unacknowledged one
            // is recorded only after acknowledgePurchase answers OK.
            if (purchase.isAcknowledged) {
                subscribed()
            } else {
                val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                billingClient.acknowledgePurchase(params) {
                    if (it.responseCode == BillingClient.BillingResponseCode.OK) {
                        subscribed()
                    }
                }
            }
        }
    }

    private fun subscribed() {
        SubscribePerrfrences.writebool("status", true)
        toast(R.string.pay12)
    }

    private fun toast(message: Int) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        billingClient.endConnection()
        super.onDestroy()
    }

    companion object {
        /**
         * These are Play product ids, so each must match a subscription product set up for the
         * app.
         */
        private val PLANS = listOf("fancynickname_weekly", "fancynickname_monthly", "fancynickname_yearly")
        private val PLAN_VIEWS = intArrayOf(R.id.layout1, R.id.layout2, R.id.layout3)
    }
}

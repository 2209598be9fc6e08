/* Stand-in for Google Play Billing, which is not served here: only what the app calls. */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Connects at once and knows every product it is asked for. A purchase answers unpaid (the user
 * cancelled) unless a test has called setStandInPurchaseSucceeds(true).
 */
public class BillingClient {
    private static boolean purchaseSucceeds = false;

    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** For tests alone: whether the next purchases go through. */
    public static void setStandInPurchaseSucceeds(boolean succeeds) {
        purchaseSucceeds = succeeds;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Reports setup OK on the main thread without binding to any service, and never calls
     * onBillingServiceDisconnected; the real client connects to the Play Store service, and that
     * connection can fail or drop.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        main.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public void endConnection() {
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProducts()) {
            details.add(new ProductDetails(product.getProductId()));
        }
        main.post(() -> responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), details));
    }

    /**
     * Shows no purchase screen, ignores the activity and gives each purchase a random UUID as its
     * token; the real flow opens Google Play's purchase screen and the token comes from Google
     * Play.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (purchaseSucceeds) {
            List<String> products = new ArrayList<>();
            for (BillingFlowParams.ProductDetailsParams p : params.getProductDetailsParamsList()) {
                products.add(p.getProductDetails().getProductId());
            }
            Purchase purchase = new Purchase(products, UUID.randomUUID().toString());
            main.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK),
                    Collections.singletonList(purchase)));
        } else {
            main.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null));
        }
        return new BillingResult(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        main.post(() -> responseListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK)));
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
    }

    public static final class ProductType {
        public static final String SUBS = "subs";
    }
}

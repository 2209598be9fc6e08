/* Stand-in for Google Play Billing, which is not served here: only what the app calls. */
package com.android.billingclient.api;

import java.util.List;

public class Purchase {
    private final List<String> products;
    private final String purchaseToken;

    Purchase(List<String> products, String purchaseToken) {
        this.products = products;
        this.purchaseToken = purchaseToken;
    }

    public List<String> getProducts() {
        return products;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return false;
    }

    public static final class PurchaseState {
        public static final int PURCHASED = 1;
    }
}

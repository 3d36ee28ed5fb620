// Stand-in for the Google Play Billing client (not served by any registry here):
// a purchase, with the members the app reads. This stand-in's BillingClient never reports one.
package com.android.billingclient.api;

import java.util.ArrayList;

public class Purchase {

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;
    }

    private final ArrayList<String> skus = new ArrayList<>();
    private final int purchaseState = PurchaseState.UNSPECIFIED_STATE;

    public ArrayList<String> getSkus() {
        return skus;
    }

    public int getPurchaseState() {
        return purchaseState;
    }
}

// Stand-in for the Google Play Billing client (not served by any registry here):
// told of a purchase flow's outcome (purchases is null when none).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}

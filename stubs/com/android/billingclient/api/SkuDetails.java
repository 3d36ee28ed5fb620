// Stand-in for the Google Play Billing client (not served by any registry here):
// the details of one SKU: only its id and type are known without a store.
package com.android.billingclient.api;

public class SkuDetails {

    private final String sku, type;

    SkuDetails(String sku, String type) {
        this.sku = sku;
        this.type = type;
    }

    public String getSku() {
        return sku;
    }

    public String getType() {
        return type;
    }
}

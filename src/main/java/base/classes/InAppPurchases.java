/*
 * Wraps a Play Billing client for a single in-app item and writes the outcome into the app-wide
 * pro flag. Construction starts a connection, and a successful setup queries the owned in-app
 * purchases. That query and the purchase-flow updates both feed handlePurchases, which can only
 * set the flag to true. A purchase request made while disconnected reconnects first and launches
 * the flow from the setup callback.
 */
package base.classes;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import base.appcontroller.AppController;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.Collections;
import java.util.List;

/**
 * Play Billing for the one-time pro item. The app is pro only once billing reports a purchased pro
 * item, either from the owned purchases or from a finished purchase flow.
 */
public class InAppPurchases implements PurchasesUpdatedListener {

    public static final String SKU_ITEM_ProVersion = "pro_version";
    private static final String TAG = "InAppPurchases";

    private final BillingClient billingClient;
    /**
     * Set by the billing callbacks; it decides whether showinAppPurchaseRealdialog launches the
     * flow at once or reconnects first.
     */
    private boolean isConnected;

    public InAppPurchases(Context context) {
        billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
        // No follow-up action is passed, because setup alone restores owned purchases.
        connect(null);
    }

    /**
     * Once connected, restores owned purchases, then runs onConnected if given.
     */
    private void connect(Runnable onConnected) {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    isConnected = true;
                    // Runs on every successful setup, including reconnects made for a purchase, so
                    // the pro flag is checked again each time.
                    queryPurchases();
                    if (onConnected != null) {
                        onConnected.run();
                    }
                } else {
                    // On failure isConnected stays false and any pending onConnected action is
                    // dropped, so the next purchase request tries to connect again.
                    Log.e(TAG, "Billing setup failed: " + billingResult.getResponseCode());
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // After this the next purchase request reconnects instead of using the lost
                // connection.
                isConnected = false;
            }
        });
    }

    private void queryPurchases() {
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, (billingResult, purchases) -> {
            // A failed or null result leaves the pro flag as it is.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                handlePurchases(purchases);
            }
        });
    }

    /**
     * Opens the store's purchase flow for the sku, connecting first when needed.
     */
    public void showinAppPurchaseRealdialog(Activity activity, String sku) {
        if (isConnected) {
            launchPurchaseFlow(activity, sku);
        } else {
            connect(() -> launchPurchaseFlow(activity, sku));
        }
    }

    private void launchPurchaseFlow(Activity activity, String sku) {
        // Asks for the details of only this sku, as an in-app item rather than a subscription; the
        // purchase flow is built from these details.
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(Collections.singletonList(sku))
                .setType(BillingClient.SkuType.INAPP)
                .build();
        billingClient.querySkuDetailsAsync(params, (billingResult, skuDetailsList) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                    && skuDetailsList != null && !skuDetailsList.isEmpty()) {
                // Only one sku was asked for, so the first entry is the one to buy.
                SkuDetails skuDetails = skuDetailsList.get(0);
                BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                // The outcome of the flow arrives later in onPurchasesUpdated, not here.
                billingClient.launchBillingFlow(activity, flowParams);
            } else {
                Log.e(TAG, "No details for " + sku + ": " + billingResult.getResponseCode());
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A canceled or failed flow gives another code or no list, and changes nothing.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            handlePurchases(purchases);
        }
    }

    private void handlePurchases(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            // A purchase counts only when it carries the pro sku and is fully purchased; a pending
            // purchase leaves the flag false until a later update or query reports it as
            // purchased.
            if (purchase.getSkus().contains(SKU_ITEM_ProVersion)
                    && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                AppController.isProVersion = true;
            }
        }
    }
}

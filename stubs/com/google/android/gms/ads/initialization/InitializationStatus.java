// Stand-in for the Google Mobile Ads SDK (not served by any registry here):
// the status handed to OnInitializationCompleteListener; it carries nothing here.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}

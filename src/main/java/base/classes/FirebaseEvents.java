/*
 * Sends one analytics event by name through the FirebaseAnalytics instance of the application
 * context, with an empty bundle.
 */
package base.classes;

import android.os.Bundle;

import base.appcontroller.AppController;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs a named analytics event, without parameters.
 */
public class FirebaseEvents {

    public static void firebase_events(String eventName) {
        FirebaseAnalytics.getInstance(AppController.getAppContext()).logEvent(eventName, new Bundle());
    }
}

package base.activities;

import activity_main.MainActivity;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SplashScreen;
import androidx.core.splashscreen.SplashScreenViewProvider;

import base.appcontroller.AppController;
import base.offline_notification.NotificationGenerator;

/**
 * Entry screen that hands off to the main screen, showing an app open ad first for non-pro users.
 */
@SuppressLint("CustomSplashScreen")
public class SplashActivity extends AppCompatActivity {


    private static final long COUNTER_TIME = 3;

    private static final String LOG_TAG = "SplashActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The splash screen library requires this call before super.onCreate.
        SplashScreen splashScreen = SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);

        // The system calls the exit listener only when it shows its splash, which a restored
        // launch, among others, skips. So navigation does not wait for it, and the listener only
        // removes the splash.
        splashScreen.setOnExitAnimationListener(SplashScreenViewProvider::remove);
        new Runnable() {
            @Override
            public void run() {
                if (!AppController.isProVersion) {
                    // app is not PRO.
                    Application application = getApplication();

                    // If the application is not an instance of MyApplication, log an error message and
                    // start the MainActivity without showing the app open ad.
                    if (!(application instanceof AppController)) {
                        Log.e(LOG_TAG, "Failed to cast application to MyApplication.");
                        startMainActivity();
                        // This early return also skips the notification task below.
                        return;
                    }

                    // Show the app open ad.
                    ((AppController) application).showAdIfAvailable(SplashActivity.this, new AppController.OnShowAdCompleteListener() {
                        @Override
                        public void onShowAdComplete() {
                            // Called once the ad is dismissed or cannot be shown, so navigation
                            // never depends on the ad.
                            startMainActivity();
                        }
                    });

                } else {
                    // pro version
                    startMainActivity();
                }
                // add notification
                new NotificationTask().execute();
            }
        }.run();
    }

    private void createTimer(long seconds) {
        CountDownTimer countDownTimer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onFinish() {

            }

            @Override
            public void onTick(long millisUntilFinished) {
            }
        };
        countDownTimer.start();
    }

    public void startMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing keeps back navigation from returning to the splash.
        finish();
    }

    /**
     * Builds the notification generator on a background thread, not the UI thread.
     */
    private class NotificationTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            new NotificationGenerator(SplashActivity.this, 20, 30);
            return null;
        }
    }
}

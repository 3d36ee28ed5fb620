package host;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import base.activities.SplashActivity;

/**
 * The host's part of a run under Robolectric: what the platform does around the app's code.
 */
public final class Host {
    private Host() {
    }

    /** Launches SplashActivity, with no exit call from the system splash, as on a restored launch. */
    public static SplashActivity launchSplash() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * Runs the main thread, delayed posts included, while the app's threads (Glide, AsyncTask,
     * Volley, the server stand-in) work, until the condition holds: at most 10 s.
     */
    public static void idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Runs what is posted on the main thread, including the ad stand-ins' callbacks. */
    public static void idle() {
        shadowOf(getMainLooper()).idle();
    }
}

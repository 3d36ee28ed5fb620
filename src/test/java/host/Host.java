package host;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.window.SplashScreen;
import android.window.SplashScreenView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboSplashScreen;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import base.activities.SplashActivity;

/**
 * The host's part of a run under Robolectric: what the platform does around the app's code.
 */
public final class Host {
    private Host() {
    }

    /** The platform's splash screen, which keeps the exit listener the activity sets. */
    private static class PlatformSplashScreen extends RoboSplashScreen {
        SplashScreen.OnExitAnimationListener exitListener;

        @Override
        public void setOnExitAnimationListener(SplashScreen.OnExitAnimationListener listener) {
            exitListener = listener;
        }
    }

    /** Launches SplashActivity and lets the system splash exit, as the platform does once it is drawn. */
    public static SplashActivity launchSplash() throws ReflectiveOperationException {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class);
        PlatformSplashScreen splashScreen = new PlatformSplashScreen();
        Field field = ShadowActivity.class.getDeclaredField("splashScreen");
        field.setAccessible(true);
        field.set(shadowOf(controller.get()), splashScreen);
        SplashActivity activity = controller.setup().get();
        splashScreen.exitListener.onSplashScreenExit(new SplashScreenView(activity));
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

package host;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.window.SplashScreen;
import android.window.SplashScreenView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboSplashScreen;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;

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

    /** Runs what is posted on the main thread, including the ad stand-ins' callbacks. */
    public static void idle() {
        shadowOf(getMainLooper()).idle();
    }
}

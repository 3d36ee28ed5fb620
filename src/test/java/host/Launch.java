package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import base.activities.SplashActivity;

/**
 * Starts the app as its host would: points the app's server settings at the server stand-in on
 * this machine, launches SplashActivity, follows to the screen it opens, writes a screenshot of it to target/launch.png and prints its buttons.
 * Run with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {

    @Test
    public void launch() throws Exception {
        // This must come first, because the server's URLs go into static settings that the app's
        // repositories read when they are built.
        PacksHost.start();
        SplashActivity splash = Host.launchSplash();
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        // This runs a fixed 40 rounds of 25 ms, about one second, running the main thread after
        // each round, because there is no condition to wait on here.
        for (int i = 0; i < 40; i++) { // lets Glide's threads finish the icons
            Thread.sleep(25);
            Host.idle();
        }

        View root = screen.getWindow().getDecorView();
        // The qualifier's 360 x 640 dp at xhdpi, which is two pixels per dp, gives a 720 x 1280 px
        // screen for the shot.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File png = new File("target/launch.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen reached: " + screen.getClass().getName());
        System.out.println("Screenshot: " + png.getAbsolutePath());
        System.out.println("Buttons:");
        printButtons(root);
    }

    /**
     * The walk is depth first, visiting parents before children. A view that is INVISIBLE or GONE
     * hides its whole subtree, while a view with no id is only left out itself.
     */
    private static void printButtons(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.isClickable() && view.getId() != View.NO_ID) {
            // Only TextViews, buttons among them, print their text, so a clickable ImageView with
            // id close prints just its name.
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            System.out.println("  " + view.getResources().getResourceEntryName(view.getId()) + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printButtons(group.getChildAt(i));
            }
        }
    }
}

/*
 * Checks that the splash names MainActivity as its next screen, and that MainActivity built from
 * that same intent fills its top feature strip.
 */
package base.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.elrodex.photo.editor.photo.effects.filters.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import activity_main.MainActivity;
import host.Host;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void splashLeadsToMainScreenWithTopFeatures() throws Exception {
        SplashActivity splash = Host.launchSplash();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Building from the splash's own intent keeps whatever extras it passes; idling lets the
        // strip's adapter load before its count is read.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Host.idle();
        RecyclerView strip = main.findViewById(R.id.mainFeaturesRecyclerView);
        assertTrue(strip.getAdapter().getItemCount() > 0);
    }
}

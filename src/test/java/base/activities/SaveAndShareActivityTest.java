/*
 * Opens the post-save screen on a real saved file and checks what its buttons start. `open` sets
 * the screen up from a start intent, and `sharedImage` takes the next chooser and returns the
 * stream of the ACTION_SEND it wraps. The first test expects a shared content URI from both share
 * paths, then MainActivity from home. The second opens the screen as from the saved-work list and
 * answers the IntentSender request that home raises. It then expects the file to be gone and
 * MyCreationsActivity to start next.
 */
package base.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.SystemClock;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.elrodex.photo.editor.photo.effects.filters.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import activity_main.MainActivity;
import base.classes.AppAssets;
import host.Host;
import host.MediaStoreHost;

@RunWith(RobolectricTestRunner.class)
public class SaveAndShareActivityTest {

    /**
     * Builds and sets up the activity with the file path under "savedImagePath" and the caller tag
     * under "intentfrom"; the tests pass "Editor" and "MyCreation" and expect home to lead to
     * MainActivity and MyCreationsActivity respectively.
     */
    private static SaveAndShareActivity open(File photo, String from) {
        Intent start = new Intent().putExtra("savedImagePath", photo.getPath()).putExtra("intentfrom", from);
        return Robolectric.buildActivity(SaveAndShareActivity.class, start).setup().get();
    }

    /** The stream of the ACTION_SEND that the chooser started next carries. */
    private static Uri sharedImage(SaveAndShareActivity activity) {
        // getNextStartedActivity removes the intent from the queue, so each call checks a fresh
        // chooser; the wrapped send intent is in its EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getParcelableExtra(Intent.EXTRA_STREAM);
    }

    @Test
    public void shareButtonsAndListSendTheImageAndHomeReturns() throws Exception {
        File photo = MyCreationsActivityTest.savePhoto("a.jpg");
        SaveAndShareActivity activity = open(photo, "Editor");
        for (int id : new int[]{R.id.shareHome, R.id.shareImage, R.id.shareDelete}) {
            assertFalse(activity.findViewById(id).isShown()); // the unused icon row stays hidden
        }
        // Both share paths must carry this URI, built for the authority made of the package name
        // plus ".myfileprovider".
        Uri expected = FileProvider.getUriForFile(activity, activity.getPackageName() + ".myfileprovider", photo);
        SystemClock.sleep(1000); // the device has been up a while: taps 1 s apart are taken
        activity.findViewById(R.id.whtsapp_share).performClick();
        assertEquals(expected, sharedImage(activity));

        // The platform's chooser, which the list's "more" item looks for before sharing.
        ComponentName chooser = new ComponentName("android", "com.android.internal.app.ChooserActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_CHOOSER);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // With the chooser registered under a DEFAULT-category ACTION_CHOOSER filter, the list
        // item finds it and goes on to share.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(chooser);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(chooser, filter);
        SystemClock.sleep(1000);
        RecyclerView list = activity.findViewById(R.id.recyclerviewMedia);
        // The last adapter position, mediaIcons.length - 1, is the list's "more" item.
        list.findViewHolderForAdapterPosition(AppAssets.mediaIcons.length - 1).itemView.performClick();
        assertEquals(expected, sharedImage(activity));

        activity.toolbar.homebtn.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deleteFromMyWork() throws Exception {
        // The media-store host is installed before the file is saved; its allowDelete is used
        // below to grant the deletion.
        MediaStoreHost mediaStore = MediaStoreHost.install();
        File photo = MyCreationsActivityTest.savePhoto("a.jpg");
        SaveAndShareActivity activity = open(photo, "MyCreation");
        activity.toolbar.homebtn.performClick();
        Host.idle();
        // The home tap is expected to have raised an IntentSender request; its request code is
        // needed to answer it.
        ShadowActivity.IntentSenderRequest prompt = shadowOf(activity).getLastIntentSenderRequest();
        mediaStore.allowDelete();
        // Deletion is allowed first and RESULT_OK delivered after; only then must the file be gone
        // and the next screen started.
        shadowOf(activity).callOnActivityResult(prompt.requestCode, Activity.RESULT_OK, null);

        assertFalse(photo.exists());
        assertEquals(MyCreationsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}

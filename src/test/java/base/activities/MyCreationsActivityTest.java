/*
 * Tests the saved-images screen. savePhoto writes small JPEGs into the folder the app saves to.
 * openWhenLoaded builds the activity and waits until either the list has an adapter or the empty
 * layout shows. The test checks the empty state first, then writes two files and checks the list
 * and the share screen that a tap opens, including once the ad has expired.
 */
package base.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.elrodex.photo.editor.photo.effects.filters.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

import base.classes.AppConstants;
import base.utils.SaveImageUtils;
import host.Host;

@RunWith(RobolectricTestRunner.class)
public class MyCreationsActivityTest {

    static File savePhoto(String name) throws Exception {
        // External storage, then ImagesDirectory, then the first subfolder: the folder the test
        // expects the screen to list.
        File folder = new File(Environment.getExternalStorageDirectory(), SaveImageUtils.ImagesDirectory + "/" + AppConstants.subFolder[0]);
        // mkdirs also creates missing parents, and does nothing when the folder already exists.
        folder.mkdirs();
        File photo = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A blank 4x4 bitmap is enough, since only the file's presence and path are checked.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return photo;
    }

    private static MyCreationsActivity openWhenLoaded() throws InterruptedException {
        MyCreationsActivity activity = Robolectric.buildActivity(MyCreationsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_myCreations);
        // The scan finishes asynchronously with either outcome, so the wait accepts both.
        Host.idleUntil(() -> list.getAdapter() != null || activity.findViewById(R.id.emptylayout).isShown());
        return activity;
    }

    @Test
    public void listsSavedImagesAndOpensShareOnTap() throws Exception {
        MyCreationsActivity empty = openWhenLoaded();
        assertTrue(empty.findViewById(R.id.emptylayout).isShown());
        // createNow finishes the screen.
        empty.findViewById(R.id.createNow).performClick();
        assertTrue(empty.isFinishing());

        // The files are written only after the empty check, so the first activity found none.
        File a = savePhoto("a.jpg");
        File b = savePhoto("b.jpg");
        MyCreationsActivity activity = openWhenLoaded();
        RecyclerView list = activity.findViewById(R.id.recycler_myCreations);
        assertEquals(2, list.getAdapter().getItemCount());
        assertFalse(activity.findViewById(R.id.emptylayout).isShown());

        // The click goes to the creation_item view inside the holder, not to the item view itself.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.creation_item).performClick();
        Host.idle();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(SaveAndShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("MyCreation", share.getStringExtra("intentfrom"));
        // The list order is not fixed here, so the path only has to be one of the two files.
        assertTrue(Arrays.asList(a.getPath(), b.getPath()).contains(share.getStringExtra("savedImagePath")));

        ShadowSystemClock.advanceBy(Duration.ofHours(2)); // the ad loaded for the next tap has expired
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.creation_item).performClick();
        Host.idle();
        // The share screen still opens after the ad has expired.
        assertEquals(SaveAndShareActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

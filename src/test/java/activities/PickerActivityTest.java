/*
 * Robolectric test that runs PickerActivity against the real ImagePickerActivity gallery. pick
 * starts the picker with caller extras and builds the gallery from the intent the picker launched.
 * It then either taps the first photo or finishes the gallery, hands the gallery's result back by
 * hand and checks that the picker closes. The test first writes a small JPEG so the gallery has a
 * photo to tap. It then checks that a tap returns that path and the event name, and that backing
 * out returns RESULT_CANCELED.
 */
package activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.esafirm.imagepicker.features.ImagePickerActivity;
import com.esafirm.imagepicker.model.Image;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import host.Host;

@RunWith(RobolectricTestRunner.class)
public class PickerActivityTest {

    /** Opens PickerActivity as BaseActivity.pickImages does, taps the gallery's first photo or backs out, and returns the gallery's result. */
    private PickerActivity pick(boolean tapPhoto) {
        Intent start = new Intent().putExtra("eventName", "img_pck_ok").putExtra("checkPhoto", true).putExtra("maxPhotos", 1);
        PickerActivity picker = Robolectric.buildActivity(PickerActivity.class, start).setup().get();
        // The gallery intent is the one the picker started for a result during setup.
        Intent galleryIntent = shadowOf(picker).getNextStartedActivityForResult().intent;
        ImagePickerActivity gallery = Robolectric.buildActivity(ImagePickerActivity.class, galleryIntent).setup().get();
        if (tapPhoto) {
            // The RecyclerView is taken as the second child of the gallery's root layout.
            ViewGroup root = (ViewGroup) ((ViewGroup) gallery.findViewById(android.R.id.content)).getChildAt(0);
            ((RecyclerView) root.getChildAt(1)).findViewHolderForAdapterPosition(0).itemView.performClick();
        } else {
            gallery.finish();
        }
        // Robolectric does not pass results between activities, so the gallery's code and data are
        // delivered by hand.
        shadowOf(picker).receiveResult(galleryIntent, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        Host.idle();
        assertTrue(picker.isFinishing());
        return picker;
    }

    @Test
    public void pickedImageReachesTheCallerAndCancelReturnsNothing() throws Exception {
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "a.jpg");
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        PickerActivity picker = pick(true);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        ArrayList<Image> images = result.getParcelableArrayListExtra("imagePath");
        assertEquals(photo.getPath(), images.get(0).getPath());
        assertEquals("img_pck_ok", result.getStringExtra("eventName"));

        // Finishing without setResult leaves the gallery's code at RESULT_CANCELED, and the picker
        // passes that on.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(pick(false)).getResultCode());
    }
}

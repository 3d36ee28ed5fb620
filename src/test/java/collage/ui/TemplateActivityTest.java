/*
 * Walks from the main screen's collage button through TemplateActivity to the picker and on to
 * GridPhotoActivity, checking each intent. Picking a 3-photo template must ask the picker for
 * exactly three photos. The picker's results must then be forwarded with the template's index
 * inside its photo-count group, the paths in order and the "main_grid_" event name.
 */
package collage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.elrodex.photo.editor.photo.effects.filters.R;
import com.esafirm.imagepicker.model.Image;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

import activities.PickerActivity;
import activity_main.MainActivity;
import host.Host;

@RunWith(RobolectricTestRunner.class)
public class TemplateActivityTest {

    @Test
    public void tapPicksSlotCountPhotosThenOpensCollageOfThatTemplate() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.photocollage).performClick();
        // TemplateActivity is built from the intent that the collage button started.
        TemplateActivity templates = Robolectric.buildActivity(TemplateActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        Host.idle();

        // Frames are ordered by photo count: position 5 is the second of the 3-photo frames.
        RecyclerView list = templates.findViewById(R.id.recycler_view);
        list.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.imageView).performClick();
        ShadowActivity shadow = shadowOf(templates);
        // The picker start is posted rather than immediate, so the test polls with peek before
        // taking it.
        Host.idleUntil(() -> shadow.peekNextStartedActivity() != null);
        Intent picker = shadow.getNextStartedActivity();
        assertEquals(PickerActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(3, picker.getIntExtra("maxPhotos", 0));
        // Read with a default of true, so false here means the intent carries checkPhoto set to
        // false.
        assertFalse(picker.getBooleanExtra("checkPhoto", true));

        ArrayList<Image> picked = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // The paths need not exist; only their forwarding and order are checked.
            picked.add(new Image(i, "p" + i + ".jpg", "/photos/p" + i + ".jpg"));
        }
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("imagePath", picked));
        // No idle comes first: the collage intent is expected as soon as the result is received.
        Intent collage = shadow.getNextStartedActivity();
        assertNotNull(collage);
        assertEquals(GridPhotoActivity.class.getName(), collage.getComponent().getClassName());
        assertEquals(3, collage.getIntExtra("imageInTemplateCount", 0));
        // Index 1 is the frame's place within the 3-photo group, not its list position 5.
        assertEquals(1, collage.getIntExtra("selectedTemplateIndex", -1));
        assertEquals("/photos/p2.jpg", collage.getStringArrayListExtra("imagePaths").get(2));
        assertEquals("main_grid_", collage.getStringExtra("eventName"));
    }
}

/*
 * Robolectric tests for MainActivity's home screen. Each setUp builds a fresh activity, checks
 * that it asks for the storage permissions and clears the screen that request started. Buttons
 * that need a photo go through pickThenNext, which feeds a made-up picker result back and returns
 * the screen started next; other buttons use click. The tests also cover the feature strip
 * surviving a rebuild of its view and the rate and exit dialogues.
 */
package activity_main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elrodex.photo.editor.photo.effects.filters.R;
import com.esafirm.imagepicker.model.Image;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import activities.PickerActivity;
import base.activities.EditorActivity;
import base.activities.EffectsActivity;
import base.activities.MyCreationsActivity;
import base.classes.AppAssets;
import base.classes.AppConstants;
import base.utils.AppUtils;
import collage.ui.TemplateActivity;
import host.Host;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Set by setUp for each test; rateAndExitDialogues replaces it after the first instance
     * finishes.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.idle();
        assertArrayEquals(AppConstants.STORAGE_PERMISSIONS, shadowOf(main).getLastRequestedPermission().requestedPermissions);
        shadowOf(main).clearNextStartedActivities(); // the permission request's screen
    }

    /**
     * getNextStartedActivity takes the intent off the queue, so later calls see only later starts,
     * or null when nothing was started.
     */
    private Intent click(int id) {
        main.findViewById(id).performClick();
        Host.idle();
        return shadowOf(main).getNextStartedActivity();
    }

    /** Taps, waits for the picker that pickImages starts off the main thread, returns a photo from it and gives the screen started next. */
    private Intent pickThenNext(Runnable tap) throws InterruptedException {
        tap.run();
        // peek leaves the intent queued, so the next line can still take it.
        Host.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent picker = shadowOf(main).getNextStartedActivity();
        assertEquals(PickerActivity.class.getName(), picker.getComponent().getClassName());
        ArrayList<Image> images = new ArrayList<>();
        images.add(new Image(1, "a.jpg", "/photos/a.jpg"));
        // Only the path string has to reach the next screen, so no file is written for it.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("imagePath", images));
        Host.idle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void buttonsStartTheirScreens() throws Exception {
        // The editor and tattoos buttons are told apart by the mainFeatureName they send.
        Intent editor = pickThenNext(() -> main.findViewById(R.id.photo_editor_btn).performClick());
        assertEquals(EditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(AppConstants.featureEditor, editor.getStringExtra("mainFeatureName"));
        assertEquals("/photos/a.jpg", editor.getStringExtra("mainImagePath"));
        Intent sticker = pickThenNext(() -> main.findViewById(R.id.tattoos).performClick());
        assertEquals(AppConstants.featureSticker, sticker.getStringExtra("mainFeatureName"));

        Intent effects = pickThenNext(() -> main.findViewById(R.id.effects).performClick());
        assertEquals(EffectsActivity.class.getName(), effects.getComponent().getClassName());
        assertEquals(AppConstants.openDirectEffects, effects.getStringExtra(AppConstants.effectsExtra));
        assertEquals("/photos/a.jpg", effects.getStringExtra("mainImagePath"));
        RecyclerView strip = main.findViewById(R.id.mainFeaturesRecyclerView);
        // Strip position 1 must send the title at the same index of top_features_titles as the
        // effect name.
        Intent masks = pickThenNext(() -> strip.findViewHolderForAdapterPosition(1).itemView.performClick());
        assertEquals(AppConstants.openDirectEffects, masks.getStringExtra(AppConstants.effectsExtra));
        assertEquals(AppAssets.top_features_titles[1], masks.getStringExtra(AppConstants.effectNameExtra));

        assertEquals(TemplateActivity.class.getName(), click(R.id.photocollage).getComponent().getClassName());
        assertEquals(MyCreationsActivity.class.getName(), click(R.id.myWork).getComponent().getClassName());
        assertEquals(MyCreationsActivity.class.getName(), click(R.id.myWorkLayout).getComponent().getClassName());
        // The share button starts a chooser. The ACTION_SEND it wraps sits in EXTRA_INTENT, and
        // its text ends with this package's id.
        Intent share = click(R.id.shareLayout).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + main.getPackageName()));
    }

    @Test
    public void featureStripKeepsItsItemsWhenItsViewIsMadeAgain() {
        Fragment strip = main.getSupportFragmentManager().findFragmentByTag(AppUtils.topMainFeatureFragment);
        // Detaching and then attaching with commitNow destroys and rebuilds the fragment's view at
        // once, so the list found next is the new one.
        main.getSupportFragmentManager().beginTransaction().detach(strip).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(strip).commitNow();
        RecyclerView list = main.findViewById(R.id.mainFeaturesRecyclerView);
        // The rebuilt adapter must still hold one item per feature icon.
        assertEquals(AppAssets.features_main_icons.length, list.getAdapter().getItemCount());
    }

    @Test
    public void rateAndExitDialogues() {
        // rateUs and rateUsLayout both open the rate dialogue; the later button must just dismiss
        // it.
        click(R.id.rateUs);
        Dialog rate = ShadowDialog.getLatestDialog();
        rate.findViewById(R.id.laterbtn).performClick();
        assertFalse(rate.isShowing());
        click(R.id.rateUsLayout);
        ShadowDialog.getLatestDialog().findViewById(R.id.rate_now_btn).performClick();
        // Rate now opens a link ending in this package's id and also finishes the activity.
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().endsWith("id=" + main.getPackageName()));
        assertTrue(main.isFinishing());

        // The old instance is finishing, so the back-press part needs a new one.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.no_exit).performClick();
        // No closes the exit dialogue and keeps the activity running; yes finishes it.
        assertFalse(exit.isShowing() || main.isFinishing());
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_exit).performClick();
        assertTrue(main.isFinishing());
    }
}

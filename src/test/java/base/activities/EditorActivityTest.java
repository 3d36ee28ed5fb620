/*
 * Robolectric tests of the main editor. They cover opening it from the main screen with a picked
 * photo, saving, the adjustment, blur, rotate, crop and reset tools, expired-ad paths and the
 * collage return path. Most tests open the editor through EditorHost.open with a generated photo
 * that the tests expect to be red in its top-left quarter, then click recycler items and compare
 * bitmaps. The static BaseActivity.processedBitmap holds the committed image, and shown reads what
 * the edit view displays. Comparing the two by identity tells a preview apart from a commit. redAt
 * samples quarter centres to follow where the red quarter moves.
 */
package base.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrodex.photo.editor.photo.effects.filters.R;
import com.esafirm.imagepicker.model.Image;
import com.xw.repo.BubbleSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;
import java.util.ArrayList;

import activity_main.MainActivity;

import base.classes.AppConstants;
import base.utils.AppUtils;
import host.Drive;
import host.EditorHost;
import host.Host;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorActivityTest {

    private static EditorActivity openEditor() throws Exception {
        // Editor mode with the generated photo passed by file path.
        return EditorHost.open(new Intent().putExtra("mainFeatureName", AppConstants.featureEditor)
                .putExtra("mainImagePath", EditorHost.photo().getPath()));
    }

    /** Opens the Tools panel and returns its list of tools. */
    private static RecyclerView openTools(EditorActivity editor) {
        // Position 0 of the editor feature list opens the Tools panel.
        EditorHost.click(editor.findViewById(R.id.editorFeaturesRecycler), 0);
        return EditorHost.view(editor, AppUtils.toolsFragment, R.id.toolsRecyclerView);
    }

    private static void proceed(EditorActivity editor, String tool) {
        // Clicks proceed inside the given tool's panel, then settles so the commit finishes before
        // the test reads processedBitmap.
        EditorHost.view(editor, tool, R.id.proceed).performClick();
        EditorHost.settle();
    }

    private static Bitmap shown(EditorActivity editor) {
        // Assumes the edit view holds a BitmapDrawable. Any other drawable would make the cast
        // throw.
        return ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.editImage)).getDrawable()).getBitmap();
    }

    /** Whether the centre of quarter (qx, qy) of the bitmap is red. */
    private static boolean redAt(Bitmap bitmap, int qx, int qy) {
        // (2q + 1) / 4 picks the centre of quarter q. For a width of 200, qx 0 gives x 50 and qx 1
        // gives x 150.
        int pixel = bitmap.getPixel((2 * qx + 1) * bitmap.getWidth() / 4, (2 * qy + 1) * bitmap.getHeight() / 4);
        // Strong red with little blue counts as the red quarter, which tolerates compression and
        // filtering.
        return Color.red(pixel) > 200 && Color.blue(pixel) < 50;
    }

    private static Bitmap decode(File file) throws Exception {
        // try-with-resources closes the file stream after decoding.
        try (FileInputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    @Test
    public void editsAPickedPhotoSavesItToSaveAndShareAndBackAsksToExit() throws Exception {
        // Permissions are granted first, because the test expects the photo button to start the
        // picker with no prompt in between.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AppConstants.STORAGE_PERMISSIONS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.photo_editor_btn).performClick();
        Host.idleUntil(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        ArrayList<Image> picked = new ArrayList<>();
        // The picker's answer: a list of Image under the "imagePath" extra that points at the
        // generated photo.
        picked.add(new Image(1, "photo.png", EditorHost.photo().getPath()));
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        // Clearing the started activities makes the next getNextStartedActivity return what the
        // picker result started, which is the editor.
        shadowOf(main).clearNextStartedActivities();
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("imagePath", picked));
        EditorActivity editor = EditorHost.open(shadowOf(main).getNextStartedActivity());

        editor.findViewById(R.id.doneActionButton).performClick();
        Host.idleUntil(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(SaveAndShareActivity.class.getName(), share.getComponent().getClassName());
        File saved = new File(share.getStringExtra("savedImagePath"));
        // The saved file lands in the first subfolder.
        assertEquals(AppConstants.subFolder[0], saved.getParentFile().getName());
        // The saved image keeps the photo's red top-left quarter.
        assertTrue(redAt(decode(saved), 0, 0));

        editor.findViewById(R.id.backActionbar).performClick();
        // Back does not leave at once. It shows an exit dialog, and only its yes button finishes
        // the editor.
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.yes_exit).performClick();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void anAdThatFailsToShowHoldsUpNeitherSaveNorAddingAPhoto() throws Exception {
        EditorActivity saving = openEditor();
        ShadowSystemClock.advanceBy(Duration.ofHours(2)); // the loaded ad has expired
        saving.findViewById(R.id.doneActionButton).performClick();
        // The check is that the save screen still gets started after the ad has expired.
        Drive.started(saving, SaveAndShareActivity.class);

        EditorActivity adding = openEditor();
        ShadowSystemClock.advanceBy(Duration.ofHours(2));
        // The second editor opens the same way, so the static feature list now belongs to it.
        EditorBaseActivity.allFeatureRecycler.findViewHolderForAdapterPosition(4).itemView.performClick(); // Blend
        Drive.pick(adding, EditorHost.photo());
        Drive.started(adding, BlenderActivity.class);
    }

    @Test
    public void brightnessAndBlurChangeTheImage() throws Exception {
        EditorActivity editor = openEditor();
        Bitmap original = BaseActivity.processedBitmap;
        RecyclerView tools = openTools(editor);

        EditorHost.click(tools, 0);
        // Item 0 of the adjustment list selects the control whose seek bar is read next.
        EditorHost.click(EditorHost.view(editor, AppUtils.adjustmentFragment, R.id.adjustmentRecyclerView), 0);
        BubbleSeekBar brightness = EditorHost.view(editor, AppUtils.adjustmentFragment, R.id.progressSeekBar);
        brightness.setProgress(1f); // a drag reports every step on its way
        brightness.setProgress(2f);
        proceed(editor, AppUtils.adjustmentFragment);
        Bitmap bright = BaseActivity.processedBitmap;
        // Samples three quarters across on row 1: the committed bitmap's red must rise above the
        // original's.
        assertTrue(Color.red(bright.getPixel(bright.getWidth() * 3 / 4, 1)) > Color.red(original.getPixel(original.getWidth() * 3 / 4, 1)));
        proceed(editor, AppUtils.adjustmentFragment);

        // Tools item 1 is blur.
        EditorHost.click(tools, 1);
        ((BubbleSeekBar) EditorHost.view(editor, AppUtils.blurFragment, R.id.blurSeekBar)).setProgress(2f);
        proceed(editor, AppUtils.blurFragment);
        // Blur replaces the committed bitmap with one whose pixels differ from the brightened one.
        assertFalse(BaseActivity.processedBitmap.sameAs(bright));
        // The view shows the committed object itself, not a copy.
        assertSame(BaseActivity.processedBitmap, shown(editor));
    }

    @Test
    public void flipsAndRotateTurnTheImage() throws Exception {
        EditorActivity editor = openEditor();
        Bitmap original = BaseActivity.processedBitmap;
        // Tools item 2 opens the rotate panel.
        EditorHost.click(openTools(editor), 2);
        RecyclerView rotate = EditorHost.view(editor, AppUtils.rotateFragment, R.id.RotateRecyclerView);

        EditorHost.click(rotate, 1); // flip vertical
        // A vertical flip moves the red top-left quarter to the bottom-left (qx 0, qy 1).
        assertTrue(redAt(shown(editor), 0, 1));
        EditorHost.click(rotate, 2); // flip horizontal, on top of it
        // Adding a horizontal flip moves it to the bottom-right.
        assertTrue(redAt(shown(editor), 1, 1));
        EditorHost.click(rotate, 0); // a quarter turn to the left, on top of both
        Bitmap turned = shown(editor);
        // A quarter turn swaps width and height.
        assertEquals(original.getWidth(), turned.getHeight());
        // Turning left carries the bottom-right quarter to the top-right (qx 1, qy 0).
        assertTrue(redAt(turned, 1, 0));
        EditorHost.click(rotate, 1); // flip vertical, after the turn
        turned = shown(editor);
        // A vertical flip now moves it from the top-right to the bottom-right.
        assertTrue(redAt(turned, 1, 1));
        // Rotate and flip only change the preview. processedBitmap stays the original until
        // proceed.
        assertSame(original, BaseActivity.processedBitmap);

        proceed(editor, AppUtils.rotateFragment);
        // Proceed commits exactly the bitmap the preview was showing.
        assertSame(turned, BaseActivity.processedBitmap);
    }

    @Test
    public void cropKeepsTheRatioAndResetRestoresTheOriginal() throws Exception {
        EditorActivity editor = openEditor();
        Bitmap original = BaseActivity.processedBitmap;
        RecyclerView tools = openTools(editor);

        // Tools item 3 is crop, and cropper item 3 is the 9:16 ratio.
        EditorHost.click(tools, 3);
        EditorHost.click(EditorHost.view(editor, AppUtils.cropperFragment, R.id.cropperRecyclerView), 3); // 9:16
        proceed(editor, AppUtils.cropperFragment);
        Bitmap cropped = BaseActivity.processedBitmap;
        // The 0.03 tolerance allows for rounding the crop to whole pixels.
        assertEquals(9 / 16f, cropped.getWidth() / (float) cropped.getHeight(), 0.03f);
        assertSame(cropped, shown(editor));

        // Tools item 4 resets, which brings back the very original bitmap object, both committed
        // and shown.
        EditorHost.click(tools, 4);
        assertSame(original, BaseActivity.processedBitmap);
        assertSame(original, shown(editor));
    }

    @Test
    public void collageEditReturnsTheSavedImage() throws Exception {
        // Collage mode hands the image over as a file Uri under editedImageUri instead of a path.
        EditorActivity editor = EditorHost.open(new Intent().putExtra("mainFeatureName", AppConstants.featureCollage)
                .putExtra("editedImageUri", Uri.fromFile(EditorHost.photo())));

        editor.findViewById(R.id.doneActionButton).performClick();
        // In collage mode done finishes the editor with a result instead of opening the share
        // screen.
        Host.idleUntil(editor::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        Intent result = shadowOf(editor).getResultIntent();
        File saved = new File(result.getStringExtra("editedImagePath"));
        // The result's data Uri and its editedImagePath extra name the same file.
        assertEquals(saved.getPath(), result.getData().getPath());
        assertTrue(redAt(decode(saved), 0, 0));
    }
}

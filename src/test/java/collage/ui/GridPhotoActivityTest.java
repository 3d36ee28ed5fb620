/*
 * Runs GridPhotoActivity on small solid-colour PNGs and checks the laid-out collage. `start`
 * builds it with the extras TemplateActivity sends, then idles. `collage` and `slot` read the
 * GridPhotoLayout and its image views from the static container. Tests cover slot images, template
 * switching with and without a usable ad, the space slider, the ratio panel before and after
 * recreation, the text tool, a slot edit round trip through EditorActivity, replacing a slot by
 * double tap and picker, and saving. Panels are opened by tool-strip position through `feature`,
 * and touches are sent with `tap`.
 */
package collage.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.elrodex.photo.editor.photo.effects.filters.R;
import com.esafirm.imagepicker.model.Image;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import base.activities.EditorActivity;
import base.activities.SaveAndShareActivity;
import base.classes.AppAssets;
import collage.frame.GridPhotoImageView;
import collage.frame.GridPhotoLayout;
import collage.utils.ImageUtils;
import host.EditorHost;
import host.Host;
import host.MediaStoreHost;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GridPhotoActivityTest {
    /**
     * Application context used for the photo files, the start intent and the dp conversion.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void collageShowsPickedPhotosInTemplateSlots() throws Exception {
        String red = photo("red.png", Color.RED), blue = photo("blue.png", Color.BLUE);
        open(red, blue);

        // Two paths select the first two-photo frame, which holds one image view per photo.
        assertEquals(2, collage().getChildCount());
        assertEquals(red, slot(0).getPhotoItem().imagePath);
        assertEquals(Color.RED, slot(0).getImage().getPixel(0, 0));
        assertEquals(Color.BLUE, slot(1).getImage().getPixel(0, 0));
        assertTrue(slot(0).getWidth() > 0 && slot(1).getLeft() > slot(0).getRight()); // side by side
    }

    @Test
    public void switchingTemplateKeepsPhotos() throws Exception {
        String red = photo("red.png", Color.RED), blue = photo("blue.png", Color.BLUE);
        GridPhotoActivity activity = open(red, blue);

        RecyclerView previews = activity.findViewById(R.id.templateView);
        // Preview position 1 is another two-photo frame; tapping its image switches the template
        // while keeping the photos.
        previews.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imageView).performClick();
        idle();

        assertTrue(slot(1).getTop() > slot(0).getBottom()); // stacked: the second 2-photo frame
        assertEquals(blue, slot(1).getPhotoItem().imagePath);
        assertEquals(Color.RED, slot(0).getImage().getPixel(0, 0));
        assertEquals(Color.BLUE, slot(1).getImage().getPixel(0, 0));
    }

    @Test
    public void templateSwitchesWhenTheAdFailsToShow() throws Exception {
        GridPhotoActivity activity = open(photo("red.png", Color.RED), photo("blue.png", Color.BLUE));
        ShadowSystemClock.advanceBy(Duration.ofHours(2)); // the loaded ad has expired
        RecyclerView previews = activity.findViewById(R.id.templateView);
        previews.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imageView).performClick();
        idle();
        assertTrue(slot(1).getTop() > slot(0).getBottom());
    }

    @Test
    public void spaceSliderWidensGaps() throws Exception {
        GridPhotoActivity activity = open(photo("red.png", Color.RED), photo("blue.png", Color.BLUE));
        // Gap between the slots at the default spacing, read before the slider moves.
        int gap = slot(1).getLeft() - slot(0).getRight();

        ((SeekBar) activity.findViewById(R.id.spaceBar)).setProgress(300);
        idle();

        // After progress 300, the outer margin and the inner gap are both expected to equal 30 dp
        // rounded to pixels, and the default gap must be smaller than that.
        int maxSpace = Math.round(ImageUtils.pxFromDp(app, 30));
        assertTrue(gap < maxSpace);
        assertEquals(maxSpace, slot(0).getLeft());
        assertEquals(maxSpace, slot(1).getLeft() - slot(0).getRight());
    }

    @Test
    public void ratioReshapesCollage() throws Exception {
        GridPhotoActivity activity = open(photo("red.png", Color.RED), photo("blue.png", Color.BLUE));
        // The collage starts non-square, so equal sides afterwards show the ratio was applied.
        assertTrue(collage().getHeight() != collage().getWidth());

        // Tool position 5 opens the ratio panel.
        feature(activity, 5);
        RecyclerView ratios = activity.findViewById(R.id.ratioRecyclerView);
        ratios.findViewHolderForAdapterPosition(0).itemView.performClick(); // 1:1
        idle();
        assertEquals(collage().getWidth(), collage().getHeight());
    }

    @Test
    public void ratioPanelWorksOnceTheScreenIsRecreated() throws Exception {
        ActivityController<GridPhotoActivity> controller = start(photo("red.png", Color.RED), photo("blue.png", Color.BLUE));
        feature(controller.get(), 5);
        // The ratio panel is opened once before recreation and again on the new instance, whose
        // ratio list must hold one item per AppAssets.ratio_icons entry and still reshape the
        // collage.
        controller.recreate();
        idle();
        GridPhotoActivity activity = controller.get();
        feature(activity, 5);
        RecyclerView ratios = activity.findViewById(R.id.ratioRecyclerView);
        assertEquals(AppAssets.ratio_icons.length, ratios.getAdapter().getItemCount());
        ratios.findViewHolderForAdapterPosition(0).itemView.performClick(); // 1:1
        idle();
        assertEquals(collage().getWidth(), collage().getHeight());
    }

    @Test
    public void textToolAddsTextSticker() throws Exception {
        GridPhotoActivity activity = open(photo("red.png", Color.RED), photo("blue.png", Color.BLUE));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2)); // the tool ignores taps in the first 2s of uptime
        // Tool position 4 is the text tool; opening it makes a TextSticker current and shows the
        // text input.
        feature(activity, 4);
        StickerView stickers = activity.findViewById(R.id.overlay_img);
        TextSticker text = (TextSticker) stickers.getCurrentSticker();
        assertTrue(activity.findViewById(R.id.textContainer).isShown());
        EditorHost.typeText(activity, "Sunny day");
        // Mapped bound points come as x,y pairs, hence the step of 2; each corner must lie inside
        // the StickerView.
        float[] corners = text.getMappedBoundPoints(); // the typed text lies within the visible collage
        for (int i = 0; i < corners.length; i += 2) {
            assertTrue(corners[i] >= 0 && corners[i] <= stickers.getWidth() && corners[i + 1] >= 0 && corners[i + 1] <= stickers.getHeight());
        }
    }

    @Test
    public void editedPhotoReplacesSlotPhoto() throws Exception {
        MediaStoreHost.install();
        String blue = photo("blue.png", Color.BLUE);
        GridPhotoActivity activity = open(photo("red.png", Color.RED), blue);
        // Tool position 1 is opened first; a single tap on slot 1 then starts EditorActivity with
        // that slot's file URI under "editedImageUri".
        feature(activity, 1);
        tap(slot(1));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400)); // no second tap: a single tap

        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.fromFile(new File(blue)), edit.getParcelableExtra("editedImageUri"));
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, edit).setup().get();
        Host.idleUntil(() -> ((ImageView) editor.findViewById(R.id.editImage)).getDrawable() != null);
        editor.findViewById(R.id.doneActionButton).performClick();
        Host.idleUntil(editor::isFinishing);
        // The editor's result code and intent are handed back to the collage as the answer to the
        // edit request.
        shadowOf(activity).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());

        String edited = slot(1).getPhotoItem().imagePath;
        // The slot now points at the editor's output, whose path contains "Editing".
        assertTrue(edited, edited.contains("Editing"));
        // JPEG is lossy, so the pixel is checked with a tolerance: blue above 240 and red plus
        // green below 16.
        int pixel = slot(1).getImage().getPixel(0, 0); // the JPEG's blue
        assertTrue(Color.blue(pixel) > 240 && Color.red(pixel) + Color.green(pixel) < 16);
    }

    @Test
    public void doubleTapReplacesSlotPhotoWithPickedOne() throws Exception {
        GridPhotoActivity activity = open(photo("red.png", Color.RED), photo("blue.png", Color.BLUE));
        // Two taps with an idle between them form the double tap, which here brings up a
        // confirmation dialog before the picker.
        tap(slot(0));
        idle();
        tap(slot(0));
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_exit).performClick();
        // The picker starts only after the dialog's yes button, so the test polls for it.
        Host.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent picker = shadowOf(activity).getNextStartedActivity();
        // Replacing one slot asks the picker for exactly one photo.
        assertEquals(1, picker.getIntExtra("maxPhotos", 0));
        String green = photo("green.png", Color.GREEN);
        ArrayList<Image> picked = new ArrayList<>();
        picked.add(new Image(1, "green.png", green));
        // The picker's answer carries Image objects in a parcelable list under "imagePath"; the
        // slot must then hold the green file's path and pixels.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("imagePath", picked));
        idle();
        assertEquals(green, slot(0).getPhotoItem().imagePath);
        assertEquals(Color.GREEN, slot(0).getImage().getPixel(0, 0));
    }

    @Test
    public void saveWritesCollageSizedFile() throws Exception {
        MediaStoreHost.install();
        GridPhotoActivity activity = open(photo("red.png", Color.RED), photo("blue.png", Color.BLUE));

        // Done is expected to save the collage and open SaveAndShareActivity with the saved path;
        // the decoded file must have the collage's pixel width and height.
        activity.findViewById(R.id.doneActionButton).performClick();
        Host.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(SaveAndShareActivity.class.getName(), share.getComponent().getClassName());
        String saved = share.getStringExtra("savedImagePath");
        assertTrue(saved, saved.contains("Creations"));
        Bitmap image;
        try (FileInputStream in = new FileInputStream(saved)) {
            image = BitmapFactory.decodeStream(in);
        }
        assertEquals(collage().getWidth(), image.getWidth());
        assertEquals(collage().getHeight(), image.getHeight());
    }

    /**
     * Writes a 60×40 ARGB PNG filled with one colour into the app's files directory and returns
     * its path, so any slot pixel should show that colour.
     */
    private String photo(String name, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(app.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** Opens the collage as TemplateActivity does, for the first frame with that many photos. */
    private GridPhotoActivity open(String... paths) {
        return start(paths).get();
    }

    /**
     * Builds, sets up and gives window focus to the activity, then idles; returns the controller
     * because the recreation test needs it, while open keeps only the activity.
     */
    private ActivityController<GridPhotoActivity> start(String... paths) {
        Intent intent = new Intent(app, GridPhotoActivity.class)
                .putExtra("imageInTemplateCount", paths.length)
                .putExtra("frameImage", true)
                .putExtra("selectedTemplateIndex", 0)
                .putStringArrayListExtra("imagePaths", new ArrayList<>(Arrays.asList(paths)))
                .putExtra("eventName", "main_grid_");
        ActivityController<GridPhotoActivity> controller = Robolectric.buildActivity(GridPhotoActivity.class, intent).setup()
                .windowFocusChanged(true);
        idle();
        return controller;
    }

    /**
     * Scrolls before looking up the holder, since only laid-out positions have one, and idles
     * after the tap so the panel is shown before the test goes on.
     */
    private static void feature(GridPhotoActivity activity, int position) {
        RecyclerView features = activity.findViewById(R.id.collageFeaturesRecycler);
        features.scrollToPosition(position);
        idle();
        features.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** A finger down and up on the middle of the view. */
    private static void tap(View view) {
        // Both events share one timestamp, so the tap has zero duration; they are dispatched
        // straight to the view.
        long time = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(time, time, action, view.getWidth() / 2f, view.getHeight() / 2f, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** Runs what is posted, including the banner's delayed first build. */
    private static void idle() {
        // Advances 100 ms of main-looper time, so only work due within that window runs; longer
        // waits in the tests use idleFor with more time.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Read through a static field, so this returns the layout of whichever activity instance last
     * set the container.
     */
    private static GridPhotoLayout collage() {
        return (GridPhotoLayout) CollageBaseActivity.mContainerLayout.getChildAt(0);
    }

    /**
     * Slot i is the layout's child i; the tests expect child 0 to hold the first photo.
     */
    private static GridPhotoImageView slot(int i) {
        return (GridPhotoImageView) collage().getChildAt(i);
    }
}

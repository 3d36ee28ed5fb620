/*
 * Robolectric tests of the effects screen, both in direct mode (from the main screen or from
 * intent extras) and in editor mode. Before each test a local PacksServer is started on the data
 * in DATA_DIR, and its URL is written into the static AppConstants.effectsUrl. The screen then
 * loads server items from it; the server is stopped after each test. The tests reach list items
 * through tap, which scrolls, waits for binding and clicks. They judge results by pixels, and gray
 * tells whether a colour has lost its saturation.
 */
package base.activities;

import static host.Host.idleUntil;
import static host.Drive.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elrodex.photo.editor.photo.effects.filters.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;

import activity_main.MainActivity;
import base.classes.AppAssets;
import base.classes.AppConstants;
import base.classes.PorterDuffEffects;
import base.utils.AppUtils;
import host.Drive;
import host.Host;
import host.MediaStoreHost;
import server.PacksServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectsActivityTest {

    private PacksServer server;

    @Before
    public void startServer() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // The server is given the same key, value and id strings the app reads from its own
        // resources.
        server = new PacksServer(PacksServer.DATA_DIR, res.getString(R.string.api_app_key), res.getString(R.string.api_app_value), res.getString(R.string.api_app_id));
        server.start();
        // A static field, so each test overwrites it with its own server's URL before any activity
        // is built.
        AppConstants.effectsUrl = server.getEffectsUrl();
        MediaStoreHost.install();
    }

    @After
    public void stopServer() {
        // Stops this test's server so the next test can start a fresh one.
        server.stop();
    }

    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs the pending work so the click's effects are visible to the next check.
        Host.idle();
    }

    /** Taps item pos of the list once the list shows it. */
    private static void tap(Activity activity, int listId, int pos) throws InterruptedException {
        idleUntil(() -> list(activity, listId) != null);
        // Only items that have been laid out get a view holder, so the list scrolls first and then
        // waits for the bind.
        list(activity, listId).scrollToPosition(pos);
        idleUntil(() -> list(activity, listId).findViewHolderForAdapterPosition(pos) != null);
        list(activity, listId).findViewHolderForAdapterPosition(pos).itemView.performClick();
        Host.idle();
    }

    private static boolean gray(int c) {
        // Gray means red, green and blue each lie within 8 of the next channel. For example, (120,
        // 125, 130) differs by 5 and 5 and so passes.
        return Math.abs(Color.red(c) - Color.green(c)) < 8 && Math.abs(Color.green(c) - Color.blue(c)) < 8;
    }

    @Test
    public void directModeFromMainScreenAppliesMaskAndFilterAndSaves() throws Exception {
        File input = Drive.photo("photo.png", 90);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.effects).performClick();
        Drive.pick(main, input);
        EffectsActivity effects = Robolectric.buildActivity(EffectsActivity.class, Drive.started(main, EffectsActivity.class)).setup().get();

        idleUntil(() -> list(effects, R.id.effectsCategoryRecyclerView) != null
                && list(effects, R.id.effectsCategoryRecyclerView).findViewHolderForAdapterPosition(3) != null);
        // The Filters item is looked up before the Masks panel opens, so its view can be located
        // after the panel covers it.
        View filtersItem = list(effects, R.id.effectsCategoryRecyclerView).findViewHolderForAdapterPosition(3).itemView;
        int[] filters = new int[2]; // where the "Filters" category's label sits
        tap(effects, R.id.effectsCategoryRecyclerView, 1);
        // The location is read after the panel opens, so it is where the label sits now.
        filtersItem.getLocationInWindow(filters);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // The touch lands 10 px in from the item's left edge and 5 px above its bottom, a
            // point the Masks panel covers. It must not reach the Filters row.
            Drive.touch(effects.getWindow().getDecorView(), action, filters[0] + 10, filters[1] + filtersItem.getHeight() - 5);
        }
        Host.idle();
        assertTrue(effects.findViewById(R.id.masksRecyclerView).isShown()); // the Masks panel covers the row
        tap(effects, R.id.masksRecyclerView, 1); // a heart: the corners show the mask's background
        int maskBg = Color.parseColor(PorterDuffEffects.maskBgColors[1]);
        // Waits until the masked bitmap's corner pixel equals the mask's background colour from
        // maskBgColors[1].
        idleUntil(() -> effects.getMaskedBitmap().getPixel(2, 2) == maskBg);
        click(effects, R.id.proceed);
        tap(effects, R.id.effectsCategoryRecyclerView, 3);
        tap(effects, R.id.filtersRecyclerView, 2); // saturation 0
        click(effects, R.id.proceed);
        click(effects, R.id.doneActionButton);

        File saved = new File(Drive.started(effects, SaveAndShareActivity.class).getStringExtra("savedImagePath"));
        // The saved file lies in the first subfolder.
        assertTrue(saved.getPath().contains("/" + AppConstants.subFolder[0] + "/"));
        Bitmap result = Drive.decode(saved);
        int corner = result.getPixel(2, 2), centre = result.getPixel(result.getWidth() / 2, result.getHeight() / 2);
        // Both samples are gray, so the saturation filter covered the whole image. The corner
        // stays light (red above 200) while the centre is darker (red below 150).
        assertTrue(gray(corner) && gray(centre) && Color.red(corner) > 200 && Color.red(centre) < 150);
    }

    @Test
    public void editorModeReturnsTheResultAndTheEditorShowsIt() throws Exception {
        Intent open = new Intent().putExtra("mainFeatureName", AppConstants.featureEditor).putExtra("mainImagePath", Drive.photo("photo.png", 90).getPath());
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, open).setup().get();
        idleUntil(() -> shown(editor, R.id.editImage) != null);
        Bitmap before = shown(editor, R.id.editImage);
        // Feature list position 1 starts the effects screen from the editor.
        EditorBaseActivity.allFeatureRecycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent request = Drive.started(editor, EffectsActivity.class);
        EffectsActivity effects = Robolectric.buildActivity(EffectsActivity.class, request).setup().get();

        tap(effects, R.id.effectsCategoryRecyclerView, 3);
        tap(effects, R.id.filtersRecyclerView, 2); // saturation 0
        click(effects, R.id.proceed);
        click(effects, R.id.doneActionButton);
        idleUntil(effects::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(effects).getResultCode());
        Intent result = shadowOf(effects).getResultIntent();
        // The result's data Uri points at a file that exists.
        assertTrue(new File(result.getData().getPath()).exists());
        shadowOf(editor).receiveResult(request, Activity.RESULT_OK, result);
        idleUntil(() -> shown(editor, R.id.editImage) != before);
        // The editor shows the static processedBitmap it committed from the result.
        assertSame(EditorActivity.processedBitmap, shown(editor, R.id.editImage));
        // Pixel (60, 60) was colourful before and is gray after the filter.
        assertTrue(gray(shown(editor, R.id.editImage).getPixel(60, 60)) && !gray(before.getPixel(60, 60)));
    }

    @Test
    public void categoryRowKeepsItsItemsWhenItsViewIsMadeAgain() throws Exception {
        Intent open = new Intent().putExtra(AppConstants.effectsExtra, AppConstants.openDirectEffects)
                .putExtra("mainImagePath", Drive.photo("photo.png", 90).getPath());
        EffectsActivity effects = Robolectric.buildActivity(EffectsActivity.class, open).setup().get();
        idleUntil(() -> effects.getSupportFragmentManager().findFragmentByTag(AppUtils.effectsFragment) != null);
        Fragment categories = effects.getSupportFragmentManager().findFragmentByTag(AppUtils.effectsFragment);
        // Detaching and attaching the fragment destroys and rebuilds its view, which is the case
        // under test.
        effects.getSupportFragmentManager().beginTransaction().detach(categories).commitNow();
        effects.getSupportFragmentManager().beginTransaction().attach(categories).commitNow();
        // The rebuilt row must again hold one item per effect icon.
        assertEquals(AppAssets.effect_icons.length, list(effects, R.id.effectsCategoryRecyclerView).getAdapter().getItemCount());
    }

    @Test
    public void panelsListAssetThenServerItemsSlidersActCrossRestores() throws Exception {
        Intent open = new Intent().putExtra(AppConstants.effectsExtra, AppConstants.openDirectEffects)
                .putExtra(AppConstants.effectNameExtra, "All").putExtra("mainImagePath", Drive.photo("photo.png", 90).getPath());
        EffectsActivity effects = Robolectric.buildActivity(EffectsActivity.class, open).setup().get();
        String effectsJson = new String(Files.readAllBytes(new File(PacksServer.DATA_DIR, "effects.json").toPath()));
        String[] folders = {AppConstants.overlay_Thumbs_path, AppConstants.mask_Thumbs_path, AppConstants.pixel_Thumbs_path, AppConstants.filter_Thumbs_path};
        String[] categs = {"Overlay", "Mask", "Pixel", "Filter"};
        int[] lists = {R.id.overlayRecyclerView, R.id.masksRecyclerView, R.id.pixelRecyclerView, R.id.filtersRecyclerView};
        idleUntil(() -> shown(effects, R.id.effectImageView) != null);
        Bitmap photo = EffectsBaseActivity.effectBitmap;
        for (int i = 0; i < 4; i++) {
            tap(effects, R.id.effectsCategoryRecyclerView, i);
            // The expected count is the asset thumbnails in the folder plus the JSON entries of
            // this category. Splitting on the categ text gives one more piece than the number of
            // matches, hence the -1. For example, 5 thumbnails and 3 entries give 5 + 4 - 1 = 8.
            int expected = effects.getAssets().list(folders[i]).length + effectsJson.split("\"categ\": \"" + categs[i] + "\"").length - 1;
            int list = lists[i];
            idleUntil(() -> list(effects, list) != null && list(effects, list).getAdapter() != null
                    && list(effects, list).getAdapter().getItemCount() == expected);
            // Only the first three panels get the brightness check.
            if (i < 3) { // brightness starts at 0 and a notch up brightens the masked photo a little
                idleUntil(() -> shown(effects, R.id.maskedImageView) != null);
                int before = Color.red(shown(effects, R.id.maskedImageView).getPixel(300, 300));
                SeekBar brightness = effects.findViewById(R.id.brightnessBar);
                // Raises the brightness by a tenth of the seek bar's range.
                brightness.setProgress(brightness.getProgress() + brightness.getMax() / 10);
                int brighter = Color.red(shown(effects, R.id.maskedImageView).getPixel(300, 300)) - before;
                // A notch must brighten the pixel by more than 5 but less than 60 in red.
                assertTrue(brighter > 5 && brighter < 60);
            }
            // Server items follow the asset items, so the last position is a server item.
            tap(effects, list, expected - 1); // a server item
            click(effects, R.id.cross);
            // Cross leaves effectBitmap as the very same object the screen started with.
            assertSame(photo, EffectsBaseActivity.effectBitmap);
            assertTrue(effects.findViewById(R.id.effectImageView).isShown() && shown(effects, R.id.effectImageView) == photo);
        }
    }
}

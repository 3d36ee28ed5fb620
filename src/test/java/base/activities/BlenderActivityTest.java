/*
 * Robolectric tests that drive the blend screen from end to end. Each test calls openBlender,
 * which opens the editor on a generated photo, taps the feature list item at position 4, picks a
 * second photo and builds BlenderActivity from the intent the editor started. The tests then
 * touch, click and move seek bars on the real views, and check pixels of the bitmaps those views
 * show or of the result handed back to the editor. openBlender sets editor and request, and the
 * done test reads both afterwards, so openBlender must run first in every test. Native graphics
 * mode lets getPixel and sameAs read real pixel data.
 */
package base.activities;

import static host.Host.idleUntil;
import static host.Drive.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrodex.photo.editor.photo.effects.filters.R;
import com.xw.repo.BubbleSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import base.backgrounderaser.TouchImageView;
import base.classes.AppConstants;
import collage.controller.Constants;
import host.Drive;
import host.Host;
import host.MediaStoreHost;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlenderActivityTest {

    /**
     * Set by openBlender. The done test feeds the blender's result back into this same editor.
     */
    private EditorActivity editor;
    /**
     * The intent the editor started for the blender. receiveResult is given this same intent so
     * the editor treats the result as the answer to its own request.
     */
    private Intent request;

    /** The editor on a photo, its blend feature, the picker's photo: the blend screen as it opens. */
    private BlenderActivity openBlender() throws Exception {
        MediaStoreHost.install();
        Intent open = new Intent().putExtra("mainFeatureName", AppConstants.featureEditor).putExtra("mainImagePath", Drive.photo("photo.png", 90, 200, 150).getPath());
        editor = Robolectric.buildActivity(EditorActivity.class, open).setup().get();
        // The photo loads asynchronously, so the feature list is used only after the edit image
        // shows a bitmap.
        idleUntil(() -> shown(editor, R.id.editImage) != null);
        // The feature list is static on EditorBaseActivity. Position 4 is the blend feature, and
        // the next steps pick the photo to add.
        EditorBaseActivity.allFeatureRecycler.findViewHolderForAdapterPosition(4).itemView.performClick();
        Drive.pick(editor, Drive.photo("added.png", 250, 120, 90));
        // Kept in the request field so the done test can return the blender's result to the
        // editor.
        request = Drive.started(editor, BlenderActivity.class);
        BlenderActivity blender = Robolectric.buildActivity(BlenderActivity.class, request).setup().get();
        // Touches and clicks only make sense once both the base photo and the added photo are on
        // screen.
        idleUntil(() -> shown(blender, R.id.blendmainImgview) != null && shown(blender, R.id.addedImageView) != null);
        return blender;
    }

    @Test
    public void addPhotoAndDoneGivesTheEditorABlend() throws Exception {
        BlenderActivity blender = openBlender();
        Bitmap before = shown(editor, R.id.editImage);
        View area = blender.findViewById(R.id.blendviewLayout);
        float c = area.getWidth() / 2f; // on the added photo, two fingers 160 px apart go to 240 px apart
        fingers(area, MotionEvent.ACTION_DOWN, c - 80);
        // ACTION_POINTER_DOWN with pointer index 1 shifted into the action's upper bits marks the
        // second finger going down. The event still carries both fingers.
        fingers(area, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), c - 80, c + 80);
        fingers(area, MotionEvent.ACTION_MOVE, c - 120, c + 120);
        // Spreading the fingers from 160 px apart to 240 px apart gives a scale of 240 / 160 =
        // 1.5.
        assertEquals(1.5f, blender.findViewById(R.id.addedImageView).getScaleX(), 0.01f);
        fingers(area, MotionEvent.ACTION_MOVE, c - 80, c + 80); // and back, so the photo covers no band
        fingers(area, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), c - 80, c + 80);
        fingers(area, MotionEvent.ACTION_UP, c - 80);
        blender.findViewById(R.id.doneActionButton).performClick();
        // The activity finishes once it has set its result, so the result is read only after that.
        idleUntil(blender::isFinishing);
        Intent result = shadowOf(blender).getResultIntent();
        shadowOf(editor).receiveResult(request, shadowOf(blender).getResultCode(), result);
        // Waits for the editor to show a different bitmap object from before, which is the blend
        // it received.
        idleUntil(() -> shown(editor, R.id.editImage) != null && shown(editor, R.id.editImage) != before);
        Bitmap after = shown(editor, R.id.editImage);
        for (int x : new int[]{0, after.getWidth() - 1}) {
            for (int y : new int[]{0, after.getHeight() - 1}) { // no black band around the photo
                int corner = after.getPixel(x, y);
                // A summed red, green and blue value above 60 rules out a near-black corner.
                assertTrue(Color.red(corner) + Color.green(corner) + Color.blue(corner) > 60);
            }
        }
        // The blended centre must be more than 40 units bluer than the original centre.
        assertTrue(Color.blue(after.getPixel(after.getWidth() / 2, after.getHeight() / 2)) > Color.blue(before.getPixel(before.getWidth() / 2, before.getHeight() / 2)) + 40);
    }

    /** One event of fingers on a row across the view's middle, at the given x's. */
    private static void fingers(View view, int action, float... xs) {
        // Pointer ids run from 0 to n-1 in the order of xs. All the fingers sit on the view's
        // vertical middle.
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            at[i] = new MotionEvent.PointerCoords();
            at[i].x = xs[i];
            at[i].y = view.getHeight() / 2f;
        }
        // Arguments after the coords are metaState 0, buttonState 0, x and y precision 1, deviceId
        // 0, edgeFlags 0, source 0 and flags 0. The down time is 0 and the event time is now.
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, xs.length, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
        view.dispatchTouchEvent(event);
        // recycle returns the event to the pool, so it must not be used after dispatch.
        event.recycle();
    }

    @Test
    public void eraseAStrokeThenUndoAndRedo() throws Exception {
        BlenderActivity blender = openBlender();
        blender.findViewById(R.id.eraser_layout).performClick();
        // Lets the eraser panel lay out before its zoom and transform are read.
        Host.idle();
        TouchImageView eraser = blender.findViewById(R.id.eraserTouchImgview);
        // The bitmap the eraser view shows. The erase is checked on this bitmap itself.
        Bitmap master = shown(blender, R.id.eraserTouchImgview);
        float y = eraser.getHeight() / 2f, zoom = eraser.getCurrentZoom();
        PointF t = eraser.getTransForm();
        // Maps the view's centre into bitmap coordinates by subtracting the translation and then
        // dividing by the zoom. For example, a width of 400, t.x of 20 and zoom 2 give (200 - 20)
        // / 2 = 90.
        int bx = (int) ((eraser.getWidth() / 2f - t.x) / zoom), by = (int) ((y - t.y) / zoom);
        int alpha = Color.alpha(master.getPixel(bx, by));
        Drive.touch(eraser, MotionEvent.ACTION_DOWN, eraser.getWidth() / 4f, y);
        // Ten steps of width/20 carry the stroke from a quarter to three quarters of the width, so
        // it passes over the centre.
        for (int i = 1; i <= 10; i++) Drive.touch(eraser, MotionEvent.ACTION_MOVE, eraser.getWidth() / 4f + i * eraser.getWidth() / 20f, y);
        Drive.touch(eraser, MotionEvent.ACTION_UP, eraser.getWidth() * 3 / 4f, y);
        // The stroke fully clears the sampled pixel's alpha.
        assertEquals(0, Color.alpha(master.getPixel(bx, by)));
        blender.findViewById(R.id.undoImgView).performClick();
        assertEquals(alpha, Color.alpha(master.getPixel(bx, by)));
        assertEquals(255, alpha); // the view alone applies the opacity
        blender.findViewById(R.id.redoImgView).performClick();
        assertEquals(0, Color.alpha(master.getPixel(bx, by)));
    }

    @Test
    public void acceptedOpacityStaysWhenALaterChangeIsCancelled() throws Exception {
        BlenderActivity blender = openBlender();
        ImageView added = blender.findViewById(R.id.addedImageView);
        BubbleSeekBar opacity = blender.findViewById(R.id.opacitySeekBar);
        blender.findViewById(R.id.adjustment_layout).performClick();
        opacity.setProgress(200);
        blender.findViewById(R.id.proceed).performClick();
        blender.findViewById(R.id.adjustment_layout).performClick();
        opacity.setProgress(50);
        // Cancelling the second change must bring back the accepted 200, not the starting opacity.
        blender.findViewById(R.id.cross).performClick();
        assertEquals(200, added.getImageAlpha());
    }

    @Test
    public void anAdThatFailsToShowHoldsUpNeitherEraseNorDone() throws Exception {
        BlenderActivity erasing = openBlender();
        erasing.findViewById(R.id.eraser_layout).performClick();
        Host.idle();
        ShadowSystemClock.advanceBy(Duration.ofHours(2)); // the loaded ad has expired
        erasing.findViewById(R.id.proceed).performClick();
        Host.idle();
        // A hidden eraser view shows that proceed closed the eraser even though the ad failed.
        assertFalse(erasing.findViewById(R.id.eraserTouchImgview).isShown());

        BlenderActivity saving = openBlender();
        ShadowSystemClock.advanceBy(Duration.ofHours(2));
        saving.findViewById(R.id.doneActionButton).performClick();
        // idleUntil would not return if the failed ad held up done.
        idleUntil(saving::isFinishing);
    }

    @Test
    public void backgroundItemOneReplacesTheBaseImage() throws Exception {
        BlenderActivity blender = openBlender();
        Bitmap base = shown(blender, R.id.blendmainImgview);
        blender.findViewById(R.id.backgrounds_layout).performClick();
        RecyclerView backgrounds = blender.findViewById(R.id.bgsrecycler);
        // The backgrounds list binds its items asynchronously, so the test waits for the holder.
        idleUntil(() -> backgrounds.findViewHolderForAdapterPosition(1) != null);
        backgrounds.findViewHolderForAdapterPosition(1).itemView.performClick();
        idleUntil(() -> shown(blender, R.id.blendmainImgview) != base);
        // The item at adapter position 1 is expected to load the asset named 2.webp, so asset
        // numbers run one ahead of positions.
        Bitmap expected = BitmapFactory.decodeStream(blender.getAssets().open(Constants.blend_bgs_backgrounds + "2.webp"));
        // sameAs compares dimensions, config and every pixel.
        assertTrue(expected.sameAs(shown(blender, R.id.blendmainImgview)));
    }
}

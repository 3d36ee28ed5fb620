package base.activities;

import static host.Host.idleUntil;
import static host.Drive.shown;
import static org.junit.Assert.assertEquals;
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

import androidx.recyclerview.widget.RecyclerView;

import com.elrodex.photo.editor.photo.effects.filters.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import base.backgrounderaser.TouchImageView;
import base.classes.AppConstants;
import collage.controller.Constants;
import host.Drive;
import host.Host;
import host.MediaStoreHost;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlenderActivityTest {

    private EditorActivity editor;
    private Intent request;

    /** The editor on a photo, its blend feature, the picker's photo: the blend screen as it opens. */
    private BlenderActivity openBlender() throws Exception {
        MediaStoreHost.install();
        Intent open = new Intent().putExtra("mainFeatureName", AppConstants.featureEditor).putExtra("mainImagePath", Drive.photo("photo.png", 90).getPath());
        editor = Robolectric.buildActivity(EditorActivity.class, open).setup().get();
        idleUntil(() -> shown(editor, R.id.editImage) != null);
        EditorBaseActivity.allFeatureRecycler.findViewHolderForAdapterPosition(4).itemView.performClick();
        Drive.pick(editor, Drive.photo("added.png", 250));
        request = Drive.started(editor, BlenderActivity.class);
        BlenderActivity blender = Robolectric.buildActivity(BlenderActivity.class, request).setup().get();
        idleUntil(() -> shown(blender, R.id.blendmainImgview) != null && shown(blender, R.id.addedImageView) != null);
        return blender;
    }

    @Test
    public void addPhotoAndDoneGivesTheEditorABlend() throws Exception {
        BlenderActivity blender = openBlender();
        Bitmap before = shown(editor, R.id.editImage);
        blender.findViewById(R.id.doneActionButton).performClick();
        idleUntil(blender::isFinishing);
        Intent result = shadowOf(blender).getResultIntent();
        shadowOf(editor).receiveResult(request, shadowOf(blender).getResultCode(), result);
        idleUntil(() -> shown(editor, R.id.editImage) != null && shown(editor, R.id.editImage) != before);
        Bitmap after = shown(editor, R.id.editImage);
        assertTrue(Color.blue(after.getPixel(after.getWidth() / 2, after.getHeight() / 2)) > Color.blue(before.getPixel(before.getWidth() / 2, before.getHeight() / 2)) + 40);
    }

    private static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void eraseAStrokeThenUndoAndRedo() throws Exception {
        BlenderActivity blender = openBlender();
        blender.findViewById(R.id.eraser_layout).performClick();
        Host.idle();
        TouchImageView eraser = blender.findViewById(R.id.eraserTouchImgview);
        Bitmap master = shown(blender, R.id.eraserTouchImgview);
        float y = eraser.getHeight() / 2f, zoom = eraser.getCurrentZoom();
        PointF t = eraser.getTransForm();
        int bx = (int) ((eraser.getWidth() / 2f - t.x) / zoom), by = (int) ((y - t.y) / zoom);
        int alpha = Color.alpha(master.getPixel(bx, by));
        touch(eraser, MotionEvent.ACTION_DOWN, eraser.getWidth() / 4f, y);
        for (int i = 1; i <= 10; i++) touch(eraser, MotionEvent.ACTION_MOVE, eraser.getWidth() / 4f + i * eraser.getWidth() / 20f, y);
        touch(eraser, MotionEvent.ACTION_UP, eraser.getWidth() * 3 / 4f, y);
        assertEquals(0, Color.alpha(master.getPixel(bx, by)));
        blender.findViewById(R.id.undoImgView).performClick();
        assertEquals(alpha, Color.alpha(master.getPixel(bx, by)));
        assertTrue(alpha > 0);
        blender.findViewById(R.id.redoImgView).performClick();
        assertEquals(0, Color.alpha(master.getPixel(bx, by)));
    }

    @Test
    public void backgroundItemOneReplacesTheBaseImage() throws Exception {
        BlenderActivity blender = openBlender();
        Bitmap base = shown(blender, R.id.blendmainImgview);
        blender.findViewById(R.id.backgrounds_layout).performClick();
        RecyclerView backgrounds = blender.findViewById(R.id.bgsrecycler);
        idleUntil(() -> backgrounds.findViewHolderForAdapterPosition(1) != null);
        backgrounds.findViewHolderForAdapterPosition(1).itemView.performClick();
        idleUntil(() -> shown(blender, R.id.blendmainImgview) != base);
        Bitmap expected = BitmapFactory.decodeStream(blender.getAssets().open(Constants.blend_bgs_backgrounds + "2.webp"));
        assertTrue(expected.sameAs(shown(blender, R.id.blendmainImgview)));
    }
}

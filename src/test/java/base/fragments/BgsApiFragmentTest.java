/*
 * Exercises the collage background panel against a local packs server and reads each result from
 * the static container's background drawable. `openPanel` starts the server, opens a one-photo
 * GridPhotoActivity and its background tool, then waits for the headers. `openHeader` selects one
 * header and waits for its two packs. The tests set a colour and then a server image, and check
 * that the image is still set once the ad has expired. They also check that a rewarded pack stays
 * locked after a go-pro tap that leaves isProVersion false, and opens after a video reward.
 */
package base.fragments;

import static host.Host.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elrodex.photo.editor.photo.effects.filters.R;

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
import java.io.IOException;
import java.time.Duration;

import base.appcontroller.AppController;
import collage.ui.CollageBaseActivity;
import collage.ui.GridPhotoActivity;
import host.Host;
import host.PacksHost;
import server.PacksServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BgsApiFragmentTest {
    /**
     * Set by openPanel and used by the other helpers, so openPanel has to run before them.
     */
    private RecyclerView headers, packs;

    @Test
    public void setsColourThenServerImageAsCollageBackground() throws Exception {
        openPanel();
        // Child 1 of the colour header's pack list is matched against index 1 of R.array.colors.
        idleUntil(() -> packs.getChildCount() > 1);
        packs.getChildAt(1).performClick();
        int colour = RuntimeEnvironment.getApplication().getResources().getIntArray(R.array.colors)[1];
        assertEquals(colour, ((ColorDrawable) background()).getColor());

        openHeader(1); // Gradient, free
        packs.getChildAt(0).findViewById(R.id.packImage).performClick();
        idleUntil(() -> background() instanceof BitmapDrawable);
        assertServerImage("b1.webp");
    }

    @Test
    public void serverImageIsSetWhenTheAdFailsToShow() throws Exception {
        openPanel();
        openHeader(1);
        ShadowSystemClock.advanceBy(Duration.ofHours(2)); // the loaded ad has expired
        packs.getChildAt(0).findViewById(R.id.packImage).performClick();
        idleUntil(() -> background() instanceof BitmapDrawable);
        assertServerImage("b1.webp");
    }

    @Test
    public void lockedPackStaysLockedAfterGoProAndOpensAfterReward() throws Exception {
        openPanel();
        openHeader(3); // Love, tagged Rewarded
        View pack = packs.getChildAt(0);
        assertEquals(View.VISIBLE, pack.findViewById(R.id.lock_img).getVisibility());
        Drawable before = background();

        pack.findViewById(R.id.packImage).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog premium = ShadowDialog.getLatestDialog();
        // Go pro must not unlock anything: the pro flag stays false, and a second tap on the pack
        // opens a new dialog while the background stays the same object.
        premium.findViewById(R.id.go_pro).performClick();
        Host.idle();
        assertFalse(AppController.isProVersion);
        pack.findViewById(R.id.packImage).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != premium && ShadowDialog.getLatestDialog().isShowing());
        assertSame(before, background());

        // Watching the reward video is the path expected to hide this pack's lock and let the tap
        // apply the image.
        ShadowDialog.getLatestDialog().findViewById(R.id.watchVideo).performClick();
        idleUntil(() -> packs.getChildAt(0).findViewById(R.id.lock_img).getVisibility() == View.GONE);
        packs.getChildAt(0).findViewById(R.id.packImage).performClick();
        idleUntil(() -> background() != before);
        assertServerImage("b1.webp");
    }

    /**
     * Tool-strip position 2 opens this panel; the final wait on the header count ensures the
     * server's headers have arrived before any test selects one.
     */
    private void openPanel() throws Exception {
        PacksHost.start();
        GridPhotoActivity collage = Robolectric.buildActivity(GridPhotoActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), GridPhotoActivity.class).putExtra("imageInTemplateCount", 1)).setup().get();
        Host.idle();
        ((RecyclerView) collage.findViewById(R.id.collageFeaturesRecycler)).findViewHolderForAdapterPosition(2).itemView.performClick();
        Host.idle();
        headers = collage.findViewById(R.id.header_recycler);
        packs = collage.findViewById(R.id.packRecycler);
        // The colour header, then the server's.
        idleUntil(() -> headers.getAdapter() != null && headers.getAdapter().getItemCount() == 6);
    }

    /**
     * Scrolls first because a view holder exists only for a laid-out position. It then waits for
     * exactly two items and two children, so getChildAt(0) is the new header's first pack.
     */
    private void openHeader(int position) throws InterruptedException {
        headers.scrollToPosition(position);
        idleUntil(() -> headers.findViewHolderForAdapterPosition(position) != null);
        headers.findViewHolderForAdapterPosition(position).itemView.performClick();
        idleUntil(() -> packs.getAdapter().getItemCount() == 2 && packs.getChildCount() == 2);
    }

    private static Drawable background() {
        return CollageBaseActivity.mContainerLayout.getBackground();
    }

    /**
     * Decodes the server's copy from PacksServer.DATA_DIR/files and compares only the centre
     * pixels, each taken at its own bitmap's width and height, so the shown bitmap may differ in
     * size from the file.
     */
    private static void assertServerImage(String file) throws IOException {
        Bitmap expected;
        try (FileInputStream in = new FileInputStream(new File(PacksServer.DATA_DIR, "files/" + file))) {
            expected = BitmapFactory.decodeStream(in);
        }
        Bitmap shown = ((BitmapDrawable) background()).getBitmap();
        assertEquals(expected.getPixel(expected.getWidth() / 2, expected.getHeight() / 2), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }
}

/*
 * Drives the collage sticker panel against a local packs server. `openPanel` starts the server,
 * opens a one-photo GridPhotoActivity, taps tool position 3 and waits for 23 headers. `header`
 * scrolls to a position and returns its holder. Tests tap a header and its first pack and expect a
 * DrawableSticker as the StickerView's current sticker, including after the ad has expired and
 * after a rewarded unlock of a locked header. One test holds AsyncTask's serial queue while the
 * panel opens and checks that a bundled header still comes first.
 */
package base.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrodex.photo.editor.photo.effects.filters.R;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import collage.ui.GridPhotoActivity;
import host.Host;
import host.PacksHost;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerFragmentTest {
    private RecyclerView headers, packs;
    /**
     * The collage's overlay; its current sticker is how the tests see what a tap added.
     */
    private StickerView stickerView;

    @Test
    public void collagePanelListsServerHeadersAndAddsTappedSticker() throws Exception {
        openPanel();
        RecyclerView.ViewHolder love = header(3);
        assertEquals("Love", ((TextView) love.itemView.findViewById(R.id.sticker_head_txt)).getText().toString());

        love.itemView.performClick();
        // Both the item count and the child count must be two before getChildAt(0) is the Love
        // list's first pack.
        Host.idleUntil(() -> packs.getAdapter().getItemCount() == 2 && packs.getChildCount() == 2);
        packs.getChildAt(0).performClick();
        Host.idleUntil(() -> stickerView.getCurrentSticker() != null);
        assertTrue(stickerView.getCurrentSticker() instanceof DrawableSticker);
    }

    @Test
    public void tappedStickerIsAddedWhenTheAdFailsToShow() throws Exception {
        openPanel();
        header(3).itemView.performClick();
        Host.idleUntil(() -> packs.getAdapter().getItemCount() == 2 && packs.getChildCount() == 2);
        ShadowSystemClock.advanceBy(Duration.ofHours(2)); // the loaded ad has expired
        packs.getChildAt(0).performClick();
        Host.idleUntil(() -> stickerView.getCurrentSticker() instanceof DrawableSticker);
    }

    @Test
    public void lockedHeaderOpensAfterRewardedUnlock() throws Exception {
        openPanel();
        header(7).itemView.performClick(); // Travel, access "19"
        Host.idleUntil(() -> packs.getAdapter().getItemCount() == 2 && packs.getChildCount() == 2
                && packs.getChildAt(0).findViewById(R.id.lock_img).getVisibility() == View.VISIBLE);

        // A locked pack adds nothing at first; the tap shows a dialog whose unlock button the test
        // presses next.
        packs.getChildAt(0).performClick();
        Host.idle();
        assertNull(stickerView.getCurrentSticker());
        ShadowDialog.getLatestDialog().findViewById(R.id.unlock).performClick();
        Host.idleUntil(() -> packs.getChildAt(0).findViewById(R.id.lock_img).getVisibility() == View.GONE);
        packs.getChildAt(0).performClick();
        Host.idleUntil(() -> stickerView.getCurrentSticker() instanceof DrawableSticker);
    }

    @Test
    public void bundledHeadersStayFirstWhenTheServersArriveWhileTheQueueIsBusy() throws Exception {
        openPanel(true);
        // "Tattoo" at position 0 shows the asset headers were not pushed behind the server's when
        // those arrived while the queue was busy.
        assertEquals("Tattoo", ((TextView) header(0).itemView.findViewById(R.id.sticker_head_txt)).getText().toString());
    }

    private void openPanel() throws Exception {
        openPanel(false);
    }

    /**
     * Opens the collage's sticker panel and waits for the three asset headers and the server's.
     * With queueBusy, another task holds AsyncTask's serial queue while the panel opens.
     */
    private void openPanel(boolean queueBusy) throws Exception {
        PacksHost.start();
        GridPhotoActivity collage = Robolectric.buildActivity(GridPhotoActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), GridPhotoActivity.class).putExtra("imageInTemplateCount", 1)).setup().get();
        Host.idle();
        // AsyncTask.execute(Runnable) runs on the default serial executor, so this 1.5 s sleep
        // delays any AsyncTask queued while the panel opens.
        if (queueBusy) AsyncTask.execute(() -> {
            try {
                Thread.sleep(1500);
            } catch (InterruptedException ignored) {
            }
        });
        ((RecyclerView) collage.findViewById(R.id.collageFeaturesRecycler)).findViewHolderForAdapterPosition(3).itemView.performClick();
        Host.idle();
        headers = collage.findViewById(R.id.header_recycler);
        packs = collage.findViewById(R.id.packRecycler);
        stickerView = collage.findViewById(R.id.overlay_img);
        // 23 is the three bundled asset headers plus twenty from the server, so positions such as
        // 3 and 7 refer to the full list.
        Host.idleUntil(() -> headers.getAdapter() != null && headers.getAdapter().getItemCount() == 23);
    }

    /**
     * Scrolls and then waits, because RecyclerView keeps holders only for positions that have been
     * laid out.
     */
    private RecyclerView.ViewHolder header(int position) throws InterruptedException {
        headers.scrollToPosition(position);
        Host.idleUntil(() -> headers.findViewHolderForAdapterPosition(position) != null);
        return headers.findViewHolderForAdapterPosition(position);
    }
}

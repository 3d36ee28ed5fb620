package base.TextSticker.Fragment;

import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrodex.photo.editor.photo.effects.filters.R;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import java.util.ArrayList;
import java.util.function.Consumer;
import java.util.function.IntConsumer;

/**
 * What the text colour, background, border and shadow panels share: the StickerView they edit, the
 * colour swatches (R.array.colors) and the edit of the selected TextSticker.
 */
public abstract class TextStylePanelFragment extends Fragment {
    protected StickerView mStickerView;

    public TextStylePanelFragment() {
    }

    public TextStylePanelFragment(StickerView stickerView) {
        mStickerView = stickerView;
    }

    /** The swatch colours as "#RRGGBB" strings. */
    protected ArrayList<String> swatchColors() {
        ArrayList<String> colors = new ArrayList<>();
        for (int color : getResources().getIntArray(R.array.colors)) {
            colors.add(String.format("#%06X", 0xFFFFFF & color));
        }
        return colors;
    }

    /** Shows the swatches in a horizontal list. */
    protected void showSwatches(RecyclerView list, RecyclerView.Adapter<?> adapter) {
        list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        list.setItemAnimator(new DefaultItemAnimator());
        list.setAdapter(adapter);
    }

    /** Hands every new value of the seek bar to onChange. */
    protected static void onProgress(SeekBar seekBar, IntConsumer onChange) {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                onChange.accept(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /** Applies the change to the selected TextSticker and redraws it; nothing when none is selected. */
    protected void editSticker(Consumer<TextSticker> change) {
        if (mStickerView != null && mStickerView.getCurrentSticker() instanceof TextSticker) {
            TextSticker sticker = (TextSticker) mStickerView.getCurrentSticker();
            change.accept(sticker);
            mStickerView.replace(sticker, null);
            mStickerView.invalidate();
        }
    }
}

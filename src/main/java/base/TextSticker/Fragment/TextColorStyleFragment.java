/*
 * Shows the shared swatch colours in a horizontal strip. A tap sets the selected TextSticker's
 * text colour. The opacity bar turns 0–100 into an alpha of 0–255 for the text.
 */
package base.TextSticker.Fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.TextSticker.Adapter.TextColorAdapter;
import base.TextSticker.Interface.TextColorClickListener;

import com.elrodex.photo.editor.photo.effects.filters.databinding.FragmentTextColorStyleBinding;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Text colour swatches and the text opacity seek bar (0-100 %) for the selected TextSticker.
 */
public class TextColorStyleFragment extends TextStylePanelFragment implements TextColorClickListener {
    private FragmentTextColorStyleBinding binding;

    /**
     * Used when the fragment is recreated. mStickerView stays null, so editSticker ignores every
     * change.
     */
    public TextColorStyleFragment() {
    }

    public TextColorStyleFragment(StickerView stickerView) {
        super(stickerView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTextColorStyleBinding.inflate(inflater, container, false);
        // Unlike the other panels, this adapter takes the colour strings directly, with no model
        // objects.
        showSwatches(binding.recyclerViewTextColor, new TextColorAdapter(getContext(), swatchColors(), this));

        // The sticker starts fully opaque, so the bar does too.
        binding.seekBarTextColorOpacity.setProgress(100);
        binding.textViewOpacityLevel.setText("100");
        // Attached after the initial setProgress(100), so the starting value does not touch the
        // sticker.
        onProgress(binding.seekBarTextColorOpacity, i -> {
            // Example: 30 gives 30*255/100 = 76.
            editSticker(sticker -> sticker.setTextAlpha(i * 255 / 100));
            binding.textViewOpacityLevel.setText(String.valueOf(i));
        });
        return binding.getRoot();
    }

    @Override
    public void onItemTextColorClickListener(int position, String colorpath) {
        editSticker(sticker -> sticker.setTextColor(Color.parseColor(colorpath)));
    }
}

/*
 * Lists the shared swatch colours as TextBgModel items in a horizontal strip, with this fragment
 * as the tap listener. A tap parses the colour and sets it as the selected TextSticker's
 * background. The opacity bar turns 0–100 into an alpha of 0–255 and shows the percentage. Every
 * change goes through editSticker, so it affects only the currently selected TextSticker.
 */
package base.TextSticker.Fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.TextSticker.Adapter.TextBgAdpater;
import base.TextSticker.Interface.TextBgClickListener;
import base.TextSticker.Model.TextBgModel;

import com.elrodex.photo.editor.photo.effects.filters.databinding.FragmentTextBgStyleBinding;
import com.xiaopo.flying.sticker.StickerView;

import java.util.ArrayList;

/**
 * Background colour swatches and the background opacity seek bar (0-100 %) for the selected
 * TextSticker.
 */
public class TextBgStyleFragment extends TextStylePanelFragment implements TextBgClickListener {
    private FragmentTextBgStyleBinding binding;

    /**
     * A no-argument constructor is needed when the system recreates the fragment. It leaves
     * mStickerView null, so edits then do nothing.
     */
    public TextBgStyleFragment() {
    }

    public TextBgStyleFragment(StickerView stickerView) {
        super(stickerView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTextBgStyleBinding.inflate(inflater, container, false);
        ArrayList<TextBgModel> arrayList = new ArrayList<>();
        for (String color : swatchColors()) {
            TextBgModel model = new TextBgModel();
            model.setColor(color);
            arrayList.add(model);
        }
        showSwatches(binding.recyclerViewTextBgColor, new TextBgAdpater(getContext(), arrayList, this));

        // The sticker's background alpha starts fully opaque, so the bar does too.
        binding.seekBarTextBgColorOpacity.setProgress(100);
        binding.textViewOpacityLevel.setText("100");
        // The listener is attached after the initial setProgress(100), so setting up the bar does
        // not write an alpha to the sticker.
        onProgress(binding.seekBarTextBgColorOpacity, i -> {
            // The multiplication comes before the division so integer math keeps precision: 50
            // gives 50*255/100 = 127, and 100 gives 255.
            editSticker(sticker -> sticker.setBackgroundAlpha(i * 255 / 100));
            binding.textViewOpacityLevel.setText(String.valueOf(i));
        });
        return binding.getRoot();
    }

    @Override
    public void onItemTextBgClickListener(int position, String colorpath) {
        editSticker(sticker -> sticker.setBackgroundColor(Color.parseColor(colorpath)));
    }
}

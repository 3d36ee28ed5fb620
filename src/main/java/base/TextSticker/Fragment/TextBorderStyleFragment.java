/*
 * Keeps the border colour and the border alpha in separate fields and combines them in
 * textBorderChanged. A swatch tap changes the colour, the opacity bar changes the alpha, and both
 * then reapply the combined border to the selected TextSticker. Until the first swatch tap, the
 * colour stays TRANSPARENT and nothing is applied.
 */
package base.TextSticker.Fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.ColorUtils;

import base.TextSticker.Adapter.TextBorderAdpater;
import base.TextSticker.Interface.TextBorderClickListener;
import base.TextSticker.Model.TextBorderModel;

import com.elrodex.photo.editor.photo.effects.filters.databinding.FragmentTextBorderStyleBinding;
import com.xiaopo.flying.sticker.StickerView;

import java.util.ArrayList;

/**
 * Border colour swatches and the border opacity seek bar (0-100 %) for the selected TextSticker.
 * The opacity goes into the border colour's alpha, so nothing shows until a colour is picked.
 */
public class TextBorderStyleFragment extends TextStylePanelFragment implements TextBorderClickListener {
    private FragmentTextBorderStyleBinding binding;
    /**
     * TRANSPARENT means no swatch has been picked yet. Parsed "#RRGGBB" swatches are fully opaque
     * and never equal it, so the first tap ends this state.
     */
    private int borderColor = Color.TRANSPARENT;
    /**
     * Kept between changes so that a later colour pick reuses the current opacity.
     */
    private int borderAlpha = 255;

    public TextBorderStyleFragment() {
    }

    public TextBorderStyleFragment(StickerView stickerView) {
        super(stickerView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTextBorderStyleBinding.inflate(inflater, container, false);
        ArrayList<TextBorderModel> arrayList = new ArrayList<>();
        for (String color : swatchColors()) {
            TextBorderModel model = new TextBorderModel();
            model.setColor(color);
            arrayList.add(model);
        }
        showSwatches(binding.recyclerViewTextBorderColor, new TextBorderAdpater(getContext(), arrayList, this));

        // 255*100/255 = 100, so the bar starts full. It is set before the listener is attached, so
        // this applies nothing.
        binding.seekBarTextBorderColorOpacity.setProgress(borderAlpha * 100 / 255);
        binding.textViewOpacityLevel.setText(String.valueOf(borderAlpha * 100 / 255));
        onProgress(binding.seekBarTextBorderColorOpacity, i -> {
            // Example: a bar value of 40 gives 40*255/100 = 102.
            borderAlpha = i * 255 / 100;
            textBorderChanged();
            binding.textViewOpacityLevel.setText(String.valueOf(i));
        });
        return binding.getRoot();
    }

    @Override
    public void onItemTextBorderClickListener(int position, String colorpath) {
        borderColor = Color.parseColor(colorpath);
        textBorderChanged();
    }

    private void textBorderChanged() {
        if (borderColor != Color.TRANSPARENT) {
            // setAlphaComponent replaces the colour's own alpha, e.g. red with borderAlpha 102
            // gives a border at about 40 % opacity.
            editSticker(sticker -> sticker.setBorderColor(ColorUtils.setAlphaComponent(borderColor, borderAlpha)));
        }
    }
}

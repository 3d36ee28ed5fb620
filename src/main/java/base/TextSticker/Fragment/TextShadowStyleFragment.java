/*
 * Keeps the shadow colour, alpha and size in fields. A swatch tap or either seek bar updates one
 * field, then textShadowChanged rebuilds the whole shadow from all three. The size becomes a blur
 * radius scaled by screen density, and the same radius sets the offset. Changes reach only the
 * selected TextSticker.
 */
package base.TextSticker.Fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.ColorUtils;

import base.TextSticker.Adapter.TextShadowAdpater;
import base.TextSticker.Interface.TextShadowClickListener;
import base.TextSticker.Model.TextShadowModel;

import com.elrodex.photo.editor.photo.effects.filters.databinding.FragmentTextShadowStyleBinding;
import com.xiaopo.flying.sticker.StickerView;

import java.util.ArrayList;

/**
 * Shadow colour swatches, shadow opacity (0-100 %) and shadow size for the selected TextSticker.
 * Size 0 removes the shadow; until a colour is picked the shadow is black.
 */
public class TextShadowStyleFragment extends TextStylePanelFragment implements TextShadowClickListener {
    private FragmentTextShadowStyleBinding binding;
    /**
     * Swatch taps replace this colour; its alpha is always overwritten by shadowAlpha when the
     * shadow is built.
     */
    private int shadowColor = Color.BLACK;
    /**
     * Stored on the 0–255 scale; the bar shows it as 0–100.
     */
    private int shadowAlpha = 255;
    /**
     * Seek bar value. The blur radius is a quarter of it in dp, and the shadow is offset right and
     * down by half the radius.
     */
    private int shadowSize = 10;

    public TextShadowStyleFragment() {
    }

    public TextShadowStyleFragment(StickerView stickerView) {
        super(stickerView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTextShadowStyleBinding.inflate(inflater, container, false);
        ArrayList<TextShadowModel> arrayList = new ArrayList<>();
        for (String color : swatchColors()) {
            TextShadowModel model = new TextShadowModel();
            model.setColor(color);
            arrayList.add(model);
        }
        showSwatches(binding.recyclerViewTextShadowColor, new TextShadowAdpater(getContext(), arrayList, this));

        // 255*100/255 = 100. Both bars are set before their listeners are attached, so this
        // applies nothing.
        binding.seekBarTextShadowColorOpacity.setProgress(shadowAlpha * 100 / 255);
        binding.textViewOpacityLevel.setText(String.valueOf(shadowAlpha * 100 / 255));
        binding.seekBarTextShadowColorSize.setProgress(shadowSize);
        binding.textViewShadowSize.setText(String.valueOf(shadowSize));
        onProgress(binding.seekBarTextShadowColorOpacity, i -> {
            shadowAlpha = i * 255 / 100;
            textShadowChanged();
            binding.textViewOpacityLevel.setText(String.valueOf(i));
        });
        // Any change to the size rebuilds the shadow with the current colour and alpha.
        onProgress(binding.seekBarTextShadowColorSize, i -> {
            shadowSize = i;
            textShadowChanged();
            binding.textViewShadowSize.setText(String.valueOf(i));
        });
        return binding.getRoot();
    }

    @Override
    public void onItemTextShadowClickListener(int position, String colorpath) {
        // Only the colour changes; the current alpha and size are kept.
        shadowColor = Color.parseColor(colorpath);
        textShadowChanged();
    }

    private void textShadowChanged() {
        // The 4f keeps the division in floating point, since 10/4 in integers would be 2. Example:
        // size 10 at density 2 gives 2.5*2 = 5 px of blur and an offset of 2.5 px to the right and
        // down.
        float radius = shadowSize / 4f * getResources().getDisplayMetrics().density;
        editSticker(sticker -> sticker.setShadowLayer(radius, radius / 2, radius / 2, ColorUtils.setAlphaComponent(shadowColor, shadowAlpha)));
    }
}

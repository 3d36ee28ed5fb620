package base.TextSticker.Fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import base.TextSticker.Adapter.TextShadowAdpater;
import base.TextSticker.Interface.TextShadowClickListener;
import base.TextSticker.Model.TextShadowModel;

import com.elrodex.photo.editor.photo.effects.filters.R;
import com.elrodex.photo.editor.photo.effects.filters.databinding.FragmentTextShadowStyleBinding;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import java.util.ArrayList;

/**
 * Shadow colour swatches (from R.array.colors), shadow opacity (0-100 %) and shadow size for the
 * selected TextSticker. Size 0 removes the shadow; until a colour is picked the shadow is black.
 * Every edit does nothing when no text sticker is selected.
 */
public class TextShadowStyleFragment extends Fragment implements TextShadowClickListener {
    private FragmentTextShadowStyleBinding binding;
    private Context context;
    ArrayList<TextShadowModel> arrayList;
    protected StickerView mStickerView;
    private int shadowColor = Color.BLACK;
    private int shadowAlpha = 255;
    /**
     * Seek bar value. The blur radius is a quarter of it in dp, and the shadow is offset right and
     * down by half the radius.
     */
    private int shadowSize = 10;

    public TextShadowStyleFragment() {
    }

    public TextShadowStyleFragment(StickerView stickerView) {
        mStickerView = stickerView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTextShadowStyleBinding.inflate(inflater, container, false);
        if (getContext() != null) {
            context = getContext();
        }
        init();
        return binding.getRoot();
    }

    public void init() {
        arrayList = new ArrayList<>();
        for (int color : context.getResources().getIntArray(R.array.colors)) {
            TextShadowModel model = new TextShadowModel();
            model.setColor(String.format("#%06X", 0xFFFFFF & color));
            arrayList.add(model);
        }
        binding.recyclerViewTextShadowColor.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewTextShadowColor.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerViewTextShadowColor.setAdapter(new TextShadowAdpater(context, arrayList, this));

        binding.seekBarTextShadowColorOpacity.setProgress(shadowAlpha * 100 / 255);
        binding.textViewOpacityLevel.setText(String.valueOf(shadowAlpha * 100 / 255));
        binding.seekBarTextShadowColorSize.setProgress(shadowSize);
        binding.textViewShadowSize.setText(String.valueOf(shadowSize));

        binding.seekBarTextShadowColorOpacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                shadowAlpha = i * 255 / 100;
                textShadowChanged();
                binding.textViewOpacityLevel.setText(String.valueOf(i));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        binding.seekBarTextShadowColorSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                shadowSize = i;
                textShadowChanged();
                binding.textViewShadowSize.setText(String.valueOf(i));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public void onItemTextShadowClickListener(int position, String colorpath) {
        shadowColor = Color.parseColor(colorpath);
        textShadowChanged();
    }

    public void textShadowChanged() {
        TextSticker sticker = currentTextEntity();
        if (null != sticker) {
            float radius = shadowSize / 4f * context.getResources().getDisplayMetrics().density;
            sticker.setShadowLayer(radius, radius / 2, radius / 2, ColorUtils.setAlphaComponent(shadowColor, shadowAlpha));
            mStickerView.replace(sticker, null);
            mStickerView.invalidate();
        }
    }

    private TextSticker currentTextEntity() {
        if (mStickerView != null && mStickerView.getCurrentSticker() instanceof TextSticker) {
            return (TextSticker) mStickerView.getCurrentSticker();
        }
        return null;
    }
}

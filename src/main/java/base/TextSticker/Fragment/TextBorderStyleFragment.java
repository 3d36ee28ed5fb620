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

import base.TextSticker.Adapter.TextBorderAdpater;
import base.TextSticker.Interface.TextBorderClickListener;
import base.TextSticker.Model.TextBorderModel;

import com.elrodex.photo.editor.photo.effects.filters.R;
import com.elrodex.photo.editor.photo.effects.filters.databinding.FragmentTextBorderStyleBinding;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import java.util.ArrayList;

/**
 * Border colour swatches (from R.array.colors) and the border opacity seek bar (0-100 %) for the
 * selected TextSticker. The opacity goes into the border colour's alpha, so nothing shows until a
 * colour is picked. Every edit does nothing when no text sticker is selected.
 */
public class TextBorderStyleFragment extends Fragment implements TextBorderClickListener {
    private FragmentTextBorderStyleBinding binding;
    private Context context;
    ArrayList<TextBorderModel> arrayList;
    protected StickerView mStickerView;
    private int borderColor = Color.TRANSPARENT;
    private int borderAlpha = 255;

    public TextBorderStyleFragment() {
    }

    public TextBorderStyleFragment(StickerView stickerView) {
        mStickerView = stickerView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTextBorderStyleBinding.inflate(inflater, container, false);
        if (getContext() != null) {
            context = getContext();
        }
        init();
        return binding.getRoot();
    }

    public void init() {
        arrayList = new ArrayList<>();
        for (int color : context.getResources().getIntArray(R.array.colors)) {
            TextBorderModel model = new TextBorderModel();
            model.setColor(String.format("#%06X", 0xFFFFFF & color));
            arrayList.add(model);
        }
        binding.recyclerViewTextBorderColor.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewTextBorderColor.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerViewTextBorderColor.setAdapter(new TextBorderAdpater(context, arrayList, this));

        binding.seekBarTextBorderColorOpacity.setProgress(borderAlpha * 100 / 255);
        binding.textViewOpacityLevel.setText(String.valueOf(borderAlpha * 100 / 255));
        binding.seekBarTextBorderColorOpacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                borderAlpha = i * 255 / 100;
                textBorderChanged();
                binding.textViewOpacityLevel.setText(String.valueOf(i));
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
    public void onItemTextBorderClickListener(int position, String colorpath) {
        borderColor = Color.parseColor(colorpath);
        textBorderChanged();
    }

    public void textBorderChanged() {
        TextSticker sticker = currentTextEntity();
        if (null != sticker && borderColor != Color.TRANSPARENT) {
            sticker.setBorderColor(ColorUtils.setAlphaComponent(borderColor, borderAlpha));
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

package base.TextSticker.Fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import base.TextSticker.Adapter.TextColorAdapter;
import base.TextSticker.Interface.TextColorClickListener;

import com.elrodex.photo.editor.photo.effects.filters.R;
import com.elrodex.photo.editor.photo.effects.filters.databinding.FragmentTextColorStyleBinding;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import java.util.ArrayList;

/**
 * Text colour swatches (from R.array.colors) and the text opacity seek bar (0-100 %) for the
 * selected TextSticker. Every edit does nothing when no text sticker is selected.
 */
public class TextColorStyleFragment extends Fragment implements TextColorClickListener {
    private FragmentTextColorStyleBinding binding;
    private Context context;
    ArrayList<String> arrayList;
    protected StickerView mStickerView;

    public TextColorStyleFragment() {
    }

    public TextColorStyleFragment(StickerView stickerView) {
        mStickerView = stickerView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTextColorStyleBinding.inflate(inflater, container, false);
        if (getContext() != null) {
            context = getContext();
        }
        init();
        return binding.getRoot();
    }

    public void init() {
        arrayList = new ArrayList<>();
        for (int color : context.getResources().getIntArray(R.array.colors)) {
            arrayList.add(String.format("#%06X", 0xFFFFFF & color));
        }
        binding.recyclerViewTextColor.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewTextColor.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerViewTextColor.setAdapter(new TextColorAdapter(context, arrayList, this));

        // The sticker starts fully opaque, so the bar does too.
        binding.seekBarTextColorOpacity.setProgress(100);
        binding.textViewOpacityLevel.setText("100");
        binding.seekBarTextColorOpacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                textOpacityChanged(i * 255 / 100);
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
    public void onItemTextColorClickListener(int position, String colorpath) {
        TextSticker sticker = currentTextEntity();
        if (null != sticker) {
            sticker.setTextColor(Color.parseColor(colorpath));
            mStickerView.replace(sticker, null);
            mStickerView.invalidate();
        }
    }

    public void textOpacityChanged(int alpha) {
        TextSticker sticker = currentTextEntity();
        if (null != sticker) {
            sticker.setTextAlpha(alpha);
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

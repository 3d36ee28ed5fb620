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

import base.TextSticker.Adapter.TextBgAdpater;
import base.TextSticker.Interface.TextBgClickListener;
import base.TextSticker.Model.TextBgModel;

import com.elrodex.photo.editor.photo.effects.filters.R;
import com.elrodex.photo.editor.photo.effects.filters.databinding.FragmentTextBgStyleBinding;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import java.util.ArrayList;

/**
 * Background colour swatches (from R.array.colors) and the background opacity seek bar (0-100 %)
 * for the selected TextSticker. Every edit does nothing when no text sticker is selected.
 */
public class TextBgStyleFragment extends Fragment implements TextBgClickListener {
    private FragmentTextBgStyleBinding binding;
    private Context context;
    ArrayList<TextBgModel> arrayList;
    protected StickerView mStickerView;

    public TextBgStyleFragment() {
    }

    public TextBgStyleFragment(StickerView stickerView) {
        mStickerView = stickerView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTextBgStyleBinding.inflate(inflater, container, false);
        if (getContext() != null) {
            context = getContext();
        }
        init();
        return binding.getRoot();
    }

    public void init() {
        arrayList = new ArrayList<>();
        for (int color : context.getResources().getIntArray(R.array.colors)) {
            TextBgModel model = new TextBgModel();
            model.setColor(String.format("#%06X", 0xFFFFFF & color));
            arrayList.add(model);
        }
        binding.recyclerViewTextBgColor.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewTextBgColor.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerViewTextBgColor.setAdapter(new TextBgAdpater(context, arrayList, this));

        // The sticker's background alpha starts fully opaque, so the bar does too.
        binding.seekBarTextBgColorOpacity.setProgress(100);
        binding.textViewOpacityLevel.setText("100");
        binding.seekBarTextBgColorOpacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                textBgOpacityChanged(i * 255 / 100);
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
    public void onItemTextBgClickListener(int position, String colorpath) {
        TextSticker sticker = currentTextEntity();
        if (null != sticker) {
            sticker.setBackgroundColor(Color.parseColor(colorpath));
            mStickerView.replace(sticker, null);
            mStickerView.invalidate();
        }
    }

    public void textBgOpacityChanged(int alpha) {
        TextSticker sticker = currentTextEntity();
        if (null != sticker) {
            sticker.setBackgroundAlpha(alpha);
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

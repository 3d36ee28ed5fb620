/*
 * Panel for editing the selected text sticker. Two horizontal icon lists pick case (four icons)
 * and alignment (three icons), and three seek bars drive text size, word spacing and line spacing.
 * Every edit looks up the StickerView's current sticker through currentTextEntity and does nothing
 * when that is not a TextSticker or no view was given. Each change sets a property on the sticker,
 * usually calls resizeText, then passes it to replace and invalidates the view so the canvas
 * redraws. The StickerView comes only from the one-argument constructor.
 */
package base.TextSticker.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ScaleXSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.TextSticker.Adapter.TextAlignAdpater;
import base.TextSticker.Adapter.TextCapitalAdpater;
import base.TextSticker.Helper.MethodHelper;
import base.TextSticker.Interface.TextAlignClickListener;
import base.TextSticker.Interface.TextCapitalClickListener;
import base.TextSticker.Model.TextAlignModel;
import base.TextSticker.Model.TextCapitalModel;

import com.elrodex.photo.editor.photo.effects.filters.R;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import java.util.ArrayList;

public class TextAlignStyleFragment extends Fragment implements TextCapitalClickListener, TextAlignClickListener {
    private RecyclerView recyclerViewTextCapitalization, recyclerViewTextAlign;
    private TextView textViewTextSize, textViewWordSpacing, textViewLineSpacing;
    private SeekBar seekBarTextSize, seekBarWordSpacing, seekBarLineSpacing;
    private Context context;
    ArrayList<TextCapitalModel> arrayListTextCapital;
    ArrayList<TextAlignModel> arrayListTextAlign;
    /**
     * Drawable order fixes the positions reported to onItemTextCapitalClickListener, where 0 to 3
     * map onto its branches.
     */
    int textCapDrawableList[] = {R.drawable.icon_general_cap_text,
            R.drawable.icon_all_capital_text,
            R.drawable.icon_first_capital_text,
            R.drawable.icon_all_small_text};

    /**
     * Index 0, 1 and 2 become ALIGN_NORMAL, ALIGN_CENTER and ALIGN_OPPOSITE in
     * onItemTextAlignClickListener.
     */
    int textAlignDrawableList[] = {R.drawable.icon_align_left_text,
            R.drawable.icon_align_center_text,
            R.drawable.icon_align_right_text};
    private View view;
    protected StickerView mStickerView;
    /**
     * Read by applySpacing to size the span on each inserted separator; it starts at
     * Spacing.NORMAL and nothing in this class assigns it again.
     */
    private float spacing = Spacing.NORMAL;
    /**
     * Holds the sticker text with non-breaking spaces removed, as taken by the last applySpacing
     * call.
     */
    private CharSequence originalText = "";

    public TextAlignStyleFragment() {
    }

    public TextAlignStyleFragment(StickerView stickerView) {
        mStickerView = stickerView;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_text_align_style, container, false);
        if (getContext() != null) {
            context = getContext();
        }
        init();
        return view;
    }

    /**
     * The lists are created before the adapter setters run, because those setters append to them.
     */
    public void init() {
        recyclerViewTextCapitalization = view.findViewById(R.id.recyclerViewTextCapitalization);
        recyclerViewTextAlign = view.findViewById(R.id.recyclerViewTextAlign);

        textViewTextSize = view.findViewById(R.id.textViewTextSize);
        textViewWordSpacing = view.findViewById(R.id.textViewWordSpacing);
        textViewLineSpacing = view.findViewById(R.id.textViewLineSpacing);

        seekBarTextSize = view.findViewById(R.id.seekBarTextSize);
        seekBarWordSpacing = view.findViewById(R.id.seekBarWordSpacing);
        seekBarLineSpacing = view.findViewById(R.id.seekBarLineSpacing);
        arrayListTextCapital = new ArrayList<>();
        arrayListTextAlign = new ArrayList<>();

        setTextCapAdapter();
        setTextAlignAdapter();

        setOnClickListener();
    }

    public void setTextCapAdapter() {
        recyclerViewTextCapitalization.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewTextCapitalization.setItemAnimator(new DefaultItemAnimator());

        // One model per drawable, so the adapter shows four items.
        for (int i = 0; i < textCapDrawableList.length; i++) {
            TextCapitalModel model = new TextCapitalModel();
            model.setResourceId(textCapDrawableList[i]);
            arrayListTextCapital.add(model);
        }
        recyclerViewTextCapitalization.setAdapter(new TextCapitalAdpater(context, arrayListTextCapital, this));
    }

    public void setTextAlignAdapter() {
        recyclerViewTextAlign.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewTextAlign.setItemAnimator(new DefaultItemAnimator());

        for (int i = 0; i < textAlignDrawableList.length; i++) {
            TextAlignModel model = new TextAlignModel();
            model.setResourceId(textAlignDrawableList[i]);
            arrayListTextAlign.add(model);
        }

        recyclerViewTextAlign.setAdapter(new TextAlignAdpater(context, arrayListTextAlign, this));
    }

    public void setOnClickListener() {
        seekBarTextSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The raw progress value is used as the text size directly, with no scaling, and
                // echoed in the label.
                textZoomChanged(i);
                textViewTextSize.setText(String.valueOf(i));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        seekBarWordSpacing.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The progress value i only updates the label; applySpacing reads the spacing
                // field instead.
                applySpacing();
                textViewWordSpacing.setText(String.valueOf(i));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        seekBarLineSpacing.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Progress is passed as the additive line spacing with a multiplier of 1.0.
                textLineSpacingChanged(i);
                textViewLineSpacing.setText(String.valueOf(i));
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
    public void onItemTextCapitalClickListener(int position) {
        // Positions 0 and 2 both capitalise the first letter; 1 upper-cases and 3 lower-cases.
        if (position == 0) {
            textFirstLetterCapitalizeChanged();
        } else if (position == 1) {
            textUpperCaseChanged();
        } else if (position == 2) {
            textFirstLetterCapitalizeChanged();
        } else if (position == 3) {
            textLowerCaseChanged();
        }
    }

    /**
     * Positions outside 0 to 2 change nothing.
     */
    @Override
    public void onItemTextAlignClickListener(int position) {
        if (position == 0) {
            textAlignmentChanged(Layout.Alignment.ALIGN_NORMAL);
        } else if (position == 1) {
            textAlignmentChanged(Layout.Alignment.ALIGN_CENTER);
        } else if (position == 2) {
            textAlignmentChanged(Layout.Alignment.ALIGN_OPPOSITE);
        }
    }

    /**
     * Returns null when no view was supplied, nothing is selected, or the selected sticker is not
     * a TextSticker, so every caller checks for null before editing.
     */
    private TextSticker currentTextEntity() {
        if (mStickerView != null && mStickerView.getCurrentSticker() instanceof TextSticker) {
            return (TextSticker) mStickerView.getCurrentSticker();
        }
        return null;
    }


    public void textFirstLetterCapitalizeChanged() {
        TextSticker sticker = currentTextEntity();
        if (null != sticker) {
            sticker.setText(MethodHelper.capitalizeFirstLetter(sticker.getText()));
            sticker.resizeText();
            // After setText and resizeText, the sticker is handed to replace and the view is
            // invalidated so the change appears on screen. Each edit method in this class ends
            // with these two calls.
            mStickerView.replace(sticker, null);
            mStickerView.invalidate();
        }
    }

    public void textUpperCaseChanged() {
        TextSticker sticker = currentTextEntity();
        if (null != sticker) {
            // toUpperCase without an argument follows the default locale.
            sticker.setText(sticker.getText().toUpperCase());
            sticker.resizeText();
            mStickerView.replace(sticker, null);
            mStickerView.invalidate();
        }
    }

    public void textLowerCaseChanged() {
        TextSticker sticker = currentTextEntity();
        if (null != sticker) {
            sticker.setText(sticker.getText().toLowerCase());
            sticker.resizeText();
            mStickerView.replace(sticker, null);
            mStickerView.invalidate();
        }
    }

    public void textLineSpacingChanged(int spacing) {
        Log.d("textLineSpacingChanged ", String.valueOf(spacing));
        TextSticker sticker = currentTextEntity();
        if (null != sticker) {
            sticker.setLineSpacing(spacing, 1.0f);
            sticker.resizeText();
            mStickerView.replace(sticker, null);
            mStickerView.invalidate();
        }
    }

    public void textAlignmentChanged(Layout.Alignment alignment) {
        Log.d("textAlignmentChanged ", String.valueOf(alignment));
        TextSticker sticker = currentTextEntity();
        if (null != sticker) {
            sticker.setTextAlign(alignment);
            sticker.resizeText();
            mStickerView.replace(sticker, null);
            mStickerView.invalidate();
        }
    }

    public void textZoomChanged(int size) {
        Log.d("textZoomChanged ", String.valueOf(size));
        TextSticker sticker = currentTextEntity();
        if (null != sticker) {
            // Setting min and max to the same value leaves a single allowed size; unlike the other
            // edits, resizeText is not called here.
            sticker.setMinTextSize(size);
            sticker.setMaxTextSize(size);
            mStickerView.replace(sticker, null);
            mStickerView.invalidate();
        }
    }

    /**
     * Puts five spaces after every character, including the last: "ab" becomes "a     b     ".
     * Running it again spaces the already spaced text, since nothing is stripped first.
     */
    public void textLetterSpacingChanged() {
        TextSticker sticker = currentTextEntity();
        if (null != sticker) {
            String text = sticker.getText();
            String sourceString = "";

            for (int i = 0; i < text.length(); i++) {
                sourceString = sourceString + text.charAt(i) + "     ";
            }
            sticker.setText(sourceString);
            sticker.resizeText();
            mStickerView.replace(sticker, null);
            mStickerView.invalidate();
        }
    }


    private void applySpacing() {
        TextSticker sticker = currentTextEntity();
        if (null != sticker) {
            // A null text would fail on the replace call below, so the method stops.
            if (sticker.getText() == null) return;
            // Spaces inserted by an earlier change are taken out first, so the text is spaced once.
            originalText = sticker.getText().replace("\u00A0", "");
            StringBuilder builder = new StringBuilder();
            // The non-breaking space goes only between characters: "abc" becomes a, NBSP, b, NBSP,
            // c, five characters with none at the end.
            for (int i = 0; i < originalText.length(); i++) {
                builder.append(originalText.charAt(i));
                if (i + 1 < originalText.length()) {
                    // Append characters with space between
                    builder.append("\u00A0");
                }
            }
            SpannableString finalText = new SpannableString(builder.toString());
            // With separators only between characters, the odd indices are exactly the separators:
            // for length 5 the loop covers indices 1 and 3. Each span's scale is (spacing + 1) /
            // 10, which is 0.1 while spacing is NORMAL.
            if (builder.toString().length() > 1) {
                for (int i = 1; i < builder.toString().length(); i += 2) {
                    finalText.setSpan(
                            new ScaleXSpan((spacing + 1) / 10), i, i + 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            sticker.setText(finalText.toString());
            sticker.resizeText();
            mStickerView.replace(sticker, null);
            mStickerView.invalidate();
        }
    }


    /**
     * NORMAL is a compile-time constant, which is why a static field is allowed inside this
     * non-static inner class.
     */
    public class Spacing {
        /**
         * Normal character spacing
         */
        public static final float NORMAL = 0.0f;

    }


}

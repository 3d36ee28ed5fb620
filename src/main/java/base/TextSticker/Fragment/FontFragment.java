/*
 * Lists every file in the assets font folder as a FontModel, shows them in a three-column grid and
 * applies the chosen font to the selected sticker in the StickerView. init builds the list,
 * reverses it, hands it to FontAdpater and at once applies the font now at index 0. Each tap
 * arrives through onItemFontClickListener as a Typeface and goes through textFontChanged, which
 * does nothing unless the current sticker is a TextSticker.
 */
package base.TextSticker.Fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.TextSticker.Adapter.FontAdpater;
import base.TextSticker.Interface.FontClickListener;
import base.TextSticker.Model.FontModel;

import com.elrodex.photo.editor.photo.effects.filters.R;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public class FontFragment extends Fragment implements FontClickListener {

    private View view;
    private Context context;
    ArrayList<FontModel> arrayList;
    private RecyclerView recyclerViewFont;
    protected StickerView mStickerView;

    /**
     * Leaves mStickerView null, so font changes made through this instance are ignored.
     */
    public FontFragment() {
    }

    public FontFragment(StickerView mStickerView) {
        this.mStickerView = mStickerView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_font_text, container, false);

        if (getContext() != null) {
            context = getContext();
        }

        init();
        return view;
    }
    private void init() {

        recyclerViewFont = view.findViewById(R.id.recyclerViewFont);

        arrayList = new ArrayList<>();
        String[] assets = null;

        try {
            assets = context.getAssets().list("font");
            // Each entry is a file name relative to the font folder; setInitialFont later prefixes
            // "font/" to load it.
            for (String fileName : assets) {
                FontModel fontModel = new FontModel();
                fontModel.setFontName(fileName);
                arrayList.add(fontModel);
                Log.d("FontNameFrag ", fileName);
            }

            FontAdpater adpater = new FontAdpater(context, arrayList, this);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false);
            // setInitialFont sees the reversed order: with asset files a, b, c it applies c.
            Collections.reverse(arrayList);
            recyclerViewFont.setAdapter(adpater);
            recyclerViewFont.setLayoutManager(gridLayoutManager);

            // An empty font folder makes get(0) in setInitialFont throw IndexOutOfBoundsException,
            // which the IOException handler does not catch.
            setInitialFont(arrayList);
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    @Override

    public void onItemFontClickListener(int pos, Typeface font) {
        textFontChanged(font);

    }

    private TextSticker currentTextEntity() {

        if (mStickerView != null && mStickerView.getCurrentSticker() instanceof TextSticker) {

            return (TextSticker) mStickerView.getCurrentSticker();
        } else {

            return null;
        }
    }

    public void textFontChanged(Typeface font) {

        TextSticker textSticker = currentTextEntity();

        if (textSticker != null) {

            textSticker.setTypeface(font);
            // resizeText runs after setTypeface so the sizing uses the new font.
            textSticker.resizeText();
            mStickerView.replace(textSticker, null);
            mStickerView.invalidate();
        }

    }

    public void setInitialFont(ArrayList<FontModel> arrayList) {

        Typeface tf = Typeface.createFromAsset(context.getAssets(), "font/"  + arrayList.get(0).getFontName());

        textFontChanged(tf);

    }

}

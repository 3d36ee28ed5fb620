/*
 * Shows a horizontal strip of four style categories. When one is tapped, it hands the matching
 * text-styling panel to MethodHelper.addFragment for the bottom container. The activity and
 * StickerView given to the two-argument constructor are passed on, and every panel shares the same
 * sticker view, so edits in any panel act on one canvas. onCreateView inflates the layout and then
 * runs init, which builds the panels, fills the category list and shows the colour panel first.
 */
package base.TextSticker.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.TextSticker.Adapter.StyleMainCatAdpater;
import base.TextSticker.Helper.MethodHelper;
import base.TextSticker.Interface.StyleMainCatClickListener;
import base.TextSticker.Model.StyleMainModel;

import com.elrodex.photo.editor.photo.effects.filters.R;
import com.xiaopo.flying.sticker.StickerView;

import java.util.ArrayList;

public class StyleFragment extends Fragment implements StyleMainCatClickListener {
    private RecyclerView recyclerViewMainStyle;
    private Context context;
    ArrayList<StyleMainModel> arrayList;
    private View view;
    private AppCompatActivity mActivity;
    /**
     * Shared with every child panel; it stays null when the no-argument constructor is used, since
     * only the two-argument one sets it.
     */
    protected StickerView mStickerView;
    TextColorStyleFragment textColorStyleFragment;
    TextBgStyleFragment textBgStyleFragment;
    TextBorderStyleFragment textBorderStyleFragment;
    TextShadowStyleFragment textShadowStyleFragment;
    TextAlignStyleFragment textAlignStyleFragment;

    /**
     * Labels in adapter order; the list position reported back to onItemStyleMainClickListener
     * indexes this array, so reordering it changes which panel each tap opens.
     */
    String[] catName = {"Text", "background", "Shadow", "Align"};

    public StyleFragment() {
    }

    public StyleFragment(AppCompatActivity activity, StickerView stickerView) {
        mActivity = activity;
        mStickerView = stickerView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_style_text, container, false);
        if (getContext() != null) {
            context = getContext();
        }
        init();
        return view;
    }

    public void init() {
        recyclerViewMainStyle = view.findViewById(R.id.recyclerViewMainStyle);
        // New panel instances are made on every view creation, each bound to the same StickerView.
        textColorStyleFragment = new TextColorStyleFragment(mStickerView);
        textBgStyleFragment = new TextBgStyleFragment(mStickerView);
        textBorderStyleFragment = new TextBorderStyleFragment(mStickerView);
        textShadowStyleFragment = new TextShadowStyleFragment(mStickerView);
        textAlignStyleFragment = new TextAlignStyleFragment(mStickerView);

        arrayList = new ArrayList<>();

        recyclerViewMainStyle.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewMainStyle.setItemAnimator(new DefaultItemAnimator());

        for (int i = 0; i < catName.length; i++) {
            StyleMainModel model = new StyleMainModel();
            model.setCatName(catName[i]);
            arrayList.add(model);
        }
        recyclerViewMainStyle.setAdapter(new StyleMainCatAdpater(context, arrayList, this));
        // Runs after the adapter is set so the colour panel, which matches position 0, is shown
        // before any category is tapped.
        setTheInitialFragment();
    }

    public void setTheInitialFragment() {
        MethodHelper.addFragment(R.id.bottomDataContainerStyle, "TextColorFragment", mActivity, textColorStyleFragment);
    }

    @Override
    public void onItemStyleMainClickListener(int position) {
        if (position == 0) {
            MethodHelper.addFragment(R.id.bottomDataContainerStyle, "TextColorFragment", mActivity, textColorStyleFragment);
        }
        if (position == 1) {
            MethodHelper.addFragment(R.id.bottomDataContainerStyle, "TextBgFragment", mActivity, textBgStyleFragment);
        }
        if (position == 2) {
            MethodHelper.addFragment(R.id.bottomDataContainerStyle, "TextShadowFragment", mActivity, textShadowStyleFragment);
        }
        if (position == 3) {
            MethodHelper.addFragment(R.id.bottomDataContainerStyle, "TextAlignFragment", mActivity, textAlignStyleFragment);
        }
    }
}

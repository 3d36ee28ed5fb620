/*
 * Shows a horizontal strip of ratio choices, built from the parallel AppAssets icon and text
 * arrays, and hands each tap on to a RatioListener. That listener comes from the constructor or,
 * if none was given, from the hosting activity in onCreate, which then must implement
 * RatioListener or the cast throws. A tap travels from a RatioAdapter row holder to
 * onRatioItemClick here and on to the listener with the same view and position.
 */
package collage.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.classes.AppAssets;
import base.fragments.editor.tools.BaseToolsFragment;
import base.models.CollageMakerModel;

import collage.interfaces.RatioListener;

import com.elrodex.photo.editor.photo.effects.filters.R;

import java.util.ArrayList;

public class RatioFragment extends BaseToolsFragment implements RatioItemClickListener {
    Context context;
    RatioAdapter ratioAdapter;
    /**
     * Kept across view creations and refilled in onViewCreated.
     */
    ArrayList<CollageMakerModel> arrayList = new ArrayList<>();
    RecyclerView recyclerView;
    RatioListener ratioListener;

    public RatioFragment(RatioListener callback) {
        ratioListener = callback;
    }

    /**
     * Leaves ratioListener null until onCreate fills it from the activity.
     */
    public RatioFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // A fragment the system recreates has no callback of its own: its screen is the listener.
        if (ratioListener == null) ratioListener = (RatioListener) getActivity();
      
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.ratioRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

        arrayList.clear(); // the view can be made again for the same fragment
        // The count comes from ratio_icons, so ratio_texts needs at least as many entries; with 5
        // icons the rows are positions 0 to 4.
        for (int i = 0; i < AppAssets.ratio_icons.length; i++) {
            CollageMakerModel model = new CollageMakerModel();
            model.setImageTitle(AppAssets.ratio_texts[i]);
            model.setImageDrawable(AppAssets.ratio_icons[i]);
            arrayList.add(model);
        }

        // The method reference routes adapter clicks back into this fragment.
        ratioAdapter = new RatioAdapter(context, arrayList, this::onRatioItemClick);
        recyclerView.setAdapter(ratioAdapter);
    }

    @Override
    public void onRatioItemClick(View view, int pos) {
      // pos indexes arrayList, so it also picks the matching entry in ratio_icons and ratio_texts.
      ratioListener.onRatioClick(view,pos);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected int getLayoutId() {
        // This layout must contain ratioRecyclerView, which onViewCreated looks up.
        return R.layout.fragment_ratio;
    }
}

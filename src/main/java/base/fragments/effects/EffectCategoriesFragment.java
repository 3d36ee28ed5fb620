/*
 * Shows a horizontal list of effect categories built from AppAssets. A tap on a row, or a category
 * title given at construction, adds the matching overlay, masks, pixel or filters fragment into
 * effectsCategoryContainer and shows the EffectsActivity bottom actions bar. Rows come from
 * EffectsAdapter, which reports taps back through onEffectItemClick. Both paths do nothing unless
 * the shared EffectsBaseActivity.effectBitmap is set and fragmentName is non-null, so an instance
 * made with the no-argument constructor never opens a category.
 */
package base.fragments.effects;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.activities.EffectsActivity;
import base.activities.EffectsBaseActivity;
import base.classes.AppAssets;
import base.fragments.effects.filters.FiltersFragment;
import base.fragments.effects.masks.MasksFragment;
import base.fragments.effects.overlay.OverlayFragment;
import base.fragments.effects.pixel.PixelFragment;
import base.interfaces.BottomActionsListener;
import base.models.CollageMakerModel;
import base.utils.AppUtils;

import com.elrodex.photo.editor.photo.effects.filters.R;

import java.util.ArrayList;

public class EffectCategoriesFragment extends BaseEffectFragment implements EffectsClickListener {
    EffectsAdapter toolsAdapter;
    RecyclerView recyclerView;
    Context context;
    /**
     * Rows shown by the adapter. The adapter keeps this same list object, so refilling it here
     * changes what the adapter shows.
     */
    ArrayList<CollageMakerModel> arrayList = new ArrayList<>();
    /**
     * Handed to every category fragment this one opens, and given the Effects bottom actions in
     * onViewCreated. It is null when the no-argument constructor is used.
     */
    BottomActionsListener bottomActionsListener;
    /**
     * Title of a category to open automatically. It is matched against entries 0 to 3 of
     * AppAssets.top_features_titles.
     */
    String fragmentName;

    /**
     * The framework can recreate the fragment through this constructor. Such an instance has no
     * listener and no name, so it neither sets bottom actions nor opens categories.
     */
    public EffectCategoriesFragment() {
    }

    public EffectCategoriesFragment(BottomActionsListener bottomActionsListener, String fragmentName) {
        this.bottomActionsListener = bottomActionsListener;
        this.fragmentName = fragmentName;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Context is taken once the fragment is attached and is used for the layout manager and
        // the adapter.
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(getLayoutId(), container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both listener arguments are finishActivityListener, so either bottom action finishes the
        // activity while this list is showing.
        if (bottomActionsListener != null)
            bottomActionsListener.onBottomActionClick("Effects", finishActivityListener, finishActivityListener);
        recyclerView = view.findViewById(R.id.effectsCategoryRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        arrayList.clear(); // the view can be made again for the same fragment
        // Titles are read using the icon array's length as the bound, so top_features_titles needs
        // at least as many entries as effect_icons.
        for (int i = 0; i < AppAssets.effect_icons.length; i++) {
            CollageMakerModel editorFeatureItem = new CollageMakerModel();
            editorFeatureItem.setImageTitle(AppAssets.top_features_titles[i]);
            editorFeatureItem.setImageDrawable(AppAssets.effect_icons[i]);
            arrayList.add(editorFeatureItem);
        }

        toolsAdapter = new EffectsAdapter(context, arrayList, this);
        recyclerView.setAdapter(toolsAdapter);

        // The automatic open is posted with a 15 ms delay, so it runs after onViewCreated has
        // returned and the list has its adapter.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (fragmentName != null) {
                    if (EffectsBaseActivity.effectBitmap != null) {
                        // Matching uses exact title text. For example, a fragmentName equal to
                        // top_features_titles[2] opens PixelFragment, and a name that matches none
                        // of the four titles opens nothing.
                        if (fragmentName.equals(AppAssets.top_features_titles[0])) {
                            ((EffectsActivity) activity).bottomActions.setVisibility(View.VISIBLE);
                            AppUtils.addFragment(R.id.effectsCategoryContainer, AppUtils.overlayFragment, activity, new OverlayFragment(bottomActionsListener));
                        } else if (fragmentName.equals(AppAssets.top_features_titles[1])) {
                            ((EffectsActivity) activity).bottomActions.setVisibility(View.VISIBLE);
                            AppUtils.addFragment(R.id.effectsCategoryContainer, AppUtils.masksFragment, activity, new MasksFragment(bottomActionsListener));
                        } else if (fragmentName.equals(AppAssets.top_features_titles[2])) {
                            AppUtils.addFragment(R.id.effectsCategoryContainer, AppUtils.pixelFragment, activity, new PixelFragment(bottomActionsListener));
                            ((EffectsActivity) activity).bottomActions.setVisibility(View.VISIBLE);
                        } else if (fragmentName.equals(AppAssets.top_features_titles[3])) {
                            ((EffectsActivity) activity).bottomActions.setVisibility(View.VISIBLE);
                            AppUtils.addFragment(R.id.effectsCategoryContainer, AppUtils.filtersFragment, activity, new FiltersFragment(bottomActionsListener));
                        }
                    }
                }
            }
        },15);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_effects;
    }

    @Override
    public void onEffectItemClick(int pos) {
        if (fragmentName != null) {
            if (EffectsBaseActivity.effectBitmap != null) {
                if (pos == 0) {
                    AppUtils.addFragment(R.id.effectsCategoryContainer, AppUtils.overlayFragment, activity, new OverlayFragment(bottomActionsListener));
                    ((EffectsActivity) activity).bottomActions.setVisibility(View.VISIBLE);
                } else if (pos == 1) {
                    AppUtils.addFragment(R.id.effectsCategoryContainer, AppUtils.masksFragment, activity, new MasksFragment(bottomActionsListener));
                    ((EffectsActivity) activity).bottomActions.setVisibility(View.VISIBLE);
                } else if (pos == 2) {
                    AppUtils.addFragment(R.id.effectsCategoryContainer, AppUtils.pixelFragment, activity, new PixelFragment(bottomActionsListener));
                    ((EffectsActivity) activity).bottomActions.setVisibility(View.VISIBLE);
                } else if (pos == 3) {
                    AppUtils.addFragment(R.id.effectsCategoryContainer, AppUtils.filtersFragment, activity, new FiltersFragment(bottomActionsListener));
                    ((EffectsActivity) activity).bottomActions.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}

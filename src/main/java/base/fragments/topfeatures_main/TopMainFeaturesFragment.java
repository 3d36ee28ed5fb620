/*
 * Fragment that shows a horizontal strip of top features and sends a tap on one into its flow.
 * onViewCreated builds the models from the AppAssets icon and title arrays and attaches a
 * TopMainFeatureAdapter that calls back into onFeatureItemClick. That method branches on position.
 * Positions 0, 1 and 3 record a funnel key, ask MainActivity to pick images and store the feature
 * title as the effect name. Position 2 opens TemplateActivity instead. The host must be a
 * MainActivity, because getActivity() is cast without a check.
 */
package base.fragments.topfeatures_main;

import activity_main.MainActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.classes.AppAssets;
import base.fragments.BaseFragment;
import base.models.CollageMakerModel;

import collage.ui.TemplateActivity;

import com.elrodex.photo.editor.photo.effects.filters.R;

import java.util.ArrayList;

public class TopMainFeaturesFragment extends BaseFragment implements FeatureClickListener {
    RecyclerView recyclerView;
    ArrayList<CollageMakerModel> arrayList = new ArrayList<>();
    TopMainFeatureAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_main_features, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        recyclerView = view.findViewById(R.id.mainFeaturesRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        arrayList.clear(); // the view can be made again for the same fragment
        // The loop bound is the icon array's length, so top_features_titles needs at least as many
        // entries or indexing it throws.
        for (int position = 0; position < AppAssets.features_main_icons.length; position++) {
            CollageMakerModel homeModel = new CollageMakerModel();
            homeModel.setImageTitle(AppAssets.top_features_titles[position]);
            homeModel.setImageDrawable(AppAssets.features_main_icons[position]);
            arrayList.add(homeModel);
        }
        // this::onFeatureItemClick wraps the fragment's own method as the adapter's
        // FeatureClickListener.
        adapter = new TopMainFeatureAdapter(context, arrayList, this::onFeatureItemClick);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onFeatureItemClick(int position) {
        // Positions follow the order of AppAssets.features_main_icons. Any other value, including
        // NO_POSITION (-1), does nothing.
        if (position == 0) {
            setFunnelKey("top_ovrly_");
            fbEvent(getFunnelKey());
            ((MainActivity) getActivity()).pickImages(activity, "img_pck_ok", 1, 104, true);
            ((MainActivity) getActivity()).setEffectName(AppAssets.top_features_titles[position]);
        } else if (position == 1) {
            setFunnelKey("top_msk_");
            fbEvent(getFunnelKey());
            ((MainActivity) getActivity()).pickImages(activity, "img_pck_ok", 1, 104, true);
            ((MainActivity) getActivity()).setEffectName(AppAssets.top_features_titles[position]);
        } else if (position == 2) {
            setFunnelKey("top_grid_");
            fbEvent(getFunnelKey());
            // The grid feature skips image picking. Its extras carry the same event name as the
            // funnel key, plus a frameImage flag.
            Intent intent = new Intent(((MainActivity) getActivity()), TemplateActivity.class);
            intent.putExtra("eventName", "top_grid_");
            intent.putExtra("frameImage", true);
            startActivity(intent);
        } else if (position == 3) {
            setFunnelKey("top_fltr_");
            fbEvent(getFunnelKey());
            ((MainActivity) getActivity()).pickImages(activity, "img_pck_ok", 1, 104, true);
            ((MainActivity) getActivity()).setEffectName(AppAssets.top_features_titles[position]);
        }
    }

}

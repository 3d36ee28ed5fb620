/*
 * Shows the editor's tools as a horizontal list built from the shared tool icon and title arrays,
 * and handles a tap by its list position. Positions 0 to 3 add a tool fragment into the tool
 * container, and position 4 resets the edited image to the original. The bottom bar's back and
 * proceed actions both return the activity to its main list and pop this fragment off the back
 * stack. Proceed first shows an interstitial ad when one has been loaded, and ads are only
 * requested for non-pro users.
 */
package base.fragments.editor.tools;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.activities.EditorActivity;
import base.activities.EditorBaseActivity;
import base.appcontroller.AppController;
import base.classes.AppAssets;
import base.fragments.editor.tools.adjustment.AdjustmentFragment;
import base.models.CollageMakerModel;
import base.utils.AppUtils;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.elrodex.photo.editor.photo.effects.filters.R;

import java.util.ArrayList;

public class ToolsFragment extends BaseToolsFragment implements ToolsItemClickListener {

    RecyclerView recyclerView;
    ToolsAdapter toolsAdapter;
    ArrayList<CollageMakerModel> arrayList = new ArrayList<>();

    /**
     * Brings back the activity's main list, then pops this fragment only when the back stack has
     * an entry to pop.
     */
    private final View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ((EditorActivity) getActivity()).showRecycler();
            if (getFragmentManager().getBackStackEntryCount() > 0) {
                getFragmentManager().popBackStack();
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tools;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Keeps the inflated layout in the inherited view field as well as returning it;
        // attachToRoot is false so the fragment manager does the attaching.
        view = inflater.inflate(getLayoutId(), container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Titles the bottom bar with the first editor feature label and wires the two listeners
        // defined in this class.
        setBottomActions(AppAssets.editor_features_texts[0], proceedClickListener, backClickListener);
        recyclerView = view.findViewById(R.id.toolsRecyclerView);
        // Pro users skip the ad request, so proceed takes its no-ad branch for them unless
        // interstitialAd is set elsewhere.
        if (!AppController.isProVersion) {
            loadInterstitialAd();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        arrayList.clear(); // the view can be made again for the same fragment
        // Icons and titles are paired by index, so editor_tool_texts needs at least as many
        // entries as editor_tool_icons; this order fixes the positions that onToolsItemClick
        // switches on.
        for (int i = 0; i < AppAssets.editor_tool_icons.length; i++) {
            CollageMakerModel toolsModel = new CollageMakerModel();
            toolsModel.setImageTitle(AppAssets.editor_tool_texts[i]);
            toolsModel.setImageDrawable(AppAssets.editor_tool_icons[i]);
            arrayList.add(toolsModel);
        }
        toolsAdapter = new ToolsAdapter(context, arrayList, this::onToolsItemClick);
        recyclerView.setAdapter(toolsAdapter);
    }

    @Override
    public void onToolsItemClick(View view, int position) {
        // Each of positions 0 to 3 adds a new tool fragment into toolItemsContainer under its
        // matching AppUtils name; a position above 4 does nothing.
        if (position == 0) {
            AppUtils.addFragment(R.id.toolItemsContainer, AppUtils.adjustmentFragment, activity, new AdjustmentFragment());
        } else if (position == 1) {
            AppUtils.addFragment(R.id.toolItemsContainer, AppUtils.blurFragment, activity, new BlurFragment());
        } else if (position == 2) {
            AppUtils.addFragment(R.id.toolItemsContainer, AppUtils.rotateFragment, activity, new RotateFragment());
        } else if (position == 3) {
            AppUtils.addFragment(R.id.toolItemsContainer, AppUtils.cropperFragment, activity, new CropperFragment());
        } else if (position == 4) {
            ((EditorBaseActivity) getActivity()).updateImage(EditorActivity.originalBitmap);
            // The line above already shows the original on screen; assigning it here also makes it
            // the base for later tools, so edits made so far are dropped.
            EditorActivity.processedBitmap = EditorActivity.originalBitmap;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * With an ad loaded, closing waits until the ad is dismissed or fails to show. Without one,
     * the menu closes at once.
     */
    private final View.OnClickListener proceedClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // interstitialAd is non-null only when an ad is ready; with one, closing the menu
            // waits for the callback below instead of happening here.
            if (interstitialAd != null) {
                interstitialAd.show(activity);
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Clearing the field sends a second proceed tap down the no-ad branch
                        // instead of showing the same ad again, unless another ad is loaded.
                        interstitialAd = null;
                        ((EditorActivity) getActivity()).showRecycler();
                        if (getFragmentManager().getBackStackEntryCount() > 0) {
                            getFragmentManager().popBackStack();
                        }
                        Log.d(TAG, "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A failed show runs the same closing steps as a dismissal, so a failed ad
                        // still lets the user leave the menu.
                        onAdDismissedFullScreenContent();
                    }
                });
            } else {
                ((EditorActivity) getActivity()).showRecycler();
                if (getFragmentManager().getBackStackEntryCount() > 0) {
                    getFragmentManager().popBackStack();
                }
            }
        }
    };
}

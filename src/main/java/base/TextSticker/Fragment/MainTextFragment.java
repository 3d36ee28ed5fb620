/*
 * Hosts the text-editing panel over a StickerView: a horizontal menu of Keyboard, Font and Style
 * opens a bottom-sheet keyboard or puts FontFragment or StyleFragment into bottomDataContainer,
 * with the font panel shown first. mMainSelectionCategory picks which activity type mActivity is
 * cast to and which exit control is shown: the bottom bar for the first category, the done button
 * for the second. Leaving through proceed or done is refused with a toast while the selected
 * sticker's text still equals the placeholder. Outside the pro version an interstitial is loaded
 * on view creation and shown on proceed before that check.
 */
package base.TextSticker.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.TextSticker.Adapter.MainAdpater;
import base.TextSticker.Helper.ConstantsText;
import base.TextSticker.Helper.MethodHelper;
import base.TextSticker.Interface.MainClickListener;
import base.TextSticker.Model.MainModel;
import base.TextSticker.Utils.CustomBottomSheetDialog;
import base.activities.EditorBaseActivity;
import base.appcontroller.AppController;
import base.classes.AppAssets;

import collage.ui.CollageBaseActivity;
import collage.ui.GridPhotoActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.elrodex.photo.editor.photo.effects.filters.R;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import java.util.ArrayList;

public class MainTextFragment extends BaseTextFragment implements MainClickListener {
    private Context context;
    ArrayList<MainModel> arrayList;
    /**
     * Created once in init with the sticker view and activity; showBottomSheetDialog reuses it for
     * every Keyboard tap.
     */
    CustomBottomSheetDialog bottomSheet;
    FrameLayout bottomDataContainer;
    public ConstraintLayout topHeaderLayout;
    private RecyclerView recyclerViewMain;
    /**
     * Both panels are built once per init and passed to MethodHelper.addFragment on each menu tap.
     */
    FontFragment fontFragment;
    StyleFragment styleFragment;
    protected StickerView mStickerView;
    private AppCompatActivity mActivity;
    private ImageView imageButtonDone;
    /**
     * Null until a load succeeds and again after each show; proceedClickListener uses null to
     * decide whether to skip the ad.
     */
    private InterstitialAd interstitialAd;


    /**
     * icons and iconsName are parallel: index i gives menu item i, and onItemMainClickListener
     * treats 0, 1 and 2 as Keyboard, Font and Style.
     */
    int[] icons = {
            R.drawable.icon_keyboard_text,
            R.drawable.icon_font_text,
            R.drawable.icon_style_text,
    };

    String[] iconsName = {
            "Keyboard",
            "Font",
            "Style",
    };

    /**
     * Compared with ConstantsText.mMainSelectionCategory[0] and [1]; for any other value neither
     * exit control is hidden and the done button does nothing.
     */
    int mMainSelectionCategory;

    public MainTextFragment() {
    }

    /**
     * The only constructor that sets the sticker view and activity; with the no-arg one,
     * currentTextEntity returns null and calls through mActivity throw NullPointerException.
     */
    public MainTextFragment(AppCompatActivity mActivity, StickerView mStickerView, int mMainSelectionCategory) {
        this.mStickerView = mStickerView;
        this.mActivity = mActivity;
        this.mMainSelectionCategory = mMainSelectionCategory;
    }

    /**
     * Proceed closes the text panel only once the sticker text differs from the placeholder "Text
     * Sticker". If an ad is loaded, that check waits until the ad is dismissed or fails to show.
     * The ad reference is then cleared and a new ad requested, so each loaded ad is shown once.
     */
    private final View.OnClickListener proceedClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            try {
                if (interstitialAd != null) {
                    interstitialAd.show(requireActivity());
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {

                            interstitialAd = null;

                            loadInterstitialAd();

                            // A null text, or no selected TextSticker, ends the tap silently with
                            // no toast and the panel stays open.
                            TextSticker textSticker = currentTextEntity();

                            if (textSticker != null) {
                                if (textSticker.getText() != null) {
                                    if (!textSticker.getText().equals("Text Sticker")) {
                                        ((EditorBaseActivity) mActivity).hideTextRecycler();
                                    } else {
                                        Toast.makeText(mActivity, "Please change text using keyboard first!", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }

                            Log.d(TAG, "The ad was dismissed.");

                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Routing failure through the dismissal handler keeps one copy of the
                            // clear, reload and check steps.
                            onAdDismissedFullScreenContent();
                        }
                    });
                } else {
                    // Reached when no ad is held: in the pro version none is ever loaded, and a
                    // load that has failed or not yet finished also leaves the field null.
                    TextSticker textSticker = currentTextEntity();

                    if (textSticker != null) {
                        if (textSticker.getText() != null) {

                            if (!textSticker.getText().equals("Text Sticker")) {

                                ((EditorBaseActivity) mActivity).hideTextRecycler();
                            } else {
                                Toast.makeText(mActivity, "Please change text using keyboard first!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                }

            } catch (Exception e) {

                // Any exception from the ad path lands here and runs the same text check without
                // the ad, so an ad error alone does not keep the panel open.
                TextSticker textSticker = currentTextEntity();

                if (textSticker != null) {
                    if (textSticker.getText() != null) {
                        if (!textSticker.getText().equals("Text Sticker")) {
                            ((EditorBaseActivity) mActivity).hideTextRecycler();
                        } else {
                            Toast.makeText(mActivity, "Please change text using keyboard first!", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        }
    };


    /**
     * Cross button closes the text panel straight away, with no placeholder check and no ad.
     */
    private final View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            if (mActivity != null) {
                ((EditorBaseActivity) mActivity).hideTextRecycler();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflates directly instead of calling super.onCreateView, but still assigns the inherited
        // view field that setBottomActions and init read.
        view = inflater.inflate(getLayoutId(), container, false);
        if (getContext() != null) {
            context = getContext();
        }

        if (!AppController.isProVersion) {
            loadInterstitialAd();
        }

        // init must run before the category check below, since it assigns imageButtonDone and,
        // through setBottomActions, bottomActions.
        init();

        // The first category exits through the bottom bar and hides the done button; the second
        // does the reverse.
        if (mMainSelectionCategory == ConstantsText.mMainSelectionCategory[0]) {
            imageButtonDone.setVisibility(View.GONE);
        } else if (mMainSelectionCategory == ConstantsText.mMainSelectionCategory[1]) {
            bottomActions.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_text;
    }

    private void init() {
        // The title comes from AppAssets.editor_features_texts[3]; proceed and cross are wired to
        // the listeners above.
        setBottomActions(AppAssets.editor_features_texts[3], proceedClickListener, backClickListener);

        imageButtonDone = view.findViewById(R.id.imageButtonDone);
        recyclerViewMain = view.findViewById(R.id.recyclerViewMain);
        topHeaderLayout = view.findViewById(R.id.topHeaderLayout);
        bottomDataContainer = view.findViewById(R.id.bottomDataContainer);

        fontFragment = new FontFragment(mStickerView);
        styleFragment = new StyleFragment(mActivity, mStickerView);
        bottomSheet = new CustomBottomSheetDialog(context, mStickerView, mActivity);
        bottomSheet.setCancelable(true);

        arrayList = new ArrayList<>();
        recyclerViewMain.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewMain.setItemAnimator(new DefaultItemAnimator());

        // The loop runs on icons.length, so iconsName needs at least as many entries.
        for (int i = 0; i < icons.length; i++) {
            MainModel mainModel = new MainModel();
            mainModel.setImage(icons[i]);
            mainModel.setName(iconsName[i]);
            arrayList.add(mainModel);
        }
        recyclerViewMain.setAdapter(new MainAdpater(context, arrayList, this, mMainSelectionCategory));

        setFontVisible();

        // Same placeholder check as proceed, but without an ad; the first category casts to
        // EditorBaseActivity and the second to GridPhotoActivity before calling hideAll.
        imageButtonDone.setOnClickListener(view -> {
            if (mMainSelectionCategory == ConstantsText.mMainSelectionCategory[0]) {
                TextSticker textSticker = currentTextEntity();
                if (textSticker != null) {
                    if (textSticker.getText() != null) {

                        if (!textSticker.getText().equals("Text Sticker")) {
                            ((EditorBaseActivity) mActivity).hideAll();
                        } else {
                            Toast.makeText(mActivity, "Please change text using keyboard first!", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            } else if (mMainSelectionCategory == ConstantsText.mMainSelectionCategory[1]) {
                TextSticker textSticker = currentTextEntity();
                if (textSticker != null) {
                    if (textSticker.getText() != null) {
                        if (!textSticker.getText().equals("Text Sticker")) {
                            ((GridPhotoActivity) mActivity).hideAll();
                        } else {
                            Toast.makeText(mActivity, "Please change text using keyboard first!", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
    }

    private TextSticker currentTextEntity() {

        // Returns null when there is no sticker view, no current sticker, or the current one is
        // not a TextSticker; every caller treats null as nothing to do.
        if (mStickerView != null && mStickerView.getCurrentSticker() instanceof TextSticker) {

            return (TextSticker) mStickerView.getCurrentSticker();
        } else {
            return null;
        }
    }


    public void loadInterstitialAd() {

        // Repeats the pro check so any caller, including the dismissal handler, never loads ads in
        // the pro version.
        if (!AppController.isProVersion) {
            AdRequest adRequest = new AdRequest.Builder().build();
            // requireActivity throws IllegalStateException if the fragment is not attached; only
            // onAdLoaded is handled, so a failed load just leaves interstitialAd null.
            InterstitialAd.load(requireActivity(),
                    getResources().getString(R.string.Interstitial_ID),
                    adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            MainTextFragment.this.interstitialAd = interstitialAd;
                            Log.i(TAG, "onAdLoaded");
                        }
                    });

        }
    }

    @Override
    public void onItemMainClickListener(int pos) {
        // Keyboard hides the activity's panels and ad container before showing the sheet; the
        // second category casts mActivity to both CollageBaseActivity and GridPhotoActivity, so it
        // must be an instance of both. For other categories nothing is hidden but the sheet still
        // opens.
        if (pos == 0) {
            if (mMainSelectionCategory == ConstantsText.mMainSelectionCategory[0]) {
                ((EditorBaseActivity) mActivity).hideAll();
                ((EditorBaseActivity) mActivity).hideAdContainer();
            } else if (mMainSelectionCategory == ConstantsText.mMainSelectionCategory[1]) {
                ((CollageBaseActivity) mActivity).hideAll();
                ((GridPhotoActivity) mActivity).hideAdContainer();
            }
            showBottomSheetDialog();
        }

        // Font and Style hand their prebuilt panel and its tag to MethodHelper.addFragment for
        // bottomDataContainer.
        if (pos == 1) {
            MethodHelper.addFragment(R.id.bottomDataContainer, "FontFragment", mActivity, fontFragment);
        }
        if (pos == 2) {
            MethodHelper.addFragment(R.id.bottomDataContainer, "StyleFragment", mActivity, styleFragment);
        }
    }

    /**
     * checkSelectionCategory runs after show so the sheet gets the category; only
     * NullPointerException is caught, for example when mActivity is null, and it shows a toast if
     * a context exists.
     */
    public void showBottomSheetDialog() {
        try {
            bottomSheet.show(mActivity.getSupportFragmentManager(), "exampleBottomSheet");
            bottomSheet.checkSelectionCategory(mMainSelectionCategory);
        } catch (NullPointerException e) {
            if (context != null) {
                Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Same call as the Font menu item, used by init so the font panel shows before any tap.
     */
    public void setFontVisible() {
        MethodHelper.addFragment(R.id.bottomDataContainer, "FontFragment", mActivity, fontFragment);
    }
}

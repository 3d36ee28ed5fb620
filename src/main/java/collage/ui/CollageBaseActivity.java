/*
 * Runs a collage editing screen that subclasses complete through getLayoutId and buildLayout.
 * onCreate reads the photo count, the frame flag, the template index and the photo paths from the
 * launching intent or from saved state. It loads a template list filtered by slot count, fills the
 * chosen template's photo slots, and sets up the preview, tab and feature strips. buildLayout
 * first runs once the container has a measured size, and runs again after a template switch or a
 * ratio choice. A template switch may first show an interstitial ad, and setAdCounter decides when
 * a new ad is requested.
 */
package collage.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.activities.BaseActivity;
import base.appcontroller.AppController;
import base.classes.AppAssets;
import base.models.CollageMakerModel;

import collage.adapter.CollageAllFeatureAdapter;
import collage.adapter.CollageFeatureAdapter;
import collage.adapter.HorizontalPreviewTemplateAdapter;
import collage.frame.GridPhotoImageView;
import collage.frame.GridPhotoLayout;
import collage.interfaces.AllFeaturesClickListener;
import collage.interfaces.CollageFeatureItemClickListener;
import collage.interfaces.RatioListener;
import collage.model.CollageModel;
import collage.model.TemplateItem;
import collage.template.PhotoItem;
import collage.utils.ImageUtils;
import collage.utils.TemplateImageUtils;
import collage.utils.frame.FrameImageUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.elrodex.photo.editor.photo.effects.filters.R;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import java.util.ArrayList;

public abstract class CollageBaseActivity extends BaseActivity implements HorizontalPreviewTemplateAdapter.OnPreviewTemplateClickListener, CollageFeatureItemClickListener, AllFeaturesClickListener, GridPhotoLayout.OnQuickActionClickListener, RatioListener {
    /**
     * Static so other code can reach the current screen's container; onDestroy clears it only when
     * its context is this activity, so a newer instance's container is left in place.
     */
    public static RelativeLayout mContainerLayout;
    public static Boolean isEditor = false;
    private static final String PREF_NAME = "templateDetailPref";
    private static final String RATIO_KEY = "ratio";
    /**
     * These values match the item order in showRatioDialog (Square, fit, golden), because the
     * dialog stores the clicked position directly as the ratio.
     */
    protected final static int RATIO_SQUARE = 0;
    protected final static int RATIO_FIT = 1;
    protected final static int RATIO_GOLDEN = 2;
    /**
     * Recomputed from the container's measured width and height in the one-time layout listener,
     * just before the first buildLayout.
     */
    protected float mOutputScale = 1.0f;
    protected TemplateItem mSelectedTemplateItem;
    /**
     * loadFrameImages replaces this with a new list, so the preview adapter has to be created
     * after that call, as onCreate does.
     */
    protected ArrayList<TemplateItem> mTemplateItemList = new ArrayList();
    protected HorizontalPreviewTemplateAdapter mTemplateAdapter;

    protected RecyclerView mTemplateView;
    protected FrameLayout ratioContainer;
    protected FrameLayout textContainer;
    protected StickerView stickerView;
    protected FrameLayout stickerContainer;
    protected RecyclerView titleTabRecycler;
    protected FrameLayout bgContainer;
    protected CollageFeatureAdapter titleTabAdapter;
    CollageAllFeatureAdapter allFeatureAdapter;
    RecyclerView allFeatureRecycler;
    ArrayList<CollageModel> collagetabTitlesArray;
    Context context;
    GridPhotoImageView currentImage;
    /**
     * Zero means no filtering: every loaded template is offered whatever its slot count.
     */
    private int mImageInTemplateCount = 0;
    /**
     * Paths kept by slot index across template switches in loadTemplate, so photos carry over to
     * templates with a different number of slots.
     */
    protected ArrayList<String> mSelectedPhotoPaths = new ArrayList<String>();
    /**
     * onCreate overwrites this with the stored preference, which defaults to RATIO_FIT rather than
     * square.
     */
    protected int mLayoutRatio = RATIO_SQUARE;
    private boolean mIsFrameImage = true;
    protected ConstraintLayout collageContainer;
    private SharedPreferences mPref;
    private Dialog mRatioDialog;
    ArrayList<CollageMakerModel> arrayList = new ArrayList<>();
    protected final int Editor_REQ_CODE = 1;
    protected String TAG_Paths = "Photo_Paths";
    protected int lastEditPosition = 0;
    /**
     * Called with the selected template from the layout listener, from loadTemplate and after a
     * ratio choice; it must rebuild the collage views for that item.
     */
    protected abstract void buildLayout(TemplateItem item);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before any findViewById lookup below.
        setContentView(getLayoutId());

        mPref = getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        mLayoutRatio = mPref.getInt(RATIO_KEY, RATIO_FIT);
        Intent intent = getIntent();
        // A missing extra gives 0, which turns off slot-count filtering.
        mImageInTemplateCount = intent.getIntExtra("imageInTemplateCount", 0);
        mIsFrameImage = intent.getBooleanExtra("frameImage", true);

        int templateIndex = intent.getIntExtra("selectedTemplateIndex", 0);
        ArrayList<String> photoPaths = intent.getStringArrayListExtra("imagePaths");
        Log.e(TAG_Paths, "Photo_Paths_onCreate: " + photoPaths);

        mContainerLayout = (RelativeLayout) findViewById(R.id.containerLayout);
        mTemplateView = (RecyclerView) findViewById(R.id.templateView);
        titleTabRecycler = (RecyclerView) findViewById(R.id.title_tab_recycler);
        stickerView=(StickerView)findViewById(R.id.overlay_img);

        collageContainer = (ConstraintLayout) findViewById(R.id.templateLayout);
        stickerContainer=(FrameLayout)findViewById(R.id.stickerContainer);
        bgContainer=(FrameLayout)findViewById(R.id.bgContainer);
        textContainer=(FrameLayout)findViewById(R.id.textContainer);
        ratioContainer=(FrameLayout)findViewById(R.id.ratioContainer);

        hide(mTemplateView);
        // On restore, the saved count and frame flag replace the intent values before the list is
        // rebuilt, so the saved index refers to the same filtered list. Note that the frame flag
        // falls back to false here but to true from the intent.
        if (savedInstanceState != null) {
            int templateItemIndex = savedInstanceState.getInt("mSelectedTemplateItemIndex", 0);
            mImageInTemplateCount = savedInstanceState.getInt("mImageInTemplateCount", 0);
            mIsFrameImage = savedInstanceState.getBoolean("mIsFrameImage", false);
            loadFrameImages(mIsFrameImage);

            if (templateItemIndex < mTemplateItemList.size() && templateItemIndex >= 0) {
                mSelectedTemplateItem = mTemplateItemList.get(templateItemIndex);
            }
            if (mSelectedTemplateItem != null) {
                mSelectedTemplateItem.setSelected(true);
                ArrayList<String> photoItemImagePaths = savedInstanceState.getStringArrayList("photoItemImagePaths");
                if (photoItemImagePaths != null) {
                    // Only as many paths as there are slots are applied. For example, four saved
                    // paths on a three-slot template fill slots 0 to 2 and drop the fourth.
                    int count = Math.min(photoItemImagePaths.size(), mSelectedTemplateItem.getPhotoItemList().size());
                    for (int i = 0; i < count; i++) {
                        mSelectedTemplateItem.getPhotoItemList().get(i).imagePath = photoItemImagePaths.get(i);
                    }
                }
            }
            savedInstanceState.getParcelableArrayList("mPhotoViewImageEntities");
        } else {
            loadFrameImages(mIsFrameImage);
            // The intent's index points into the filtered list, not into the full set of
            // templates.
            mSelectedTemplateItem = mTemplateItemList.get(templateIndex);
            mSelectedTemplateItem.setSelected(true);
            if (photoPaths != null) {
                int count = Math.min(photoPaths.size(), mSelectedTemplateItem.getPhotoItemList().size());
                for (int i = 0; i < count; i++) {
                    mSelectedTemplateItem.getPhotoItemList().get(i).imagePath = photoPaths.get(i);
                }
            }
        }

        mTemplateAdapter = new HorizontalPreviewTemplateAdapter(mTemplateItemList, this);
        mTemplateView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mTemplateView.setAdapter(mTemplateAdapter);

        setCollageTab();
        setBottomFeatures();

        // Waits for layout so that the width and height are real values. The listener removes
        // itself after its first run so the initial build happens once. Older platform versions
        // only have the deprecated removal method.
        mContainerLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mOutputScale = ImageUtils.calculateOutputScaleFactor(mContainerLayout.getWidth(), mContainerLayout.getHeight());
                        buildLayout(mSelectedTemplateItem);
                        if(Build.VERSION.SDK_INT>=16){
                            mContainerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }else {
                            mContainerLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                    }
                });
        // Scrolls so the preselected template's preview is visible in the strip.
        if (mTemplateItemList != null && (templateIndex >= 0 && templateIndex < mTemplateItemList.size())) {
            mTemplateView.scrollToPosition(templateIndex);
        }

        // Only text stickers are handled: clicking one opens the text panel, and deleting one
        // closes every panel and clears the feature selection.
        stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {
                if (sticker instanceof TextSticker){
                    showTextRecycler();
                }
            }

            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {
                if (sticker instanceof TextSticker){
                    hideAll();
                    if(allFeatureAdapter!=null){
                        allFeatureAdapter.unselectView();
                    }
                }
            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerFlipped(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerTouchedDown(@NonNull Sticker sticker) {
            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerDoubleTapped(@NonNull Sticker sticker) {
            }

            @Override
            public void onStickerReplaced(@NonNull final Sticker sticker) {
            }
        });

    }
    /**
     * The five panel containers are shown one at a time; hideAll closes them all, and
     * showTextRecycler leaves only the text panel visible.
     */
    public void hideAll(){
        hide(collageContainer);
        hide(ratioContainer);
        hide(stickerContainer);
        hide(bgContainer);
        hide(textContainer);
    }
    public void showTextRecycler(){
        hide(collageContainer);
        hide(ratioContainer);
        hide(stickerContainer);
        hide(bgContainer);
        show(textContainer);
    }
    /**
     * Builds two tabs, layout and border, whose adapter reports clicks back to this activity as
     * the item-click listener.
     */
    private void setCollageTab() {
        titleTabRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        Resources resource = getResources();
        collagetabTitlesArray = new ArrayList<>();
        collagetabTitlesArray.add(new CollageModel(resource.getString(R.string.layout)));
        collagetabTitlesArray.add(new CollageModel(resource.getString(R.string.border)));

        titleTabAdapter = new CollageFeatureAdapter(this, collagetabTitlesArray, this);

        titleTabRecycler.setAdapter(titleTabAdapter);
    }


    /**
     * Builds one model per icon, reading the title at the same index, so the texts array needs at
     * least as many entries as the icons array.
     */
    private void setBottomFeatures() {
        allFeatureRecycler = (RecyclerView) findViewById(R.id.collageFeaturesRecycler);
        allFeatureRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        for (int i = 0; i < AppAssets.editor_collage_icons.length; i++) {
            CollageMakerModel model = new CollageMakerModel();
            model.setImageTitle(AppAssets.editor_collage_texts[i]);
            model.setImageDrawable(AppAssets.editor_collage_icons[i]);
            arrayList.add(model);
        }

        allFeatureAdapter = new CollageAllFeatureAdapter(this, arrayList, this);
        allFeatureRecycler.setAdapter(allFeatureAdapter);
    }


    /**
     * Picks frames or plain templates by the flag, then keeps only templates whose slot count
     * equals mImageInTemplateCount. For example, with a count of 3, only three-photo templates
     * remain.
     */
    private void loadFrameImages(boolean isFrame) {
        ArrayList<TemplateItem> allTemplates = new ArrayList<>();
        if (!isFrame) {
            allTemplates.addAll(TemplateImageUtils.loadTemplates());

        } else {
            allTemplates.addAll(FrameImageUtils.loadFrameImages(this));

        }

        mTemplateItemList = new ArrayList<TemplateItem>();
        if (mImageInTemplateCount > 0) {
            for (TemplateItem item : allTemplates) {
                if (item.getPhotoItemList().size() == mImageInTemplateCount) {
                    mTemplateItemList.add(item);
                }
            }
        } else {
            mTemplateItemList.addAll(allTemplates);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static field would otherwise keep this screen's views after it is gone.
        if (mContainerLayout != null && mContainerLayout.getContext() == this) {
            mContainerLayout = null;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // indexOf returns -1 when the selected item is not in the list, and that is saved as 0.
        int index = mTemplateItemList.indexOf(mSelectedTemplateItem);
        if (index < 0) {
            index = 0;
        }
        outState.putInt("mSelectedTemplateItemIndex", index);

        ArrayList<String> photoItemImagePaths = new ArrayList<String>();
        // A null path is replaced with an empty string on the item itself. loadTemplate treats an
        // empty path the same as null, through its length check. The selected template must be
        // non-null here.
        for (PhotoItem item : mSelectedTemplateItem.getPhotoItemList()) {
            if (item.imagePath == null) {
                item.imagePath = "";
            }
            photoItemImagePaths.add(item.imagePath);
        }
        outState.putStringArrayList("photoItemImagePaths", photoItemImagePaths);

        outState.putInt("mImageInTemplateCount", mImageInTemplateCount);
        outState.putBoolean("mIsFrameImage", mIsFrameImage);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    protected abstract int getLayoutId();

    @Override
    public void onPreviewTemplateClick(final TemplateItem item) {
        // The counter advances on every preview click, whether or not an ad is ready.
        setAdCounter();
        if (interstitialAd != null) {
            interstitialAd.show(this);
            // The dismissal callback also calls loadInterstitialAd. That call only sends a request
            // if the counter is back at 0, and setAdCounter has just raised it to at least 1.
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // An interstitial is dropped once dismissed so it is not shown again. The
                    // template switch waits for dismissal (or a failed show) so the layout is rebuilt behind a closed
                    // ad.
                    interstitialAd = null;
                    loadInterstitialAd();
                    loadTemplate(item);
                    Log.d(TAG, "The ad was dismissed.");
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // A failed show takes the dismissal path, so the template still switches and
                    // the ad reference is dropped.
                    onAdDismissedFullScreenContent();
                }
            });
        } else {
            loadTemplate(item);
        }
    }


    /**
     * First copies each non-empty path of the current template into mSelectedPhotoPaths,
     * overwriting the entry at that slot or appending when the list is shorter. Then it fills only
     * the empty slots of the new template from that list. For example, if slots A,B,C are switched
     * to an empty two-slot template, it gets A,B. A later switch to a four-slot template still
     * finds C for slot 2.
     */
    protected void loadTemplate(TemplateItem item) {
        mSelectedTemplateItem.setSelected(false);
        for (int i = 0; i < mSelectedTemplateItem.getPhotoItemList().size(); i++) {
            PhotoItem photoItem = mSelectedTemplateItem.getPhotoItemList().get(i);//from selected item
            if (photoItem.imagePath != null && photoItem.imagePath.length() > 0) {

                if (i < mSelectedPhotoPaths.size() ){
                    mSelectedPhotoPaths.set(i,photoItem.imagePath);
                    Log.e(TAG_Paths, "path updated: "+mSelectedPhotoPaths);
                }else{
                    mSelectedPhotoPaths.add(photoItem.imagePath);
                }
            }
        }

        int count = Math.min(mSelectedPhotoPaths.size(), item.getPhotoItemList().size());
        for (int i = 0; i < count; i++) {
            PhotoItem newPhotoItem = item.getPhotoItemList().get(i);
            if (newPhotoItem.imagePath == null || newPhotoItem.imagePath.length() < 1) {
                newPhotoItem.imagePath = mSelectedPhotoPaths.get(i);
            }
        }
        mSelectedTemplateItem = item;
        mSelectedTemplateItem.setSelected(true);
        // Refreshes every preview so the selection highlight moves from the old template to the
        // new one.
        mTemplateAdapter.notifyDataSetChanged();
        buildLayout(item);
    }

    /**
     * The dialog is built once and reused. Its checked item is read from preferences only at build
     * time, but a choice still updates the stored value, mLayoutRatio and the layout together.
     */
    public void showRatioDialog() {
        if (mRatioDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            String[] items = {"Square", getString(R.string.fit), getString(R.string.golden_ratio)};
            builder.setTitle(R.string.select_ratio);
            int index = mPref.getInt(RATIO_KEY, RATIO_FIT);
            builder.setSingleChoiceItems(items, index, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // commit writes synchronously, so the preference is stored before the rebuild
                    // runs.
                    mPref.edit().putInt(RATIO_KEY, which).commit();
                    mLayoutRatio = which;
                    dialog.dismiss();
                    buildLayout(mSelectedTemplateItem);
                }
            });
            mRatioDialog = builder.create();
        }
        mRatioDialog.show();
    }
    protected InterstitialAd interstitialAd;
    /**
     * A request goes out only when the counter is 0 and the app is not the pro version. Only a
     * successful load replaces interstitialAd; a failed load leaves it unchanged.
     */
    public void loadInterstitialAd() {
        if (interstitialAdCounter == 0) {
            if(!AppController.isProVersion) {
                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(this, getResources().getString(R.string.Interstitial_ID), adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        interstitialAd = ad;
                        Log.i(TAG, "onAdLoaded");
                    }
                });
            }

        }
    }
    /**
     * Counts preview clicks. setAdCounter resets it to 0 when it reaches 2, and only for non-pro
     * users.
     */
    public int interstitialAdCounter = 0;

    /**
     * Trace for a non-pro user starting at 0: the calls go 0→1, then 1→2, and at 2 the counter
     * resets to 0, loads, and ends at 1. So a new ad is requested on every second click after the
     * first. For pro users the counter is never reset and keeps growing.
     */
    protected void setAdCounter() {
        if (interstitialAdCounter == 2) {
            if(!AppController.isProVersion) {
                interstitialAdCounter = 0;
                loadInterstitialAd();
            }
        }
        interstitialAdCounter++;
    }

}

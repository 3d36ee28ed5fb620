/*
 * Runs the grid collage editor. It builds a GridPhotoLayout sized to the container and the chosen
 * ratio, and two seek bars set the spacing and corner rounding. Users can also edit or replace
 * single photos, add stickers, text and backgrounds, and save the composed sticker view. The tool
 * buttons in onFeatureClick toggle their panels. The isEditor flag set there decides whether the
 * next cell touch opens EditorActivity. Picked or edited images come back through onActivityResult
 * by request code and update currentImage and mSelectedPhotoPaths at lastEditPosition. Saving runs
 * SaveBitmapAsFile in the background, then shows a loaded interstitial before opening
 * SaveAndShareActivity with the intent that saveClickListener prepared.
 */
package collage.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Layout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import base.TextSticker.Fragment.MainTextFragment;
import base.TextSticker.Helper.ConstantsText;
import base.activities.EditorActivity;
import base.activities.SaveAndShareActivity;
import base.appcontroller.AppController;
import base.classes.AppAssets;
import base.classes.AppConstants;
import base.dialouges.ExitDialogue;
import base.fragments.BgsApiFragment;
import base.fragments.StickerFragment;
import base.utils.AppUtils;
import base.utils.SaveImageUtils;

import collage.fragments.RatioFragment;
import collage.frame.GridPhotoImageView;
import collage.frame.GridPhotoLayout;
import collage.model.TemplateItem;
import collage.utils.ImageUtils;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.esafirm.imagepicker.model.Image;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.elrodex.photo.editor.photo.effects.filters.R;
import com.xiaopo.flying.sticker.TextSticker;

import java.io.File;
import java.util.List;

/**
 * Containers, the sticker view, the toolbar, ad fields, request codes and the hide/show helpers
 * are not declared here, so they come from CollageBaseActivity.
 */
public class GridPhotoActivity extends CollageBaseActivity {

    /**
     * Null until buildLayout first runs, so the seek bar listeners and onSaveInstanceState check
     * it before use.
     */
    private GridPhotoLayout mFramePhotoLayout;
    /**
     * Bar progress maps linearly onto pixel values: 0..MAX_SPACE_PROGRESS gives 0..MAX_SPACE, and
     * 0..MAX_CORNER_PROGRESS gives 0..MAX_CORNER.
     */
    private SeekBar mSpaceBar, mCornerBar;
    // maximum space between grid items
    private static final float MAX_SPACE = ImageUtils.pxFromDp(AppController.getAppContext(), 30);
    /**
     * These are computed from the application context when the class loads, so AppController must
     * already hold its context before this activity class is first used.
     */
    private static final float MAX_CORNER = ImageUtils.pxFromDp(AppController.getAppContext(), 60);
    private static final float DEFAULT_SPACE = ImageUtils.pxFromDp(AppController.getAppContext(), 2);
    private ViewGroup mSpaceLayout;
    /**
     * Holds the restored bundle only until the first buildLayout hands it to the grid, then it is
     * cleared so later rebuilds (for example after a ratio change) start fresh.
     */
    private Bundle mSavedInstanceState;
    /**
     * With 300 steps over 30dp, each space step is 0.1dp; the corner bar's 200 steps over 60dp
     * give 0.3dp per step.
     */
    private static final float MAX_SPACE_PROGRESS = 300;
    private static final float MAX_CORNER_PROGRESS = 200;
    /**
     * Current spacing and corner radius in pixels; they survive recreation through the "mSpace"
     * and "mCorner" keys.
     */
    private float mSpace = DEFAULT_SPACE, mCorner = 0;
    /**
     * Makes the banner-triggered template load happen once, even if the banner later loads again.
     */
    private Boolean isFirstTime = true;
    private FrameLayout adContainerView;
    protected TextSticker textSticker;

    // event name for analytics
    private String eventName;
    /**
     * Built by saveClickListener just before the save task starts and read in onPostExecute; each
     * save replaces it.
     */
    Intent intent;
    /**
     * Time of the last text-panel opening from SystemClock.elapsedRealtime, used to ignore
     * reopenings within 2 seconds.
     */
    private long mLastClickTime = 0;


    /**
     * Shared by the action bar back view and the toolbar back button; both show the exit dialog
     * instead of finishing at once.
     */
    private final View.OnClickListener onBackPressed = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ExitDialogue.getInstance(GridPhotoActivity.this).showDialogue();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        // Restores the grid settings; the bundle is also kept so buildLayout can hand per-cell
        // state to the new GridPhotoLayout.
        if (savedInstanceState != null) {
            mSpace = savedInstanceState.getFloat("mSpace");
            mCorner = savedInstanceState.getFloat("mCorner");
            mSavedInstanceState = savedInstanceState;
        }
        eventName = getIntent().getStringExtra("eventName");
        // Creates the saving HUD up front; only SaveBitmapAsFile shows and dismisses it.
        waitDialogue();
        // In the free version the first template load waits for the banner's onAdLoaded, then runs
        // 50ms later, once, guarded by isFirstTime.
        if(!AppController.isProVersion){
            adContainerView = findViewById(R.id.ad_view_container);
            loadBanner(adContainerView);
            loadInterstitialAd();
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(isFirstTime){
                                loadTemplate(mSelectedTemplateItem);
                                isFirstTime=false;
                            }
                        }
                    },50);
                }
            });
        }

        findViewById(R.id.backActionbar).setOnClickListener(onBackPressed);
        mSpaceLayout = findViewById(R.id.adjustLayout);
        mSpaceBar = findViewById(R.id.spaceBar);
        mSpaceBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Example: progress 150 of 300 gives MAX_SPACE * 150 / 300, half of 30dp, so 15dp
                // in pixels.
                mSpace = MAX_SPACE * seekBar.getProgress() / MAX_SPACE_PROGRESS;
                if(mFramePhotoLayout != null){
                    // setSpace takes both values, so the corner radius already in use is passed
                    // along unchanged.
                    mFramePhotoLayout.setSpace(mSpace, mCorner);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mCornerBar = findViewById(R.id.cornerBar);
        mCornerBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Example: progress 50 of 200 gives a quarter of MAX_CORNER, so 15dp in pixels.
                mCorner = MAX_CORNER * seekBar.getProgress() / MAX_CORNER_PROGRESS;
                if(mFramePhotoLayout != null){
                    mFramePhotoLayout.setSpace(mSpace, mCorner);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The adjustment panel starts hidden and the template list visible, matching
        // onCollageItemClick position 0.
        hide(mSpaceLayout);
        show(mTemplateView);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putFloat("mSpace", mSpace);
        outState.putFloat("mCorner", mCorner);
        // The grid adds its own state to the same bundle; buildLayout gives it back through
        // restoreInstanceState.
        if(mFramePhotoLayout != null) {
            mFramePhotoLayout.saveInstanceState(outState);
        }
    }

    private void setupToolbar() {
        toolbar = findViewById(R.id.toolbarCollage);
        toolbar.setTitle("Collage");
        toolbar.setDoneText("Save");
        toolbar.showDoneButton(true);
        toolbar.setOnBackClickListener(onBackPressed);
        // Done triggers saveClickListener, which is a field assigned at construction, so it is
        // already set when onCreate calls this.
        toolbar.setOnDoneClickListener(saveClickListener);
    }

    @Override
    public void onBackPressed() {
        ExitDialogue.getInstance(this).showDialogue();
    }

    @Override
    protected void buildLayout(TemplateItem template) {
        mFramePhotoLayout = new GridPhotoLayout(this, template.getPhotoItemList());
        mFramePhotoLayout.setQuickActionClickListener(this);
        int layoutWidth = mContainerLayout.getWidth();
        int layoutHeight = mContainerLayout.getHeight();
        if (mLayoutRatio == RATIO_SQUARE) {
            if(layoutWidth > layoutHeight){
                layoutWidth = layoutHeight;
            }else {
                layoutHeight = layoutWidth;
            }
        } else if (mLayoutRatio == RATIO_GOLDEN){
            // Portrait example: 1080x1500. Since 1080*1.618 = 1747 >= 1500, the width becomes
            // 1500/1.618 = 927, giving 927x1500. With 1000x2000, 1618 < 2000, so the height
            // shrinks to 1618 instead.
            if(layoutWidth <= layoutHeight){
                if(layoutWidth * 1.61803398875 >= layoutHeight){
                    layoutWidth = (int) (layoutHeight / 1.61803398875);
                }else{
                    layoutHeight = (int) (layoutWidth * 1.61803398875);
                }
            }else if (layoutHeight <= layoutWidth){
                if(layoutHeight * 1.61803398875 >= layoutWidth){
                    layoutHeight = (int) (layoutWidth / 1.61803398875);
                }else{
                    layoutWidth = (int) (layoutHeight * 1.61803398875);
                }
            }
        }
        // The output scale depends on the final grid size and goes into build together with the
        // current space and corner values.
        mOutputScale = ImageUtils.calculateOutputScaleFactor(layoutWidth, layoutHeight);
        mFramePhotoLayout.build(layoutWidth, layoutHeight, mOutputScale, mSpace, mCorner);
        // Restored at most once, right after the first build, so saved cell state lands on freshly
        // built cells.
        if(mSavedInstanceState != null){
            mFramePhotoLayout.restoreInstanceState(mSavedInstanceState);
            mSavedInstanceState = null;
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(layoutWidth, layoutHeight);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        // Removing the old views first makes each rebuild replace the grid rather than stack a
        // second one.
        mContainerLayout.removeAllViews();
        mContainerLayout.addView(mFramePhotoLayout, layoutParams);
        // Moves the bars back onto the current values. Example: DEFAULT_SPACE (2dp) gives progress
        // 2/30*300 = 20. The int cast truncates, and when the progress changes the listener
        // recomputes mSpace from that whole step.
        mSpaceBar.setProgress((int) (mSpace * MAX_SPACE_PROGRESS / MAX_SPACE));
        mCornerBar.setProgress((int) (mCorner * MAX_CORNER_PROGRESS / MAX_CORNER));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning result clears the highlighted tool in the feature bar.
        if (allFeatureAdapter != null) {
            allFeatureAdapter.unselectView();
        }
        // Request 105 comes from replaceImageDialogue. When an interstitial is loaded, the picked
        // image is applied once the ad is dismissed or fails to show; otherwise it is applied at once.
        if (requestCode == 105 && resultCode == RESULT_OK && data != null) {

            setAdCounter();
            if (interstitialAd != null) {
                interstitialAd.show(GridPhotoActivity.this);
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Set the ad reference to null so you don't show the ad a second time.
                        interstitialAd = null;
                        loadInterstitialAd();
                        receiveImageResult(data);
                        Log.d(TAG, "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A failed show goes through the dismissal path, so the picked image is
                        // still applied and a new ad requested.
                        onAdDismissedFullScreenContent();
                    }
                });
            } else {
                receiveImageResult(data);
            }
        }


        // Request 100 sets the collage background: the first picked image is loaded by Glide and
        // set as the container's background once ready.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            String imagePath = null;
            try {
                // The "imagePath" extra holds a list of picked Image objects, not a string; a
                // missing or empty list throws and ends in the error toast.
                List<Image> pickedImages = data.getParcelableArrayListExtra("imagePath");
                imagePath = pickedImages.get(0).getPath();
            } catch (Exception e) {
                showErrorToast("Something went wrong.Try Again!");
            }
            if (imagePath != null) {
                Glide.with(getApplicationContext())
                        .load(imagePath)
                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                mContainerLayout.setBackground(resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
            }
        }
        // An edited photo comes back as a file Uri; its path replaces the slot found when editing
        // began and reloads the touched cell.
        if (requestCode == Editor_REQ_CODE && resultCode == RESULT_OK && data != null) {
            String result = data.getData().getPath();
            if (result != null && currentImage != null){
                // The bounds check keeps a stale index from throwing; the cell is still updated
                // even when the list slot is skipped.
                if (lastEditPosition<mSelectedPhotoPaths.size()){
                    mSelectedPhotoPaths.set(lastEditPosition, result);
                }
                currentImage.setImagePath(result);
                Log.e(TAG_Paths, "Photo_Paths: "+mSelectedPhotoPaths);
            }

        }
    }

    /**
     * Applies the first picked image to the double-tapped cell (currentImage) and its slot in
     * mSelectedPhotoPaths; on a bad extra only the toast appears.
     */
    private void receiveImageResult(Intent data) {
        String imagePath = null;
        try {
            List<Image> pickedImages = data.getParcelableArrayListExtra("imagePath");
            imagePath = pickedImages.get(0).getPath();

        } catch (Exception e) {
            showErrorToast("Something went wrong.Try Again!");
        }
        if (imagePath != null && currentImage!=null) {
            if (lastEditPosition<mSelectedPhotoPaths.size()){
                mSelectedPhotoPaths.set(lastEditPosition, imagePath);
            }
            currentImage.setImagePath(imagePath);
        }
    }

    @Override
    public void onCollageItemClick(View view, int position) {
        // 0: grid templates, 1: space and corner adjustment
        if (position == 0) {
            hide(mSpaceLayout);
            show(mTemplateView);
        } else if (position == 1) {
            hide(mTemplateView);
            show(mSpaceLayout);
        }
    }
    /**
     * Non-cancellable spinner labelled "Saving" that dims the screen by half; built once in
     * onCreate.
     */
    KProgressHUD waitDialogue;
    private void waitDialogue() {
        waitDialogue = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Saving")
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
    }

    /*▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬*
     ██ Touching an Image from collage in edit mode = Edit this Image
     ██ Double click on Image from collage : Replace Image with New Image
     ▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬*/

    @Override
    public void onImageTouchListner(GridPhotoImageView currentImage) {
        // Called on a single cell touch. It first closes every tool panel. If the Edit tool armed
        // isEditor, the flag is used up here, so each arming opens the editor for just one touch.
        // The editor only opens when the cell has a loaded image and a non-empty path.
        if (allFeatureAdapter != null) {
            allFeatureAdapter.unselectView();
        }

        hide(collageContainer);
        hide(ratioContainer);
        hide(textContainer);
        hide(stickerContainer);
        hide(bgContainer);

        if(isEditor) {
            isEditor = false;
            this.currentImage = currentImage;
            if (currentImage.getImage() != null && currentImage.getPhotoItem().imagePath != null &&
                    currentImage.getPhotoItem().imagePath.length() > 0) {

                Uri editedImageUri = Uri.fromFile(new File(currentImage.getPhotoItem().imagePath));
                // The slot index is stored before the editor opens so the Editor_REQ_CODE result
                // knows which path to replace.
                lastEditPosition = getUriPosition(editedImageUri);
                requestEditingImage(editedImageUri);
            }
        }
        // hideAll also runs whenever the selected sticker is a text sticker, whatever the edit
        // mode.
        if(stickerView.getCurrentSticker() instanceof TextSticker){
            hideAll();
        }

    }

    @Override
    public void onDoubleTouchListner(GridPhotoImageView currentImage) {
        // The touched cell is remembered so the request-105 result, applied in receiveImageResult,
        // replaces this cell.
        this.currentImage = currentImage;
        replaceImageDialogue();

    }

    /**
     * The editor gets the image Uri and the collage feature name; its result returns under
     * Editor_REQ_CODE.
     */
    public void requestEditingImage(Uri uri) {
        Intent editorIntent = new Intent(this, EditorActivity.class);
        editorIntent.putExtra("editedImageUri", uri);
        editorIntent.putExtra("mainFeatureName", AppConstants.featureCollage);
        startActivityForResult(editorIntent, Editor_REQ_CODE);
        Animatoo.animateFade(this);
    }



    /**
     * Linear search that compares each stored path with the Uri's path and returns the first
     * match. With no match it returns 0, so the first slot is overwritten. With duplicate paths
     * the earliest index wins.
     */
    private int getUriPosition(Uri editedImageUri) {
        for (int i=0; i< mSelectedPhotoPaths.size() ;i++){
            if (mSelectedPhotoPaths.get(i).equals(editedImageUri.getPath())){
                Log.e(TAG_Paths, "getUriPosition: " + editedImageUri.getPath());
                return i;
            }
        }
        return 0;
    }

    /* ▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬
         ██ Handling click on custom collage tools
         ▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬*/

    @Override
    public void onFeatureClick(View view, int position) {
        // Positions: 0 templates, 1 edit mode, 2 backgrounds, 3 stickers, 4 text, 5 ratio. Each
        // panel branch hides the other panels and toggles its own; closing it also clears the
        // adapter highlight. Every branch but position 1 turns edit mode off.
        if (position == 0) {
            this.isEditor = false;
            hide(stickerContainer);
            hide(bgContainer);
            hide(ratioContainer);
            hide(textContainer);
            if (collageContainer.isShown()) {
                hide(collageContainer);
                if (allFeatureAdapter != null) {
                    allFeatureAdapter.unselectView();
                }
            } else {
                show(collageContainer);
            }
            return;
        } else if (position == 1) {
            hide(stickerContainer);
            hide(bgContainer);
            hide(collageContainer);
            hide(ratioContainer);
            hide(textContainer);
            // This branch opens no panel; it only arms isEditor so that the next cell touch opens
            // the editor.
            showInfoToast("Select Any Image to Edit");
            this.isEditor = true;
        } else if (position == 2) {
            this.isEditor = false;
            hide(collageContainer);
            hide(ratioContainer);
            hide(textContainer);
            hide(stickerContainer);
            if (bgContainer.isShown()) {
                hide(bgContainer);
                if (allFeatureAdapter != null) {
                    allFeatureAdapter.unselectView();
                }
            } else {
                show(bgContainer);
            }
            // Each panel's fragment is added once and then found by its tag, so repeated taps
            // reuse it.
            if (getSupportFragmentManager().findFragmentByTag(AppUtils.backgroundFragment) == null) {
                AppUtils.addFragment(R.id.bgContainer, AppUtils.backgroundFragment, this, new BgsApiFragment(interstitialAdCounter));
            }
            return;
        } else if (position == 3) {
            this.isEditor = false;
            hide(collageContainer);
            hide(ratioContainer);
            hide(textContainer);
            hide(bgContainer);
            if (stickerContainer.isShown()) {
                hide(stickerContainer);
                if (allFeatureAdapter != null) {
                    allFeatureAdapter.unselectView();
                }
            } else {
                show(stickerContainer);
            }
            if (getSupportFragmentManager().findFragmentByTag(AppUtils.stickerFragment) == null) {
                AppUtils.addFragment(R.id.stickerContainer, AppUtils.stickerFragment, this, new StickerFragment(stickerView, interstitialAdCounter));
            }
            return;
        } else if (position == 4){
            this.isEditor = false;
            hide(collageContainer);
            hide(ratioContainer);
            hide(stickerContainer);
            hide(bgContainer);
            if (textContainer.isShown()) {
                hide(textContainer);
                if (allFeatureAdapter != null) {
                    allFeatureAdapter.unselectView();
                }
            }else {
                // Debounce: after an opening at 10000ms, a reopening at 11500ms is ignored and one
                // at 12100ms goes through. The early return also skips the fragment check below.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                show(textContainer);
                // Added once the panel's layout is done, so it is placed in the shrunk sticker view.
                stickerView.post(this::addSticker);
            }
            // MainTextFragment receives the sticker view and the category at index 1 of
            // mMainSelectionCategory.
            if (getSupportFragmentManager().findFragmentByTag(AppUtils.textsFragment) == null) {
                AppUtils.addFragment(R.id.textContainer, AppUtils.textsFragment, this, new MainTextFragment(this, stickerView, ConstantsText.mMainSelectionCategory[1]));
            }
            return;
        }else if (position == 5) {

            this.isEditor = false;
            hide(collageContainer);
            hide(stickerContainer);
            hide(bgContainer);
            hide(textContainer);
            if (ratioContainer.isShown()) {
                hide(ratioContainer);
                if (allFeatureAdapter != null) {
                    allFeatureAdapter.unselectView();
                }
            } else {
                show(ratioContainer);
            }
            if (getSupportFragmentManager().findFragmentByTag(AppUtils.ratioFragment) == null) {
                AppUtils.addFragment(R.id.ratioContainer, AppUtils.ratioFragment, this, new RatioFragment(this));
            }
            return;
        }
    }
    /**
     * adContainerView is only assigned in the free version, so in pro mode these pass null to
     * hide/show.
     */
    public void hideAdContainer(){
        hide(adContainerView);
    }
    public void showAdContainer(){
        show(adContainerView);
    }

    /**
     * Applies the chosen aspect ratio to the sticker view's ConstraintLayout params, then queues a
     * template reload. The delay of 0 still runs loadTemplate later on the main thread rather than
     * inside this call.
     */
    @Override
    public void onRatioClick(View view, int position) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) (stickerView.getLayoutParams());
        layoutParams.dimensionRatio = AppAssets.ratios[position];
        stickerView.setLayoutParams(layoutParams);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadTemplate(mSelectedTemplateItem);
            }
        },0);
    }

    /*▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬
      ██   Removed current image and replace with another one
      ▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬*/

    private void replaceImageDialogue() {
        // Shows a yes/no dialog. Yes opens the picker for a single image under request 105, and
        // the result replaces currentImage. The dialog only appears while the activity is not
        // finishing and has window focus; otherwise the tap does nothing.
        AlertDialog.Builder alertDialogueBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogueView = inflater.inflate(
                R.layout.replace_image_dialogue, null);
        alertDialogueBuilder.setView(dialogueView);
        final AlertDialog dialog = alertDialogueBuilder.create();
        // The window background is made transparent so only the inflated layout's own shape shows.
        dialog.getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.transparent_drawable));

        TextView yes = dialogueView.findViewById(R.id.yes_exit);
        TextView no = dialogueView.findViewById(R.id.no_exit);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFinishing()) {
                    dialog.dismiss();
                }
                pickImages(GridPhotoActivity.this, "", 1, 105, true);

            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFinishing()) {
                    dialog.dismiss();
                }
            }
        });
        if (!isFinishing() && this.hasWindowFocus()) {
            dialog.show();
        }
    }

    /**
     * Adds a centred placeholder text sticker. saveClickListener refuses to save while the
     * selected text sticker still reads "Text Sticker".
     */
    public void addSticker(){
        textSticker = new TextSticker(this);
        textSticker.setDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.sticker_transparent_background_text));
        textSticker.setText("Text Sticker");
        textSticker.setTextColor(getResources().getColor(R.color.text_sticker_initial_color));
        textSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
        textSticker.resizeText();
        stickerView.addSticker(textSticker,null);
    }

    /**
     * Returns the selected sticker only when it is a TextSticker; null covers both no selection
     * and other sticker types.
     */
    private TextSticker currentTextEntity() {
        if (stickerView != null && stickerView.getCurrentSticker() instanceof TextSticker) {
            return (TextSticker) stickerView.getCurrentSticker();
        }
        return null;
    }


    /**
     * When a text sticker is selected, saving goes ahead only if its text is non-null and changed
     * from the placeholder, with intent name "Editor". A null text does nothing silently. Without
     * a selected text sticker, the activity's simple class name is sent instead.
     */
    private final View.OnClickListener saveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            TextSticker currentTextEntity = currentTextEntity();
            if (currentTextEntity != null){
               if(currentTextEntity.getText()!= null ) {
                   if (!currentTextEntity.getText().equals("Text Sticker")){
                       intent = new Intent(GridPhotoActivity.this, SaveAndShareActivity.class);
                       intent.putExtra(SaveAndShareActivity.intentName, "Editor");
                       new GridPhotoActivity.SaveBitmapAsFile().execute();
                   }else {
                       Toast.makeText(GridPhotoActivity.this, "Please change text using keyboard first!", Toast.LENGTH_SHORT).show();
                   }

               }
            }
            else {
                intent = new Intent(GridPhotoActivity.this, SaveAndShareActivity.class);
                intent.putExtra(SaveAndShareActivity.intentName, GridPhotoActivity.class.getSimpleName());
                new GridPhotoActivity.SaveBitmapAsFile().execute();
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collage_editor;
    }





    /**
     * Shows the HUD, renders stickerView to a bitmap and saves it to the gallery under the first
     * subfolder off the main thread. On a null path it only toasts. Otherwise it opens
     * SaveAndShareActivity, after the interstitial when one is loaded.
     */
    class SaveBitmapAsFile extends AsyncTask<Void, String, String> {

        @Override
        public void onPreExecute() {
            waitDialogue.show();
        }

        @Override
        public String doInBackground(Void... param) {
            // The returned string is the saved file path; null means saving failed and is handled
            // in onPostExecute.
            return SaveImageUtils.saveImageToGallery(GridPhotoActivity.this, stickerView.createBitmap(), AppConstants.subFolder[0]);
        }

        @Override
        public void onPostExecute(final String savedImagePath) {
            waitDialogue.dismiss();
            if (savedImagePath == null) {
                showErrorToast("Oop! Something went wrong");
                return;
            }
            try {
                setAdCounter();
                if (interstitialAd != null) {
                    interstitialAd.show(GridPhotoActivity.this);
                    // Both dismissal and a failed show lead to the same launch, so the share
                    // screen opens either way and a new interstitial is requested.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the ad reference to null so you don't show the ad a second time.
                            interstitialAd = null;
                            loadInterstitialAd();
                            intent.putExtra("savedImagePath", savedImagePath);
                            intent.putExtra("shareFromEditor", true);
                            startActivity(intent);
                            // The analytics event name is eventName plus "save", sent only when
                            // the launching intent supplied an event name.
                            if(eventName!= null) {
                                fbEvent(eventName + "save");
                            }
                            Log.d(TAG, "The ad was dismissed.");
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            onAdDismissedFullScreenContent();
                        }
                    });
                } else {
                    intent.putExtra("savedImagePath", savedImagePath);
                    intent.putExtra("shareFromEditor", true);
                    startActivity(intent);
                    if(eventName!= null) {
                        fbEvent(eventName + "save");
                    }
                }
            }
            catch (Exception e){
                intent.putExtra("savedImagePath", savedImagePath);
                intent.putExtra("shareFromEditor", true);
                startActivity(intent);
                if(eventName!= null) {
                    fbEvent(eventName + "save");
                }
            }

        }
    }

}

/*
 * Runs the shared editing screen; subclasses supply only the layout. It wires a toolbar, a
 * horizontal feature bar, a sticker layer over the edited image and a cropper, and switches which
 * bottom panels are visible. The feature name from the launching intent decides what Done does.
 * For a collage it returns the result to the caller. Otherwise it saves to the gallery and opens
 * the share screen, showing a loaded interstitial first. Results from the image picker, the
 * blender screen and the effects screen come back through onActivityResult and replace the
 * displayed image.
 */
package base.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.adapters.EditorAllFeatureAdapter;
import base.appcontroller.AppController;
import base.classes.AppAssets;
import base.classes.AppConstants;
import base.dialouges.ExitDialogue;
import base.models.CollageMakerModel;
import base.utils.SaveImageUtils;
import base.views.CustomImageView;

import collage.interfaces.AllFeaturesClickListener;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.esafirm.imagepicker.model.Image;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.elrodex.photo.editor.photo.effects.filters.R;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import cropper.CropImageView;

import java.io.File;
import java.util.ArrayList;

/**
 * Passed to the feature adapter as both its context and its click listener, so taps on the bottom
 * bar come back to this activity.
 */
public abstract class EditorBaseActivity extends BaseActivity implements AllFeaturesClickListener {
    /**
     * Request code that onActivityResult matches for effect results; it is public and static so
     * other code can start the effects screen with the same code.
     */
    public static int Req_Code_Effects = 1;
    /**
     * Request code used both when BlenderActivity is started and when its result is matched in
     * onActivityResult.
     */
    private static int BlenderToThis_ID = 2454;
    /**
     * Counts calls to setAdCounter. loadInterstitialAd fetches a new ad only while this is zero,
     * so outside onCreate a reload is attempted on every third call.
     */
    public int interstitialAdCounter = 0;
    EditorAllFeatureAdapter allFeatureAdapter;
    /**
     * One model per editor feature, filled from the parallel icon and text arrays in
     * setBottomFeatures.
     */
    ArrayList<CollageMakerModel> arrayList = new ArrayList<>();
    public static RecyclerView allFeatureRecycler;
    public ViewGroup allFeatureRecyclerViewGroup;
    /**
     * Set in onCreate from the "mainFeatureName" extra. It is compared with the collage constant
     * to choose the toolbar text, the Done behaviour and the back behaviour.
     */
    protected String featureName;
    protected CropImageView cropImageView;
    protected StickerView stickerView;
    protected CustomImageView processedImage;
    protected FrameLayout editorBottomContainer, textContainer, bgStickerContainer;
    KProgressHUD waitDialogue;
    /**
     * Routes the toolbar back button through onBackPressed, so it follows the same
     * collage-or-exit-dialog rule as the system back key.
     */
    protected final View.OnClickListener activityfinishClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onBackPressed();

        }
    };
    /**
     * Done is refused while the cropper is visible. In collage mode it returns the result.
     * Otherwise, a selected text sticker still holding the placeholder "Text Sticker" blocks
     * saving. A selected text sticker with null text does nothing, and no selection or a non-text
     * sticker saves at once.
     */
    protected final View.OnClickListener doneClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (cropImageView.isShown()) {
                showWarningToast("Please close cropper to proceed");
            } else {
                if (featureName.equals(AppConstants.featureCollage)) {
                    new doneEditingCollage().execute();
                } else {
                    // Only the currently selected sticker is checked, not every text sticker on
                    // the canvas.
                    TextSticker textSticker = currentTextEntity();
                    if (textSticker != null) {
                        if (textSticker.getText() != null) {
                            if (!textSticker.getText().equals("Text Sticker")) {
                                // The intent is kept in a field so that
                                // SaveBitmapAsFile.onPostExecute can add the saved path to it
                                // before starting the share screen.
                                intent = new Intent(EditorBaseActivity.this, SaveAndShareActivity.class);
                                intent.putExtra(SaveAndShareActivity.intentName, EditorBaseActivity.class.getSimpleName());
                                new SaveBitmapAsFile().execute();
                            } else {
                                Toast.makeText(EditorBaseActivity.this, "Please change text using keyboard first!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        intent = new Intent(EditorBaseActivity.this, SaveAndShareActivity.class);
                        intent.putExtra(SaveAndShareActivity.intentName, EditorBaseActivity.class.getSimpleName());
                        new SaveBitmapAsFile().execute();
                    }
                }
            }
        }
    };
    /**
     * Shared between the Done path, which targets SaveAndShareActivity, and the picker path, which
     * replaces it with a BlenderActivity intent.
     */
    protected Intent intent;
    protected Uri mImageUri;
    protected String path;
    private FrameLayout adContainerView;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById. featureName must be read before
        // setupToolbar and setBottomFeatures, because both branch on it or pass it on.
        setContentView(getLayoutId());
        featureName = getCustomStringExtras("mainFeatureName");
        setupToolbar();
        setBottomFeatures();
        stickerView = findViewById(R.id.overlay_img);
        processedImage = findViewById(R.id.editImage);
        cropImageView = findViewById(R.id.cropImageView);
        editorBottomContainer = findViewById(R.id.editorBottomContainer);
        bgStickerContainer = findViewById(R.id.bgStickerContainer);
        textContainer = findViewById(R.id.textContainer);
        // Non-pro users get a banner and an initial interstitial load here; the counter is still
        // zero, so that load goes ahead.
        if (!AppController.isProVersion) {
            adContainerView = findViewById(R.id.ad_view_container);
            loadBanner(adContainerView);
            loadInterstitialAd();
        }

        // Tapping the image closes any open text or feature panel and clears the highlighted
        // feature in the bottom bar.
        processedImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideTextRecycler();
                if (allFeatureAdapter != null) {
                    allFeatureAdapter.unselectView();
                }
            }
        });
        // Only clicks and deletions of text stickers react: a click opens the text panel, and
        // deleting one returns to the feature bar.
        stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(@NonNull Sticker sticker) {
            }

            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {
                if (sticker instanceof TextSticker) {
                    showTextRecycler();
                }
            }

            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {
                if (sticker instanceof TextSticker) {
                    hideTextRecycler();
                }
            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker sticker) {
            }

            @Override
            public void onStickerTouchedDown(@NonNull Sticker sticker) {
            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker sticker) {
            }

            @Override
            public void onStickerFlipped(@NonNull Sticker sticker) {
            }

            @Override
            public void onStickerDoubleTapped(@NonNull Sticker sticker) {
            }

            @Override
            public void onStickerReplaced(@NonNull Sticker sticker) {
            }

        });
    }

    /**
     * Returns the selected sticker only when it is a TextSticker; returns null if there is no
     * sticker view, no selection or another sticker type.
     */
    private TextSticker currentTextEntity() {
        if (stickerView != null) {
            if (stickerView.getCurrentSticker() instanceof TextSticker) {
                return (TextSticker) stickerView.getCurrentSticker();
            }
        }
        return null;
    }

    public void hideAdContainer() {
        hide(adContainerView);
    }

    public void showAdContainer() {
        show(adContainerView);
    }

    /**
     * The returned layout must contain every view id looked up in onCreate, setupToolbar and
     * setBottomFeatures.
     */
    protected abstract int getLayoutId();

    /**
     * Collage mode labels the button Apply and titles the screen Collage; every other feature uses
     * Save and Editor. Both buttons are bound to the listeners above.
     */
    protected void setupToolbar() {
        toolbar = findViewById(R.id.toolbarCollage);
        if (featureName.equals(AppConstants.featureCollage)) {
            toolbar.setDoneText(getString(R.string.Apply));
            toolbar.setTitle(getString(R.string.Collage));
        } else {
            toolbar.setDoneText(getString(R.string.Save));
            toolbar.setTitle(getString(R.string.Editor));
        }
        toolbar.showDoneButton(true);
        toolbar.setOnBackClickListener(activityfinishClickListener);
        toolbar.setOnDoneClickListener(doneClickListener);
    }

    /**
     * The loop runs over the icon array, so the text array must be at least as long or indexing it
     * throws.
     */
    private void setBottomFeatures() {

        allFeatureRecyclerViewGroup = findViewById(R.id.bottombar);
        allFeatureRecycler = findViewById(R.id.editorFeaturesRecycler);
        allFeatureRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        for (int i = 0; i < AppAssets.editor_features_icons.length; i++) {
            CollageMakerModel allTools = new CollageMakerModel();
            allTools.setImageTitle(AppAssets.editor_features_texts[i]);
            allTools.setImageDrawable(AppAssets.editor_features_icons[i]);
            arrayList.add(allTools);
        }
        allFeatureAdapter = new EditorAllFeatureAdapter(this, arrayList, this, featureName);
        allFeatureRecycler.setAdapter(allFeatureAdapter);
    }

    /**
     * Collage mode closes at once with a fade. Other features show the exit dialog instead of
     * finishing directly.
     */
    @Override
    public void onBackPressed() {
        if (featureName.equals(AppConstants.featureCollage)) {
            finish();
            Animatoo.animateFade(EditorBaseActivity.this);
        } else
            ExitDialogue.getInstance(EditorBaseActivity.this).showDialogue();
    }

    /**
     * Renders the sticker view to a bitmap, saves it to the third subfolder and returns the file
     * to the caller. Any exception makes doInBackground return null, so the screen stays open and
     * shows an error toast.
     */
    class doneEditingCollage extends AsyncTask<Void, String, File> {
        @Override
        public void onPreExecute() {
            showWaitDialogue("Applying");
        }

        @Override
        public File doInBackground(Void... params) {
            try {
                // The rendered bitmap also replaces the shared processedBitmap.
                processedBitmap = stickerView.createBitmap();
                String path = SaveImageUtils.saveImageToGallery(EditorBaseActivity.this, processedBitmap, AppConstants.subFolder[2]);
                return new File(path);

            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }

        }


        @Override
        public void onPostExecute(File file) {
            waitDialogue.dismiss();
            if (file == null) {
                showErrorToast("Oop! Something went wrong");
                return;
            }
            if (file != null) {
                // The caller gets the file both as a file URI in the data field and as an absolute
                // path under "editedImagePath".
                Intent returnIntent = new Intent();
                returnIntent.setData(Uri.fromFile(file));
                returnIntent.putExtra("editedImagePath", file.getAbsolutePath());
                setResult(RESULT_OK, returnIntent);
                finish();
                Animatoo.animateFade(EditorBaseActivity.this);
            }
        }
    }

    /**
     * Renders the sticker view and saves it to the first subfolder. It yields the saved path, or
     * null if rendering gives no bitmap.
     */
    class SaveBitmapAsFile extends AsyncTask<Void, String, String> {
        @Override
        public void onPreExecute() {
            showWaitDialogue("Saving");
        }

        @Override
        public String doInBackground(Void... params) {
            String path = null;
            Bitmap bitmap = stickerView.createBitmap();
            if (bitmap != null) {
                path = SaveImageUtils.saveImageToGallery(EditorBaseActivity.this, bitmap, AppConstants.subFolder[0]);
            } else {
                path = null;
            }
            return path;
        }


        @Override
        public void onPostExecute(String path) {
            // Dismisses the dialog created in onPreExecute; showWaitDialogue overwrites the field,
            // so this always targets the most recent one.
            waitDialogue.dismiss();
            if (path == null) {
                showErrorToast("Oop! Something went wrong");
            } else {
                try {
                    // Each successful save advances the ad counter. For example, counter 0 becomes
                    // 1 here; on the third save it goes from 2 to 0, a reload starts, and it ends
                    // at 1.
                    setAdCounter();
                    // When an ad is loaded, the share screen opens once the ad is dismissed or fails to show.
                    // The ad reference is cleared there, so the ad is never shown twice.
                    if (interstitialAd != null) {
                        interstitialAd.show(EditorBaseActivity.this);
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // The counter is usually non-zero at this point, so this reload
                                // request is normally skipped until setAdCounter resets the
                                // counter.
                                interstitialAd = null;
                                loadInterstitialAd();
                                intent.putExtra("savedImagePath", path);
                                intent.putExtra("shareFromEditor", true);
                                startActivity(intent);
                                fbEvent(getFunnelKey() + "save");
                                Log.d(TAG, "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                onAdDismissedFullScreenContent();
                            }
                        });
                    } else {
                        intent.putExtra("savedImagePath", path);
                        intent.putExtra("shareFromEditor", true);
                        fbEvent(getFunnelKey() + "save");
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    intent.putExtra("savedImagePath", path);
                    intent.putExtra("shareFromEditor", true);
                    fbEvent(getFunnelKey() + "save");
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Creates a new non-cancellable spinner on each call, so the user cannot dismiss it while the
     * background task runs.
     */
    private void showWaitDialogue(String title) {
        waitDialogue = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(title)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Blender results are used only when the returned intent carries the fromBlender flag.
        if (requestCode == BlenderToThis_ID && resultCode == RESULT_OK && data != null && data.getBooleanExtra("fromBlender", false)) {
            String imgPath = data.getData().getPath();
            try {
                // Clears the old image before the asynchronous load replaces it.
                processedImage.setImageBitmap(null);
                // override(600) caps the decoded size. The loaded bitmap becomes both
                // processedBitmap and the displayed image.
                Glide.with(context).asBitmap().load(imgPath).override(600).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        processedBitmap = resource;
                        processedImage.setImageBitmap(processedBitmap);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Request code 100 is the image picker. Only the first picked image is passed to
        // BlenderActivity, once a loaded interstitial is dismissed or fails to show.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            // Each picker result advances the ad counter in the same way as a save.
            setAdCounter();
            String imgPath = null;
            if (interstitialAd != null) {
                interstitialAd.show(EditorBaseActivity.this);
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        interstitialAd = null;
                        loadInterstitialAd();
                        // The path is read inside the callback from the captured result intent,
                        // using only the first image of the "imagePath" list.
                        String imgPath = ((Image) data.getParcelableArrayListExtra("imagePath").get(0)).getPath();
                        intent = new Intent(EditorBaseActivity.this, BlenderActivity.class);
                        intent.putExtra("blenderAddedImagePath", imgPath);
                        startActivityForResult(intent, BlenderToThis_ID);
                        Animatoo.animateFade(EditorBaseActivity.this);
                        Log.d(TAG, "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        onAdDismissedFullScreenContent();
                    }
                });
            } else {
                // If extracting the path throws, an error toast is shown and imgPath stays null,
                // so BlenderActivity is not started.
                try {
                    imgPath = ((Image) data.getParcelableArrayListExtra("imagePath").get(0)).getPath();
                } catch (Exception e) {
                    showErrorToast("Something went wrong.Try Again!");
                }
                if (imgPath != null) {
                    intent = new Intent(EditorBaseActivity.this, BlenderActivity.class);
                    intent.putExtra("blenderAddedImagePath", imgPath);
                    startActivityForResult(intent, BlenderToThis_ID);
                    Animatoo.animateFade(EditorBaseActivity.this);
                }
            }
        }

        // Effect results are loaded from the returned URI's path without a size override, then
        // replace processedBitmap and the displayed image.
        if (requestCode == Req_Code_Effects && resultCode == RESULT_OK && data != null) {
            Uri uri  = data.getData();
            Log.e("effectInfo", "onActivityResult: " + uri.getPath());
            Glide.with(context).asBitmap().load(uri.getPath())
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            processedBitmap = resource;
                            processedImage.setImageBitmap(processedBitmap);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }


    }

    /**
     * Returns to the feature bar by hiding the editor, text and background-sticker panels.
     */
    public void hideTextRecycler() {
        hide(editorBottomContainer);
        hide(textContainer);
        hide(bgStickerContainer);
        show(allFeatureRecycler);
        show(allFeatureRecyclerViewGroup);
    }

    /**
     * Hides every bottom panel, including the feature bar itself.
     */
    public void hideAll() {
        hide(editorBottomContainer);
        hide(textContainer);
        hide(bgStickerContainer);
        hide(allFeatureRecycler);
        hide(allFeatureRecyclerViewGroup);
    }

    /**
     * Shows only the text panel. It needs setBottomFeatures to have run, because it calls the
     * adapter directly.
     */
    public void showTextRecycler() {
        allFeatureAdapter.unselectView();
        show(textContainer);
        hide(allFeatureRecycler);
        hide(allFeatureRecyclerViewGroup);
        hide(bgStickerContainer);
        hide(editorBottomContainer);

    }

    /**
     * Only changes what is displayed; processedBitmap is left untouched.
     */
    public void updateImage(Bitmap bitmap) {
        processedImage.setImageBitmap(bitmap);
    }

    /**
     * Image and cropper are shown one at a time, and the Done listener checks the cropper's
     * visibility.
     */
    public void showProcessedImage() {
        hide(cropImageView);
        show(processedImage);
    }

    public void showCropperImage() {
        hide(processedImage);
        show(cropImageView);
    }

    public Bitmap getCroppedBitmap() {
        return cropImageView.getCroppedBitmap();
    }

    public void setCropperRatio(int w, int h) {
        cropImageView.setCustomRatio(w, h);
    }

    public void setCropMode(CropImageView.CropMode mode) {
        cropImageView.setCropMode(mode);

    }

    public void updateCropperImage(Bitmap bitmap) {
        cropImageView.setImageBitmap(bitmap);
    }

    /**
     * Returns the extra for the key, falling back to the editor feature constant when that key is
     * absent. It reads the intent's extras bundle, so the launching intent must carry one.
     */
    public String getCustomStringExtras(String key) {
        String value = AppConstants.featureEditor;
        if (getIntent().getExtras().getString(key) != null) {
            value = getIntent().getExtras().getString(key);
        }
        return value;
    }

    /**
     * Loads only while the counter is zero and the user is not pro. Only success is handled: it
     * stores the ad, and a failed load leaves the field unchanged.
     */
    public void loadInterstitialAd() {
        if (interstitialAdCounter == 0 && !AppController.isProVersion) {
            AdRequest adRequest = new AdRequest.Builder().build();


            // Load an ad.
            InterstitialAd.load(this, getResources().getString(R.string.Interstitial_ID), adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            EditorBaseActivity.this.interstitialAd = interstitialAd;
                            Log.i(TAG, "onAdLoaded");
                        }
                    });
        }
    }

    /**
     * When the counter reaches 2 it is reset to zero and a load is attempted before incrementing.
     * The sequence therefore runs 1, 2, then back to 1 with a reload.
     */
    private void setAdCounter() {
        if (interstitialAdCounter == 2 && !AppController.isProVersion) {
            interstitialAdCounter = 0;
            loadInterstitialAd();
        }
        interstitialAdCounter++;
    }
}

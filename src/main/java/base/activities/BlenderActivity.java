/*
 * Lets the user lay a picked photo over a background image, move and scale it, change its opacity,
 * erase parts of it and save the combined picture. The background starts as
 * EditorActivity.processedBitmap and can be swapped for bundled asset images. The photo sits in
 * addedImageView over blendmainImgview inside blendviewLayout. Erasing copies the photo's
 * on-screen rendering into lastEditedBitmap and bitmapMaster, records each stroke as a Path with
 * its width so strokes can be undone, redone and replayed, and puts the result back in the photo
 * view. Done captures blendviewLayout, saves it in an AsyncTask and returns the file to the
 * caller. Interstitial ads, paced by interstitialAdCounter, come before several of these actions.
 */
package base.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.adapters.BlenderBgsAdapter;
import base.appcontroller.AppController;
import base.backgrounderaser.BrushImageView;
import base.backgrounderaser.TouchImageView;
import base.classes.AppConstants;
import base.fetch_assets.FetchAssetsBlend;
import base.interfaces.BlendBgItemClickListener;
import base.models.BlendAssetsModel;
import base.multitouch_listener.MultiTouchListener;
import base.utils.BaseImageUtils;
import base.utils.SaveImageUtils;
import base.views.CustomImageView;

import collage.controller.Constants;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.esafirm.imagepicker.model.Image;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.elrodex.photo.editor.photo.effects.filters.R;
import com.xw.repo.BubbleSeekBar;

import java.io.File;
import java.util.ArrayList;
import java.util.Vector;

/**
 * Also acts as the click listener for the bottom tool buttons and the undo/redo icons, and
 * receives thumbnail clicks from BlenderBgsAdapter through BlendBgItemClickListener.
 */
public class BlenderActivity extends BaseActivity implements View.OnClickListener, BlendBgItemClickListener {
    /**
     * defaultbgbitmap keeps the incoming background so the first thumbnail can restore it.
     * defaultaddedPhotoBitmap is the last accepted look of the photo: the freshly loaded image, or
     * the result of the last accepted erase. Cancelling the eraser reloads it.
     */
    private Bitmap defaultbgbitmap,defaultaddedPhotoBitmap;
    private CustomImageView blendmainImgview, addedImageView;
    private ConstraintLayout editorBottomContainer, addPhotoLayout, adjustmentLayout, backgroundsLayout,
            editorBottomButtonsLayout, eraserLayout, eraserUndoRedoToolbar, eraserSeekbarslayout, opacitySeekbarLayout,
            blendviewLayout;
    private RecyclerView blendBgsRecycler;
    private BrushImageView eraserBrushImgview;
    private TouchImageView eraserTouchImgview;
    private ImageView undoImgView, redoImgView;
    private BubbleSeekBar eraserSeekBarSize, eraserSeekBarOffset, opacitySeekbar;
    /**
     * On-screen brush diameter in pixels. The size seekbar shows brushSize - 20, so its 0..150
     * range maps to 20..170 px, and the default 70 shows as 50.
     */
    private float brushSize = 70;
    /**
     * Vertical distance in screen pixels between the finger and the erase point. moveTopoint and
     * lineTopoint subtract it from the touch y, so with offset 100 a finger at y 500 erases at
     * screen y 400.
     */
    private int offset;
    private Point mainViewSize;
    private LinearLayout llTopBar;

    protected final View.OnClickListener activityfinishClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onBackPressed();
            Animatoo.animateFade(BlenderActivity.this);
        }
    };
    /**
     * Stroke history as parallel lists: paths.get(i) is drawn with brushSizes.get(i), and
     * redoPaths pairs with redoBrushSizes the same way. Every add and remove must touch both lists
     * at the same index, or replay gives strokes the wrong widths.
     */
    private ArrayList<Path> paths, redoPaths;

    public static boolean startResultErase = false;
    private float currentx, currenty;
    /**
     * touchMode is 0 when idle, 1 while a one-finger erase stroke is drawn, and 2 while a multi-finger
     * gesture goes to the view for zoom and pan.
     */
    private int touchMode, undoHistory = -1, redoHistory = -1, imageViewWidth, imageViewHeight, updatedBrushSize;
    /**
     * originalBitmap is the full-size source that resizeBitmapByCanvas and the resized branch of
     * makeHighResolutionOutput work from. bitmapMaster is the working bitmap the eraser view
     * shows. lastEditedBitmap is the base that stored strokes are replayed over.
     * highResolutionOutput holds the result of an accepted erase. finalBlendedBitmap is the
     * capture saved by Done.
     */
    private Bitmap originalBitmap, bitmapMaster, addedPhotoBitmap, highResolutionOutput, finalBlendedBitmap;
    private Bitmap lastEditedBitmap;
    private Canvas canvasMaster;
    private Vector<Integer> brushSizes, redoBrushSizes;
    private Path drawingPath;
    /**
     * isImageResized picks which branch makeHighResolutionOutput takes. isTouchOnBitmap records
     * whether the current stroke reached inside the bitmap. A stroke that stays outside is drawn
     * but never recorded.
     */
    private boolean isImageResized, isTouchOnBitmap;
    /**
     * Counts move points in the current stroke, up to initialDrawingCountLimit. When it reaches
     * 20, isMultipleTouchErasing turns on and a second finger no longer switches the touch view
     * into zoom and pan.
     */
    private int initialDrawingCount;
    private boolean isMultipleTouchErasing;
    private final int initialDrawingCountLimit = 20;
    /**
     * At most ten strokes stay undoable. When an eleventh is committed, the oldest is drawn into
     * lastEditedBitmap for good and dropped from the lists.
     */
    private final int undoLimit = 10;
    private boolean landscape;
    KProgressHUD waitDialogue;
    private FrameLayout adContainerView;
    private InterstitialAd interstitialAd;
    /**
     * Paces interstitials. setAdCounter raises it on each ad-gated action, and loadInterstitialAd
     * only requests an ad while it is zero.
     */
    public int interstitialAdCounter = 0;
    /**
     * The opacity range 0..255 matches ImageView image alpha, so the default 127 makes the photo
     * about half transparent.
     */
    int minOpacity = 0, maxOpacity = 255, currentOpacity = 127, sectionsBlur=1,imgopacitydefault;

    private TextView blenderTitleAddPhoto;
    private Boolean imageAdded = false;
    /**
     * Reads the drawing cache that initView enabled on blendviewLayout, so the capture holds the
     * background and the photo with its current position, scale and alpha. The capture is taken
     * here on the main thread, before the save runs in the background.
     */
    protected final View.OnClickListener doneClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finalBlendedBitmap = blendviewLayout.getDrawingCache();
            new doneEditingBlender().execute();
        }
    };
    /**
     * Leaves the eraser without keeping its strokes. Entering the eraser cleared the photo view,
     * so the last accepted version is loaded back in, downscaled to 600 px.
     */
    private final View.OnClickListener eraserCrossClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            setEraserViewsVisibilty(false);
            bottomActions.setTitle("Blend");
            bottomActions.showCrossButton(false);
            bottomActions.showProceedButton(false);
            Glide.with(context).asBitmap().load(defaultaddedPhotoBitmap).override(600).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    addedImageView.setImageBitmap(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }
    };

    /**
     * Closes the opacity panel through the same bottom bar reset that the tick listener uses.
     */
    private final View.OnClickListener opacityCrossClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            setOpacityViewsVisibilty(false);
            bottomActions.setTitle("Blend");
            bottomActions.showCrossButton(false);
            bottomActions.showProceedButton(false);
            // Cancel returns the slider and the image alpha to currentOpacity, the last accepted value.
            setProgress(minOpacity, maxOpacity, currentOpacity,sectionsBlur);
        }
    };
    /**
     * Accepts the opacity shown on the slider. Keeping it in currentOpacity means a later cancel
     * restores this value instead of the one before it.
     */
    private final View.OnClickListener opacityTickClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            setOpacityViewsVisibilty(false);
            bottomActions.setTitle("Blend");
            bottomActions.showCrossButton(false);
            bottomActions.showProceedButton(false);
           addedPhotoBitmap = highResolutionOutput;
            currentOpacity = opacitySeekbar.getProgress();
        }
    };
    private final View.OnClickListener eraserTickClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Counts this action toward the ad cycle before deciding whether an ad is shown.
            setAdCounter();

            // A loaded ad is shown first, and the erase result is applied once it is dismissed or
            // fails to show. The field is cleared because a shown interstitial cannot be shown again.
            if (interstitialAd != null) {
                interstitialAd.show(BlenderActivity.this);
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        interstitialAd = null;
                        loadInterstitialAd();
                        eraserTick();

                        Log.d(TAG, "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        onAdDismissedFullScreenContent();
                    }
                });
            } else {
                eraserTick();

            }
        }
    };

    /**
     * Applies the erase: makeHighResolutionOutput builds highResolutionOutput from bitmapMaster,
     * the eraser views close, and the result is loaded into the photo view through Glide at 600
     * px. The loaded image also becomes defaultaddedPhotoBitmap, so cancelling a later eraser
     * session returns to this erased state, not to the first photo.
     */
    private void eraserTick(){
        makeHighResolutionOutput();
        setEraserViewsVisibilty(false);
        bottomActions.setTitle("Blend");
        bottomActions.showCrossButton(false);
        bottomActions.showProceedButton(false);

        addedPhotoBitmap = highResolutionOutput;

        Glide.with(context).asBitmap().load(addedPhotoBitmap).override(600).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                addedImageView.setImageBitmap(resource);
                defaultaddedPhotoBitmap = resource;
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    /**
     * Calls setupToolbar before the visibility helpers because both of them call
     * toolbar.showDoneButton. Calls initView first as well, because they read blendBgsRecycler and
     * the eraser and opacity layouts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blender);
        setupToolbar();
        initView();
        setEraserViewsVisibilty(false);
        setOpacityViewsVisibilty(false);

        // Banner and interstitial loading are skipped for pro users. interstitialAd then stays
        // null, so every ad-gated action goes straight to its work.
        if (!AppController.isProVersion) {
            adContainerView = findViewById(R.id.ad_view_container);
            loadBanner(adContainerView);
            loadInterstitialAd();
        }

        // The background comes from the static EditorActivity.processedBitmap and is kept so that
        // the first thumbnail can put it back.
        defaultbgbitmap= EditorActivity.processedBitmap;
        BaseImageUtils.loadBitmapAsBitmap(this, EditorActivity.processedBitmap,blendmainImgview);
        // The launching intent must carry extras. The photo path comes from the
        // "blenderAddedImagePath" extra, and a missing path only shows a toast, leaving the editor
        // with no photo.
        String addedImagePath = getIntent().getExtras().getString("blenderAddedImagePath");


        if (addedImagePath != null) {
            // The photo is loaded at 600 px, so later drawing caches and eraser bitmaps stay at a
            // bounded size. Only once the bitmap arrives does the view become visible and
            // draggable through MultiTouchListener, take the current opacity through setProgress,
            // and get Done wired to doneClickListener.
            Glide.with(context).asBitmap().load(addedImagePath).override(600).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    addedImageView.setVisibility(View.VISIBLE);
                    addedImageView.setImageBitmap(resource);
                    addedPhotoBitmap = resource;
                    defaultaddedPhotoBitmap = resource;
                    addedImageView.setOnTouchListener(new MultiTouchListener(BlenderActivity.this, addedImageView));
                    setProgress(minOpacity,maxOpacity, currentOpacity, sectionsBlur);
                    imageAdded = true;
                    blenderTitleAddPhoto.setText("Replace");
                    if(toolbar!=null){
                        toolbar.showDoneButton(true);
                        toolbar.setOnDoneClickListener(doneClickListener);
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        } else {
            Toast.makeText(this, "Image not added, Try again", Toast.LENGTH_SHORT).show();
        }
    }

    private void setupToolbar() {
        toolbar = findViewById(R.id.toolbarBlender);
        toolbar.setTitle("Blend Editor");
        toolbar.setDoneText("Done");
        toolbar.showRemoveAdsButton(false);
        toolbar.setOnBackClickListener(activityfinishClickListener);
    }

    /**
     * A null proceed listener hides both bottom buttons and ignores crossClickListener. Otherwise
     * both buttons are shown and each gets its listener.
     */
    public void setupBottomActions(String title, View.OnClickListener proceedClickListener, View.OnClickListener crossClickListener) {
        bottomActions.setTitle(title);

        if (proceedClickListener == null) {
            bottomActions.showProceedButton(false);
            bottomActions.showCrossButton(false);
        } else {
            bottomActions.showCrossButton(true);
            bottomActions.setCrossClickListener(crossClickListener);
            bottomActions.showProceedButton(true);
            bottomActions.setOnProceedClickListener(proceedClickListener);
        }
    }

    /**
     * Always hides the backgrounds strip first. Then it swaps the eraser widgets with the main
     * bottom buttons, hiding Done while the eraser is open and showing it again when the eraser
     * closes.
     */
    private void setEraserViewsVisibilty(Boolean visible) {
        //recycler
        if(blendBgsRecycler.getVisibility()==View.VISIBLE){
            blendBgsRecycler.setVisibility(View.GONE);
        }

        if (visible) {
            eraserUndoRedoToolbar.setVisibility(View.VISIBLE);
            eraserBrushImgview.setVisibility(View.VISIBLE);
            eraserTouchImgview.setVisibility(View.VISIBLE);
            editorBottomButtonsLayout.setVisibility(View.GONE);
            eraserSeekbarslayout.setVisibility(View.VISIBLE);
            toolbar.showDoneButton(false);

        } else {
            eraserUndoRedoToolbar.setVisibility(View.GONE);
            eraserBrushImgview.setVisibility(View.GONE);
            eraserTouchImgview.setVisibility(View.GONE);
            editorBottomButtonsLayout.setVisibility(View.VISIBLE);
            eraserSeekbarslayout.setVisibility(View.GONE);
            toolbar.showDoneButton(true);
        }

    }

    /**
     * Same pattern as setEraserViewsVisibilty for the opacity slider panel: the backgrounds strip
     * closes, and Done is hidden only while the slider is visible.
     */
    private void setOpacityViewsVisibilty(Boolean visible) {
        //recycler
        if(blendBgsRecycler.getVisibility()==View.VISIBLE){
            blendBgsRecycler.setVisibility(View.GONE);
        }

        if (visible) {
            editorBottomButtonsLayout.setVisibility(View.GONE);
            opacitySeekbarLayout.setVisibility(View.VISIBLE);
            toolbar.showDoneButton(false);
        } else {
            editorBottomButtonsLayout.setVisibility(View.VISIBLE);
            opacitySeekbarLayout.setVisibility(View.GONE);
            toolbar.showDoneButton(true);

        }
    }
    /**
     * Treats eraser mode as open when the undo/redo toolbar is visible. It returns false before
     * initView has found that view.
     */
    private boolean checkEraserVisibility() {
        return eraserUndoRedoToolbar != null && eraserUndoRedoToolbar.getVisibility() == View.VISIBLE;
    }

    /**
     * Finds and wires every view. Drawing caches are turned on for addedImageView and
     * blendviewLayout because the eraser entry and doneClickListener read them through
     * getDrawingCache.
     */
    private void initView() {
        bottomActions = findViewById(R.id.bottomActionsBlender);
        bottomActions.setTitle("Blend");

        blendBgsRecycler = findViewById(R.id.bgsrecycler);

        blendmainImgview = findViewById(R.id.blendmainImgview);
        addedImageView = findViewById(R.id.addedImageView);
        addedImageView.setDrawingCacheEnabled(true);

        editorBottomContainer = findViewById(R.id.editorBottomContainer);
        addPhotoLayout = findViewById(R.id.add_photo_layout);
        addPhotoLayout.setOnClickListener(this);
        adjustmentLayout = findViewById(R.id.adjustment_layout);
        adjustmentLayout.setOnClickListener(this);
        backgroundsLayout = findViewById(R.id.backgrounds_layout);
        backgroundsLayout.setOnClickListener(this);
        opacitySeekbar=findViewById(R.id.opacitySeekBar);
        eraserLayout = findViewById(R.id.eraser_layout);
        eraserLayout.setOnClickListener(this);
        blenderTitleAddPhoto = findViewById(R.id.blender_title_add_photo);
        blendviewLayout = findViewById(R.id.blendviewLayout);
        blendviewLayout.setDrawingCacheEnabled(true);
        eraserUndoRedoToolbar = findViewById(R.id.eraserUndoRedoToolbar);
        undoImgView = findViewById(R.id.undoImgView);
        undoImgView.setOnClickListener(this);
        redoImgView = findViewById(R.id.redoImgView);
        redoImgView.setOnClickListener(this);
        eraserTouchImgview = findViewById(R.id.eraserTouchImgview);
        eraserBrushImgview = findViewById(R.id.eraserBrushImgview);
        editorBottomButtonsLayout = findViewById(R.id.editorBottomButtonsLayout);
        eraserSeekbarslayout = findViewById(R.id.eraserSeekbarslayout);
        opacitySeekbarLayout = findViewById(R.id.opacitySeekbarLayout);

        eraserSeekBarSize = findViewById(R.id.eraserSeekBarSize);
        eraserSeekBarOffset = findViewById(R.id.eraserSeekBarOffset);

        eraserTouchImgview.setOnTouchListener(new OnTouchListner());
        // The size seekbar starts at brushSize - 20, matching the +20 that
        // OnWidthSeekbarChangeListner adds back. The offset seekbar starts at the current offset,
        // zero by default.
        eraserSeekBarSize.getConfigBuilder().min(0).max(150).progress((int) (brushSize - 20)).build();
        eraserSeekBarSize.setOnProgressChangedListener(new OnWidthSeekbarChangeListner());
        eraserSeekBarOffset.getConfigBuilder().min(0).max(350).progress(offset).build();
        eraserSeekBarOffset.setOnProgressChangedListener(new OnOffsetSeekbarChangeListner());
    }

    /**
     * Chooses the action by view id. The checks are separate ifs, but each id matches only one of
     * them.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.add_photo_layout) {
            // Request code 100 is the one onActivityResult checks for when the picker returns.
            pickImages(this, "", 1, 100, true);
        }

        if (v.getId() == R.id.backgrounds_layout) {
            // Rebuilds the thumbnail list and a new adapter on every click. The same click toggles
            // the strip, so a second tap hides it. The adapter gets defaultbgbitmap and this
            // activity as its click listener.
            FetchAssetsBlend imagesAsset = new FetchAssetsBlend(this, Constants.blend_bgs_thumbs, ".webp");
            ArrayList<BlendAssetsModel> bgThumbs = imagesAsset.addThumbsToRecycler();

            blendBgsRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

            if(blendBgsRecycler.getVisibility()==View.VISIBLE){
                blendBgsRecycler.setVisibility(View.GONE);
            }else{
                blendBgsRecycler.setVisibility(View.VISIBLE);
            }

            blendBgsRecycler.setAdapter(new BlenderBgsAdapter(this,defaultbgbitmap, bgThumbs,this));
        }
        if (v.getId() == R.id.eraser_layout) {
            setupBottomActions("Eraser", eraserTickClickListener, eraserCrossClickListener);
            setEraserViewsVisibilty(true);

            // Each eraser session starts with empty stroke and width lists, so undo never reaches
            // strokes from an earlier session. setBitMapForEraser clears them again through
            // resetPathArrays.
            paths = new ArrayList<>();
            redoPaths = new ArrayList<>();
            brushSizes = new Vector<>();
            redoBrushSizes = new Vector<>();

            touchMode = 0;

            drawingPath = new Path();
            mainViewSize = new Point();
            // The screen size is used only to place the brush preview in the middle of the screen
            // when the eraser opens.
            getWindowManager().getDefaultDisplay().getSize(mainViewSize);

            // The cache holds the photo as its view draws it, at view size. It is taken at full
            // alpha, because the view applies the opacity again to the erased result. Erasing
            // works on that rendering, not on the decoded bitmap.
            int opacity = addedImageView.getImageAlpha();
            addedImageView.setImageAlpha(255);
            addedPhotoBitmap = addedImageView.getDrawingCache();
            setBitMapForEraser(addedPhotoBitmap);

            // setBitMapForEraser has already copied the cache into lastEditedBitmap, so the cache
            // can be released here. The photo view is emptied so only the eraser view shows the
            // photo while erasing, and the user's opacity goes back onto the view for when the
            // result returns.
            addedImageView.setImageBitmap(null);
            addedImageView.destroyDrawingCache();
            addedImageView.setImageAlpha(opacity);
            updateBrush(mainViewSize.x / 2, mainViewSize.y / 2);
        }

        if (v.getId() == R.id.adjustment_layout) {

            // Opens the opacity panel. The slider already holds currentOpacity from the last
            // setProgress call.
            setupBottomActions("Opacity", opacityTickClickListener, opacityCrossClickListener);
            setOpacityViewsVisibilty(true);
        }

        if (v.getId() == R.id.undoImgView) {
            undo();
        }

        if (v.getId() == R.id.redoImgView) {
            redo();
        }

    }


    /**
     * Only a successful result for request 100 with data is handled. If an ad is loaded it is
     * shown first, and the photo is loaded once the ad closes or fails to show.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {

            setAdCounter();

            if (interstitialAd != null) {
                interstitialAd.show(this);
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        interstitialAd = null;
                        loadInterstitialAd();
                        receiveImageResult(data);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        onAdDismissedFullScreenContent();
                    }
                });
            } else {
                receiveImageResult(data);

            }
        }
    }

    /**
     * The picker returns a list of Image objects under "imagePath", and only the first is used. A
     * missing extra, an empty list or a null entry throws, shows the error toast and leaves the
     * path null, so the current photo stays. A successful load replaces the photo and resets
     * defaultaddedPhotoBitmap, dropping any earlier erase.
     */
    private void receiveImageResult(Intent data) {


        String addedImagePath = null;
        try {
            ArrayList<Image> images = data.getParcelableArrayListExtra("imagePath");
            addedImagePath = images.get(0).getPath();
        } catch (Exception ex) {
            showErrorToast("Something went wrong.Try Again!");
        }

        if (addedImagePath != null) {
            Glide.with(context).asBitmap().load(addedImagePath).override(600).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    addedImageView.setVisibility(View.VISIBLE);
                    addedImageView.setImageBitmap(resource);
                    addedPhotoBitmap = resource;
                    defaultaddedPhotoBitmap = resource;
                    addedImageView.setOnTouchListener(new MultiTouchListener(BlenderActivity.this, addedImageView));
                    setProgress(minOpacity,maxOpacity, currentOpacity, sectionsBlur);
                    imageAdded = true;
                    blenderTitleAddPhoto.setText("Replace");
                    if(toolbar!=null){
                        toolbar.showDoneButton(true);
                        toolbar.setOnDoneClickListener(doneClickListener);
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }

    }





    /**
     * Shows a spinner the user cannot cancel. doneEditingBlender shows it in onPreExecute and
     * dismisses it in onPostExecute.
     */
    private void showWaitDialogue(String title) {
        waitDialogue = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(title).setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f).show();
    }
    /**
     * Rebuilds the slider range, sets its value and applies the value as image alpha right away
     * when the photo is visible. Example: current 127 gives alpha 127 of 255. The listener changes
     * alpha live while dragging but never writes currentOpacity, so only the tick listener commits
     * a value.
     */
    private void setProgress(float min,float max ,float current, int sections) {
        opacitySeekbar.getConfigBuilder()
                .min(min)
                .max(max)
                .progress(current)
                .build();
        opacitySeekbar.setProgress(current);

        if(addedImageView!=null && addedImageView.getVisibility()==View.VISIBLE){
            addedImageView.setImageAlpha((int) current);
        }

        opacitySeekbar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                addedImageView.setImageAlpha(progress);
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });
    }

    /**
     * Thumbnail positions start at zero. Position 0 becomes finalPosition 1 and restores the
     * original background with no ad. Every other position loads an asset named by finalPosition,
     * so position 2 loads 3.webp from the blend_bgs_backgrounds folder under assets_root_path,
     * after an ad if one is ready.
     */
    @Override
    public void onBgsItemClicked(View v, int position) {
        int finalPosition = (position+1);

        if(finalPosition==1){
            BaseImageUtils.loadBitmapAsBitmap(this, defaultbgbitmap,blendmainImgview);
        }else{
            setAdCounter();
            if (interstitialAd != null) {
                interstitialAd.show(this);
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        interstitialAd = null;
                        loadInterstitialAd();

                        // Glide is tied to the application context here because the load starts
                        // from an ad callback.
                        Glide.with(getApplicationContext())
                                .asBitmap()
                                .load(Constants.assets_root_path + Constants.blend_bgs_backgrounds + finalPosition + ".webp")
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource,
                                                                Transition<? super Bitmap> transition) {
                                        blendmainImgview.setImageBitmap(resource);
                                    }
                                });
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        onAdDismissedFullScreenContent();
                    }
                });
            } else {
                Glide.with(getApplicationContext())
                        .asBitmap()
                        .load(Constants.assets_root_path + Constants.blend_bgs_backgrounds + finalPosition + ".webp")
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource,
                                                        Transition<? super Bitmap> transition) {
                                blendmainImgview.setImageBitmap(resource);
                            }
                        });
            }
        }
    }


    /**
     * Maps slider progress to brush diameter: 0 gives 20 px and 150 gives 170 px. updateBrushWidth
     * then redraws the preview circle with half that value as its width.
     */
    private class OnWidthSeekbarChangeListner implements BubbleSeekBar.OnProgressChangedListener {

        @Override
        public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
            brushSize = (float) progress + 20;
            updateBrushWidth();
        }

        @Override
        public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

        }

        @Override
        public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

        }
    }

    /**
     * Stores the new finger-to-brush distance and moves the preview by the change, so the next
     * touch mapping uses the new offset.
     */
    private class OnOffsetSeekbarChangeListner implements BubbleSeekBar.OnProgressChangedListener {

        @Override
        public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
            offset = progress;
            updateBrushOffset();
        }

        @Override
        public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

        }

        @Override
        public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

        }
    }


    /**
     * Releases the drawing caches that initView enabled on the blend layout and the photo view.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (blendviewLayout != null) {
            blendviewLayout.destroyDrawingCache();
        }
        if (addedImageView != null) {
            addedImageView.destroyDrawingCache();
        }

    }

    /**
     * Empties both histories and greys out both buttons. It is called from setBitMapForEraser, so
     * a new eraser image never shares strokes with an old one.
     */
    public void resetPathArrays() {
        undoImgView.setEnabled(false);
        redoImgView.setEnabled(false);
        paths.clear();
        brushSizes.clear();

        redoPaths.clear();
        redoBrushSizes.clear();
    }

    /**
     * A new stroke makes the undone strokes unreachable, so moveTopoint calls this whenever the
     * redo list is not empty.
     */
    public void resetRedoPathArrays() {
        redoImgView.setEnabled(false);
        redoPaths.clear();
        redoBrushSizes.clear();
    }

    /**
     * Tints the buttons blue when active and transpwhite when not, using the undoHistory and
     * redoHistory counters. The last two branches also change a counter, which affects the next
     * call. Trace: with one stroke, undo sets both counters to 0, so undo turns white, redo turns
     * blue and redoHistory becomes 1.
     */
    private void checkUndoRedo() {
        int whiteColor = ContextCompat.getColor(getApplicationContext(), com.xiaopo.flying.sticker.R.color.transpwhite);
        int checkedColor = getResources().getColor(com.xiaopo.flying.sticker.R.color.app_theme_color_blue);
        PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;

        Log.e("undoredo", "undo = " + undoHistory);
        Log.e("undoredo", "redo = " + redoHistory);

        if (undoHistory > 0 && redoHistory >= 0) {
            undoImgView.setColorFilter(checkedColor, tintMode);
            redoImgView.setColorFilter(checkedColor, tintMode);
        }

        if (undoHistory == 0) {
            redoImgView.setColorFilter(checkedColor, tintMode);
            undoImgView.setColorFilter(whiteColor, tintMode);
            redoHistory++;
        }

        if (redoHistory == 0) {
            undoImgView.setColorFilter(checkedColor, tintMode);
            redoImgView.setColorFilter(whiteColor, tintMode);
            undoHistory++;
        }

    }

    /**
     * Called after each committed stroke. Both counters start at -1, so the first stroke always
     * turns undo blue and redo white.
     */
    private void setupundoRedo() {
        Log.e("paths1", "paths = " + paths.size());
        Log.e("paths1", "redoHistory = " + redoHistory);

        int whiteColor = ContextCompat.getColor(getApplicationContext(), com.xiaopo.flying.sticker.R.color.transpwhite);
        int checkedColor = getResources().getColor(com.xiaopo.flying.sticker.R.color.app_theme_color_blue);
        PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;

        if (paths.size() > undoHistory) {
            undoImgView.setColorFilter(checkedColor, tintMode);
            redoImgView.setColorFilter(whiteColor, tintMode);
        }
    }

    /**
     * Moves the newest stroke and its width to the redo lists, then rebuilds the image from
     * lastEditedBitmap through UpdateCanvas. With three strokes, index 2 moves and undoHistory
     * becomes 2. Undo is disabled when the last stroke is taken, and nothing happens on an empty
     * list.
     */
    public void undo() {
        int lastIndex = paths.size();
        if (lastIndex != 0) {
            if (lastIndex == 1) {
                undoImgView.setEnabled(false);
            }
            lastIndex = lastIndex - 1;
            undoHistory = lastIndex;
            redoHistory++;

            checkUndoRedo();

            redoPaths.add(paths.remove(lastIndex));
            redoBrushSizes.add(brushSizes.remove(lastIndex));

            if (!redoImgView.isEnabled())
                redoImgView.setEnabled(true);

            UpdateCanvas();
        }
    }

    /**
     * Mirror of undo. Undone strokes are appended to the redo lists, so removing the last one
     * brings back the stroke undone most recently. Redo is disabled when its list becomes empty.
     */
    public void redo() {
        int redoLastIndex = redoPaths.size();
        if (redoLastIndex != 0) {
            if (redoLastIndex == 1) {
                redoImgView.setEnabled(false);
            }
            redoLastIndex = redoLastIndex - 1;
            redoHistory = redoLastIndex;
            undoHistory++;

            checkUndoRedo();

            paths.add(redoPaths.remove(redoLastIndex));
            brushSizes.add(redoBrushSizes.remove(redoLastIndex));

            if (!undoImgView.isEnabled())
                undoImgView.setEnabled(true);


            UpdateCanvas();
        }
    }

    /**
     * Takes a mutable ARGB_8888 copy as lastEditedBitmap, the fixed base under all strokes.
     * bitmapMaster is a separate bitmap of the same size that live strokes draw into and that the
     * eraser view shows. UpdateCanvas rebuilds it from the base. A state error, a null bitmap or
     * running out of memory shows a toast and finishes the activity.
     */
    public void setBitMapForEraser(Bitmap bitmap) {
        try {
            isImageResized = false;
            if (bitmapMaster != null)
                bitmapMaster = null;
            canvasMaster = null;
            lastEditedBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            //create a new bitmap with same dimension as the input bitmap
            bitmapMaster = Bitmap.createBitmap(lastEditedBitmap.getWidth(), lastEditedBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            //create a new canvas to draw bitmap on
            canvasMaster = new Canvas(bitmapMaster);
            canvasMaster.drawBitmap(lastEditedBitmap, 0, 0, null);//draw bitmap on canvas
            eraserTouchImgview.setImageBitmap(bitmapMaster);//set master bitmap on touchimage view
            resetPathArrays();
            eraserTouchImgview.setPan(false);
            eraserBrushImgview.invalidate();

        } catch (IllegalStateException e) {
            Log.e("illegalexcep", "" + e.getMessage());
            Toast.makeText(getApplicationContext(), "Something went wrong! Try again", Toast.LENGTH_SHORT).show();
            finish();
        } catch (NullPointerException e) {
            Log.e("NullShit", "" + e.getMessage());
            Toast.makeText(getApplicationContext(), "Something went wrong! Try again", Toast.LENGTH_SHORT).show();
            finish();
        } catch (OutOfMemoryError e) {
            Log.e("Outtamermory", "" + e.getMessage());
            Toast.makeText(getApplicationContext(), "Something went wrong! Try again", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Fits originalBitmap to imageViewWidth or imageViewHeight, keeping its aspect ratio: a wide
     * image fits the width, otherwise the height. Example: 2000x1000 into width 1000 gives
     * 1000x500 at ratio 0.5. If the fitted size would exceed the original on either side, the
     * original is returned and isImageResized is left as it was.
     */
    public Bitmap resizeBitmapByCanvas() {
        float originalImageWidth = (float) originalBitmap.getWidth();
        float originalImageHeight = (float) originalBitmap.getHeight();

        float resizedWidth = 0;
        float resizedHeight = 0;
        if (originalImageWidth > originalImageHeight) {
            resizedWidth = (float) imageViewWidth;
            resizedHeight = (originalImageHeight * resizedWidth) / originalImageWidth;
        } else {
            resizedHeight = (float) imageViewHeight;
            resizedWidth = (originalImageWidth * resizedHeight) / originalImageHeight;
        }

        if (resizedWidth > originalImageWidth || resizedHeight > originalImageHeight) {
            return originalBitmap;

        } else {
            Bitmap canvasBitmap =
                    Bitmap.createBitmap((int) resizedWidth, (int) resizedHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(canvasBitmap);
            float ratio = resizedWidth / originalImageWidth;
            Matrix matrix = new Matrix();
            // Both branches keep the aspect ratio, so resizedHeight equals originalImageHeight *
            // ratio and this vertical centring term is zero apart from float rounding.
            matrix.postTranslate(0, (resizedHeight - (originalImageHeight * ratio)) / 2);
            matrix.preScale(ratio, ratio);
            Paint paint = new Paint();
            paint.setFilterBitmap(true);
            canvas.drawBitmap(originalBitmap, matrix, paint);
            isImageResized = true;
            return canvasBitmap;
        }
    }

    /**
     * Starts a stroke by mapping the screen touch into bitmap pixels: subtract offset from y,
     * subtract the view translation, divide by zoom. Example: zoom 2, translation (100, 50), touch
     * (300, 450), offset 100 gives (100, 150). The brush width is divided by zoom too, so 70 px
     * becomes 35 and the stroke looks the same size on screen.
     */
    private void moveTopoint(float x, float y) {

        float zoom = getImageViewZoom();
        y = y - offset;

        if (redoPaths.size() > 0) {
            resetRedoPathArrays();
        }

        PointF transform = getImageViewTranslation();

        int x1 = (int) (((x - transform.x)) / zoom);

        int y1 = (int) (((y - transform.y)) / zoom);


        drawingPath.moveTo(x1, y1);

        updatedBrushSize = (int) ((brushSize) / zoom);
    }

    /**
     * Extends the stroke using the same mapping as moveTopoint. The stroke counts as on the bitmap
     * only when some point lies strictly inside it, so points on row or column zero do not count.
     */
    private void lineTopoint(Bitmap bm, float x, float y) {
        if (initialDrawingCount < initialDrawingCountLimit) {
            initialDrawingCount++;
            if (initialDrawingCount == initialDrawingCountLimit)
                isMultipleTouchErasing = true;
        }

        float zoom = getImageViewZoom();
        y = y - offset;


        PointF transform = getImageViewTranslation();

        int x1 = (int) (((x - transform.x)) / zoom);

        int y1 = (int) (((y - transform.y)) / zoom);

        if (!isTouchOnBitmap) {
            if (x1 > 0 && x1 < bm.getWidth() && y1 > 0 && y1 < bm.getHeight()) {
                isTouchOnBitmap = true;
            }
        }

        drawingPath.lineTo(x1, y1);
    }

    /**
     * Commits the finished stroke. With ten strokes already stored, the oldest is first drawn into
     * lastEditedBitmap so replay still gives the same image, and then dropped. A fresh Path is
     * made because the stored one must stay unchanged for replay.
     */
    private void addDrawingPathToArrayList() {
        if (paths.size() >= undoLimit) {
            UpdateLastEiditedBitmapForUndoLimit();
            paths.remove(0);
            brushSizes.remove(0);
        }

        if (paths.size() == 0) {
            undoImgView.setEnabled(true);
            redoImgView.setEnabled(false);
        }

        brushSizes.add(updatedBrushSize);
        paths.add(drawingPath);
        drawingPath = new Path();

        setupundoRedo();
    }

    /**
     * A transparent colour with SRC mode replaces the pixels under the stroke with full
     * transparency instead of blending over them. The whole path from moveTo is drawn again on
     * every move, and round caps and joins keep the line smooth.
     */
    private void drawOnTouchMove() {
        Paint paint = new Paint();
        paint.setStrokeWidth(updatedBrushSize);
        paint.setColor(Color.TRANSPARENT);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        canvasMaster.drawPath(drawingPath, paint);
        eraserTouchImgview.invalidate();
    }

    /**
     * undoRemoval 0 makes the loop run once, on index 0, the oldest stroke. It must run before
     * addDrawingPathToArrayList removes that index.
     */
    public void UpdateLastEiditedBitmapForUndoLimit() {

        int undoRemoval = 0;//how much to draw on last edited bitmap
        Canvas canvas = new Canvas(lastEditedBitmap);
        for (int i = 0; i <= undoRemoval; i++) {
            int strokeWidth = brushSizes.get(i);
            Paint paint = new Paint();
            paint.setColor(Color.TRANSPARENT);
            paint.setStyle(Paint.Style.STROKE);
            paint.setAntiAlias(true);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
            paint.setStrokeWidth(strokeWidth);
            canvas.drawPath(paths.get(i), paint);
        }
    }

    /**
     * Rebuilds bitmapMaster from scratch: clear it, draw the base, then replay each stored stroke
     * with its own width in list order. A missing canvas or base shows a toast and finishes the
     * activity.
     */
    public void UpdateCanvas() {
        if (canvasMaster == null || lastEditedBitmap == null) {
            Toast.makeText(getApplicationContext(), "Something went wrong! Try again", Toast.LENGTH_SHORT).show();
            finish();
        } else {

            canvasMaster.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            canvasMaster.drawBitmap(lastEditedBitmap, 0, 0, null);
            for (int i = 0; i < paths.size(); i++) {
                int strokeWidth = brushSizes.get(i);
                Paint paint = new Paint();
                paint.setColor(Color.TRANSPARENT);
                paint.setStyle(Paint.Style.STROKE);
                paint.setAntiAlias(true);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
                paint.setStrokeWidth(strokeWidth);
                canvasMaster.drawPath(paths.get(i), paint);
            }
            eraserTouchImgview.invalidate();
        }
    }

    /**
     * Only the preview circle changes. Committed strokes keep the width they were recorded with.
     */
    public void updateBrushWidth() {
        eraserBrushImgview.width = brushSize / 2;
        eraserBrushImgview.invalidate();
    }

    /**
     * Shifts the preview by the change in offset, not by the whole offset: going from 0 to 100
     * moves centery down by 100, and going back moves it up again.
     */
    public void updateBrushOffset() {
        float differenceDistance = offset - eraserBrushImgview.offset;
        eraserBrushImgview.centery = eraserBrushImgview.centery + differenceDistance;
        eraserBrushImgview.offset = offset;
        eraserBrushImgview.invalidate();
    }

    /**
     * Places the preview circle at the finger and resets its offset and width from the current
     * settings.
     */
    public void updateBrush(float centerx, float centery) {
        eraserBrushImgview.offset = offset;
        eraserBrushImgview.centerx = centerx;
        eraserBrushImgview.centery = centery;
        eraserBrushImgview.width = brushSize / 2;
        eraserBrushImgview.invalidate();
    }

    public float getImageViewZoom() {
        return eraserTouchImgview.getCurrentZoom();
    }

    public PointF getImageViewTranslation() {
        return eraserTouchImgview.getTransForm();
    }

    /**
     * Builds highResolutionOutput. Without resizing it is a mutable copy of bitmapMaster at view
     * size. In the resized branch a mask starts fully opaque, the upscaled bitmapMaster is punched
     * out of it so opaque only where pixels were erased, and the mask is then punched out of the
     * original. An erased pixel (master alpha 0) leaves the mask at 255 and the output at alpha 0,
     * while an untouched pixel keeps the original. Any failure finishes the activity.
     */
    private void makeHighResolutionOutput() {
        try {

            if (isImageResized) {
                //the edited bitmap is a downscaled copy, so rebuild the result at the original size

                Bitmap mask = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), originalBitmap.getConfig());
                Canvas canvas = new Canvas(mask);
                Paint paint = new Paint();
                paint.setColor(Color.argb(255, 255, 255, 255));
                Rect src = new Rect(0, 0, bitmapMaster.getWidth(), bitmapMaster.getHeight());
                Rect dst = new Rect(0, 0, originalBitmap.getWidth(), originalBitmap.getHeight());
                canvas.drawRect(dst, paint);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                canvas.drawBitmap(bitmapMaster, src, dst, paint);
                //scale the mask to the original bitmap dimension

                highResolutionOutput = null;
                highResolutionOutput = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), originalBitmap.getConfig());
                Canvas canvasV = new Canvas(highResolutionOutput);
                canvasV.drawBitmap(originalBitmap, 0, 0, null);
                Paint paintV = new Paint();
                paintV.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                canvasV.drawBitmap(mask, 0, 0, paintV);

                if (mask != null) {
                    if (!mask.isRecycled()) {
                        mask.recycle();
                        mask = null;
                    }
                }

            } else {

                highResolutionOutput = null;
                highResolutionOutput = bitmapMaster.copy(bitmapMaster.getConfig(), true);
            }


        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            Toast.makeText(this, "Something went wrong! Try again", Toast.LENGTH_SHORT).show();
            finish();

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Something went wrong! Try again", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private class OnTouchListner implements View.OnTouchListener {

        OnTouchListner() {
        }

        /**
         * With two or more fingers before 20 move points, the unfinished stroke is dropped and the
         * gesture goes to the touch view for zoom and pan. ACTION_DOWN starts a stroke and
         * ACTION_MOVE extends it only in mode 1, so after a zoom the remaining finger erases
         * nothing until a new touch begins. On lift, a stroke that reached the bitmap is
         * committed. Returning true keeps the rest of the gesture coming here.
         */
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();

            if (event.getPointerCount() != 1 && !isMultipleTouchErasing) {
                if (initialDrawingCount > 0) {

                    // Redrawing from the stored strokes wipes the pixels of the unfinished stroke,
                    // and resetting the path keeps it from being committed.
                    UpdateCanvas();
                    drawingPath.reset();
                    initialDrawingCount = 0;
                }
                eraserTouchImgview.onTouchEvent(event);
                touchMode = 2;
            } else if (action == MotionEvent.ACTION_DOWN) {
                isTouchOnBitmap = false;
                // The down event is also passed to the touch view so a zoom gesture that follows
                // starts from a known state.
                eraserTouchImgview.onTouchEvent(event);
                touchMode = 1;
                initialDrawingCount = 0;
                isMultipleTouchErasing = false;
                moveTopoint(event.getX(), event.getY());
                updateBrush(event.getX(), event.getY());
            } else if (action == MotionEvent.ACTION_MOVE) {
                if (touchMode == 1) {
                    currentx = event.getX();
                    currenty = event.getY();
                    updateBrush(currentx, currenty);
                    lineTopoint(bitmapMaster, currentx, currenty);
                    drawOnTouchMove();
                }
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP) {
                if (touchMode == 1) {
                    if (isTouchOnBitmap)
                        addDrawingPathToArrayList();
                }
                isMultipleTouchErasing = false;
                initialDrawingCount = 0;
                touchMode = 0;
            }

            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP) {
                touchMode = 0;
            }

            return true;
        }
    }

    /**
     * Requests an ad only while the counter is zero and the user is not pro. A loaded ad goes into
     * the field. No failure callback is set, so after a failed load the field stays null and gated
     * actions run without an ad.
     */
    public void loadInterstitialAd() {

        if (interstitialAdCounter == 0 && !AppController.isProVersion) {

            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(this, this.getResources().getString(R.string.Interstitial_ID), adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {

                            BlenderActivity.this.interstitialAd = interstitialAd;
                            Log.i(TAG, "onAdLoaded");

                        }

                    });


        }

    }

    /**
     * Trace from zero: actions one and two raise the counter to 1 and 2. On the third it equals 2,
     * resets to 0, requests a load and becomes 1. Dismissal callbacks call loadInterstitialAd
     * while the counter is at least 1, so loads are requested only here and in onCreate.
     */
    private void setAdCounter() {

        if (interstitialAdCounter == 2 && !AppController.isProVersion) {
            interstitialAdCounter = 0;
            loadInterstitialAd();
        }

        interstitialAdCounter++;
    }

    /**
     * Saves the blended image off the main thread and hands the file back to the calling activity.
     */
    class doneEditingBlender extends AsyncTask<Void, String, File> {

        @Override
        public void onPreExecute() {
            showWaitDialogue("Applying");
        }

        /**
         * Saves each non-null bitmap to the subFolder[2] gallery folder. The file returned is the
         * path of the last save made, or null when neither bitmap exists or that save returned no
         * path.
         */
        @Override
        public File doInBackground(Void... params) {
            String path = null;
            if (finalBlendedBitmap != null) {
                path = SaveImageUtils.saveImageToGallery(BlenderActivity.this, finalBlendedBitmap, AppConstants.subFolder[2]);
            }

            if (originalBitmap != null) {
                path = SaveImageUtils.saveImageToGallery(BlenderActivity.this, originalBitmap, AppConstants.subFolder[2]);
            }

            if (path != null) {
                return new File(path);
            } else {
                return null;
            }
        }

        /**
         * Closes the spinner, then, after an ad if one is loaded, returns RESULT_OK with the file
         * URI and the "fromBlenderFileName" and "fromBlender" extras and finishes. If showing the
         * ad throws, the same result is still returned. A null file only shows a toast and keeps
         * the editor open.
         */
        @Override
        public void onPostExecute(File file) {

            waitDialogue.dismiss();

            if (file != null) {

                try {

                    setAdCounter();

                    if (interstitialAd != null) {
                        interstitialAd.show(BlenderActivity.this);
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                interstitialAd = null;
                                loadInterstitialAd();

                                Intent intent = new Intent();
                                intent.setData(Uri.fromFile(file));
                                intent.putExtra("fromBlenderFileName", file.getAbsolutePath());
                                intent.putExtra("fromBlender", true);
                                setResult(RESULT_OK, intent);

                                BlenderActivity.this.finish();
                                Animatoo.animateFade(BlenderActivity.this);

                                Log.d(TAG, "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                onAdDismissedFullScreenContent();
                            }
                        });
                    } else {
                        Intent intent = new Intent();
                        intent.setData(Uri.fromFile(file));
                        intent.putExtra("fromBlenderFileName", file.getAbsolutePath());
                        intent.putExtra("fromBlender", true);
                        setResult(RESULT_OK, intent);

                        BlenderActivity.this.finish();
                        Animatoo.animateFade(BlenderActivity.this);

                    }
                } catch (Exception e) {

                    Intent intent = new Intent();
                    intent.setData(Uri.fromFile(file));
                    intent.putExtra("fromBlenderFileName", file.getAbsolutePath());
                    intent.putExtra("fromBlender", true);
                    setResult(RESULT_OK, intent);

                    BlenderActivity.this.finish();
                    Animatoo.animateFade(BlenderActivity.this);
                }
            } else {
                showErrorToast("Oop! Something went wrong");
            }

        }
    }
}

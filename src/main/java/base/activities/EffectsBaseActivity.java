/*
 * Hosts an effect-editing screen whose subclasses supply the layout, while onCreate binds the
 * effect image, the sticker-based mask layer with its two maskable frames and the bottom action
 * bar, and loads a banner and an interstitial ad unless the pro flag is set. Effect tools call
 * onBottomActionClick to wire the toolbar done button and the bottom proceed button, and the title
 * "Effects" routes both to doneEffectsListener, which saves the static effectBitmap on a
 * background AsyncTask. After a successful save, a loaded interstitial is shown first, and
 * navigation runs once it is dismissed or fails to show. The effectsExtra intent extra decides
 * both the save subfolder and the exit: a direct launch opens SaveAndShareActivity, while a launch
 * from the editor returns the bitmap and file to the caller.
 */
package base.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import base.appcontroller.AppController;
import base.classes.AppConstants;
import base.interfaces.BottomActionsListener;
import base.multitouch_listener.MultiTouchListener;
import base.utils.SaveImageUtils;
import base.views.BottomActions;
import base.views.CustomImageView;
import base.views.MaskableFrameLayout;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.elrodex.photo.editor.photo.effects.filters.R;
import com.xiaopo.flying.sticker.StickerView;

import java.io.File;

public abstract class EffectsBaseActivity extends BaseActivity implements BottomActionsListener {

    protected FrameLayout adContainerView;
    protected CustomImageView effectImageview;
    /**
     * Static, so it is shared across instances; the save task writes this bitmap, and
     * startIntentNow hands it to EditorActivity, so effect code must assign it before done is
     * pressed.
     */
    public static Bitmap effectBitmap;
    public static Bitmap originalEffectBitmap;
    public BottomActions bottomActions;
    BottomActionsListener bottomActionsListener;
    protected CustomImageView maskedImageView;
    StickerView maskLayout;
    protected MaskableFrameLayout maskBlendable;
    protected MaskableFrameLayout maskDST_IN;

    private KProgressHUD waitDialogue;
    private InterstitialAd interstitialAd;
    String fragmentName;
    Animation pulse;

    /**
     * The returned layout must contain every id looked up in onCreate and setupToolbar, plus
     * ad_view_container when the pro flag is off; otherwise those fields stay null.
     */
    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before the findViewById calls below and before
        // setupToolbar, which looks up the toolbar.
        setContentView(getLayoutId());
        bottomActionsListener = EffectsBaseActivity.this::onBottomActionClick;
        fragmentName = getCustomStringExtras(AppConstants.effectNameExtra);
        setupToolbar();

        effectImageview = (CustomImageView) findViewById(R.id.effectImageView);
        bottomActions = (BottomActions) findViewById(R.id.bottomActions);
        maskLayout = (StickerView) findViewById(R.id.maskLayout);
        maskDST_IN = findViewById(R.id.maskDST_IN);
        maskBlendable = findViewById(R.id.maskBlendable);
        maskedImageView = (CustomImageView) findViewById(R.id.maskedImageView);
        pulse = AnimationUtils.loadAnimation(this, R.anim.pulse);

        // Ad views and the first interstitial load only in the free build, so interstitialAd stays
        // null in pro and saves navigate straight away.
        if (!AppController.isProVersion) {
            adContainerView = findViewById(R.id.ad_view_container);
            loadBanner(adContainerView);
            loadInterstitialAd();

        }
    }

    /**
     * Shows the done button without a click listener; one is attached only when
     * onBottomActionClick runs, so tapping it earlier does nothing. Subclasses may override this
     * to change the title or back handling.
     */
    protected void setupToolbar() {
        toolbar = findViewById(R.id.toolbarCollage);
        toolbar.setTitle(getString(R.string.Effects));
        toolbar.showDoneButton(true);
        toolbar.setOnBackClickListener(activityfinishClickListener);
    }

    protected final View.OnClickListener activityfinishClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onBackPressed();

        }
    };

    /**
     * Both the toolbar done button and the bottom proceed button always get the same listener, and
     * the cross listener is always replaced. For example, title "Brightness" gives the label
     * "Apply" and the caller's proceedClickListener, but title "Effects" ignores
     * proceedClickListener and uses doneEffectsListener.
     */
    @Override
    public void onBottomActionClick(String fragmentName, View.OnClickListener proceedClickListener, View.OnClickListener crossClickListener) {
        bottomActions.setTitle(fragmentName);
        bottomActions.showCrossButton(true);
        bottomActions.showProceedButton(true);
        bottomActions.setCrossClickListener(crossClickListener);
        if (fragmentName.equals("Effects")){
            // If effectsExtra matches neither mode, the done label is left as it was, but the save
            // listeners below are still attached.
            if (getCustomStringExtras(AppConstants.effectsExtra).equals(AppConstants.openDirectEffects)) {
                toolbar.setDoneText(getString(R.string.Save));
                toolbar.getDoneButton().startAnimation(pulse);
            } else if (getCustomStringExtras(AppConstants.effectsExtra).equals(AppConstants.openEffectsFromEditor)) {
                toolbar.setDoneText(getString(R.string.Done));
                pulse.cancel();
            }
            toolbar.setOnDoneClickListener(doneEffectsListener);
            bottomActions.setOnProceedClickListener(doneEffectsListener);
        }else{
            pulse.cancel();
            toolbar.setDoneText(getString(R.string.Apply));
            toolbar.setOnDoneClickListener(proceedClickListener);
            bottomActions.setOnProceedClickListener(proceedClickListener);
        }

    }

    /**
     * A new task is created on every click because an AsyncTask instance can be executed only
     * once.
     */
    protected final View.OnClickListener doneEffectsListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            new doneEffects().execute();
        }
    };


    /**
     * Enables gesture handling on the masked image; cancelMaskImageTouch removes it by clearing
     * the listener.
     */
    public void activeMaskImageTouch() {
        maskedImageView.setOnTouchListener(new MultiTouchListener(getApplicationContext(), maskedImageView));
    }

    public void cancelMaskImageTouch() {
        maskedImageView.setOnTouchListener(null);
    }

    /**
     * Back simply finishes the activity; the toolbar back button routes here through
     * activityfinishClickListener.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /*click done to save effect*/
    class doneEffects extends AsyncTask<Void, String, File> {
        /**
         * Set in onPreExecute on the main thread before doInBackground reads it; it stays null if
         * effectsExtra matches neither mode.
         */
        String rootPath;

        @Override
        public void onPreExecute() {
            // The wait dialog cannot be cancelled, so the user stays blocked until onPostExecute
            // dismisses it.
            showWaitDialogue("Processing...");
            if (getCustomStringExtras(AppConstants.effectsExtra).equals(AppConstants.openDirectEffects)) {
                rootPath = AppConstants.subFolder[0];
            } else if (getCustomStringExtras(AppConstants.effectsExtra).equals(AppConstants.openEffectsFromEditor)) {
                rootPath = AppConstants.subFolder[2];
            }
        }

        @Override
        public File doInBackground(Void... params) {
            File fileToShare = null;
            // With no effect bitmap, null is returned, and onPostExecute shows the error toast
            // instead of navigating.
            if (effectBitmap != null) {
                String fileSavedPath = SaveImageUtils.saveImageToGallery(EffectsBaseActivity.this, effectBitmap, rootPath);
                fileToShare = new File(fileSavedPath);
            }

            return fileToShare;

        }

        @Override
        public void onPostExecute(File result) {

            try {
                // Any exception from the analytics event is swallowed so that the dialog is still
                // dismissed and navigation still happens.
                fbEvent(getFunnelKey()+ "save" );
            } catch (Exception e) {
                e.printStackTrace();
            }
            waitDialogue.dismiss();
            if (result == null) {
                showErrorToast("Oop! Something went wrong");
            } else {
                try {
                    // Navigation waits for the ad to be dismissed or to fail to show. The used ad is then dropped and
                    // a new one requested.
                    if (interstitialAd != null) {
                        interstitialAd.show(EffectsBaseActivity.this);
                        interstitialAd.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        interstitialAd = null;
                                        loadInterstitialAd();
                                        startIntentNow(result);
                                        Log.d(TAG, "The ad was dismissed.");
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        onAdDismissedFullScreenContent();
                                    }
                                });
                    } else {
                        startIntentNow(result);
                    }
                } catch (Exception e) {
                    startIntentNow(result);
                }
            }
        }
    }

    public void updateImageView(Bitmap editedBmp) {
        effectImageview.setImageBitmap(editedBmp);
    }

    /**
     * In direct mode the saved file path is passed to SaveAndShareActivity and this screen stays
     * open; from the editor, the result intent carries the file URI and path and the activity
     * finishes with a fade.
     */
    private void startIntentNow(File result) {
        if (getCustomStringExtras(AppConstants.effectsExtra).equals(AppConstants.openDirectEffects)) {
            Intent intent = new Intent(EffectsBaseActivity.this, SaveAndShareActivity.class);
            intent.putExtra("savedImagePath", result.getAbsolutePath());
            intent.putExtra(SaveAndShareActivity.intentName, EffectsBaseActivity.class.getSimpleName());
            intent.putExtra("shareFromEditor", true);
            startActivity(intent);
        } else if (getCustomStringExtras(AppConstants.effectsExtra).equals(AppConstants.openEffectsFromEditor)) {
            // The bitmap goes back through a static field rather than the intent, so
            // EditorActivity receives it without serialising it.
            EditorActivity.processedBitmap = effectBitmap;
            Intent intent = new Intent();
            intent.setData(Uri.fromFile(result));
            intent.putExtra("effectImagePath", result.getAbsolutePath());
            setResult(RESULT_OK, intent);
            finish();
            Animatoo.animateFade(this);
        }
    }

    /**
     * Replaces waitDialogue each call, so only the dialog from the latest call can later be
     * dismissed.
     */
    private void showWaitDialogue(String msg) {
        waitDialogue = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(msg)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    /**
     * Does nothing when bitmapForBlend is null. maskToDissolve is applied to maskDST_IN and
     * maskToBlend to maskBlendable, which also gets the blend mode; both masks load asynchronously
     * through setMask, and any exception is swallowed.
     */
    public void setMaskEffect(@Nullable Bitmap bitmapForBlend, Drawable maskToDissolve, Drawable maskToBlend, PorterDuff.Mode porterDuffXferMode) {
        if (bitmapForBlend != null) {
            try {
                maskedImageView.setImageBitmap(bitmapForBlend);
                setMask(maskToDissolve, maskDST_IN);
                setMask(maskToBlend, maskBlendable);
                maskBlendable.setPorterDuffXferMode(porterDuffXferMode);
            } catch (Exception ignored) {

            }
        }
    }

    /**
     * ratio uses ConstraintLayout's dimensionRatio format, for example "3:4"; null falls back to a
     * square "1:1".
     */
    public void setMaskRatio(String ratio) {
        if (ratio != null && maskLayout != null) {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) maskLayout.getLayoutParams();
            lp.dimensionRatio = ratio;
            maskLayout.setLayoutParams(lp);
        } else if (ratio == null) {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) maskLayout.getLayoutParams();
            lp.dimensionRatio = "1:1";
            maskLayout.setLayoutParams(lp);
        }
    }

    public void updateMaskedImageView(Bitmap editedBmp) {
        maskedImageView.setImageBitmap(editedBmp);
    }

    /**
     * Glide resolves the drawable asynchronously, so the mask is applied later in onResourceReady;
     * clearing the load leaves the current mask in place.
     */
    private void setMask(Drawable mask, MaskableFrameLayout maskableFrameLayout) {
        Glide.with(context)
                .asDrawable()
                .load(mask)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        maskableFrameLayout.setMask(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * This and showMaskedImageView swap visibility, so only one of the two layers is on screen.
     */
    public void showEffectImageView() {
        hide(maskLayout);
        show(effectImageview);
    }

    public void showMaskedImageView() {
        hide(effectImageview);
        show(maskLayout);
    }

    /**
     * Color.parseColor accepts "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException on
     * other strings.
     */
    public void setMaskBG(String hexColor) {
        maskLayout.setBackgroundColor(Color.parseColor(hexColor));
    }

    /**
     * Returns the StickerView's createBitmap output for the whole mask layer, rather than
     * effectBitmap.
     */
    public Bitmap getMaskedBitmap() {
        return maskLayout.createBitmap();
    }

    /**
     * Reads a string from the launching intent's extras bundle.
     */
    public String getCustomStringExtras(String name) {
        return getIntent().getExtras().getString(name);
    }

    /**
     * The load is asynchronous, and interstitialAd stays null until onAdLoaded runs; no failure
     * callback is set, so a failed load leaves it null and flows navigate without an ad.
     */
    public void loadInterstitialAd() {
        if (!AppController.isProVersion) {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(this, getResources().getString(R.string.Interstitial_ID), adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd ad) {
                            interstitialAd = ad;
                            Log.i(TAG, "onAdLoaded");

                        }

                    });
        }
    }
}

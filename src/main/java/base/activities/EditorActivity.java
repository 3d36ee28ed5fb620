/*
 * Editor screen that loads the image named by featureName into processedImage and drives the
 * feature bar. For the collage, editor and sticker features, Glide loads a bitmap asynchronously,
 * from a Uri for the collage and from a path for the other two. The result becomes both static
 * bitmaps and is shown; the sticker feature then also opens the sticker panel. onFeatureClick
 * switches among the bottom panels by position. addSticker places a placeholder TextSticker that
 * CustomBottomSheetDialog treats as empty text.
 */
package base.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Layout;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import base.TextSticker.Fragment.MainTextFragment;
import base.TextSticker.Helper.ConstantsText;
import base.classes.AppConstants;
import base.fragments.StickerFragment;
import base.fragments.editor.tools.ToolsFragment;
import base.utils.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elrodex.photo.editor.photo.effects.filters.R;
import com.xiaopo.flying.sticker.TextSticker;

public class EditorActivity extends EditorBaseActivity {

    protected TextSticker textSticker;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_editor;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each branch loads asynchronously, and processedImage stays empty until onResourceReady
        // runs.
        if (featureName.equals(AppConstants.featureCollage)) {
            // The collage branch loads nothing when "editedImageUri" is absent.
            mImageUri = getIntent().getParcelableExtra("editedImageUri");

            if (mImageUri != null) {
                // override(600) asks Glide to size the bitmap for a 600 by 600 target instead of
                // the full photo size.
                Glide.with(context)
                        .asBitmap()
                        .override(600)
                        .load(mImageUri)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // Both statics get the same Bitmap object, so originalBitmap is
                                // not a separate copy of processedBitmap. Other screens read these
                                // fields.
                                processedBitmap = resource;
                                originalBitmap = processedBitmap;
                                processedImage.setImageBitmap(resource);

                            }

                            // Nothing is released here, so the view keeps the last bitmap.
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
            }


        } else if (featureName.equals(AppConstants.featureEditor)) {
            // The editor and sticker branches read a file path from the "mainImagePath" extra.
            path = getIntent().getExtras().getString("mainImagePath");

            Glide.with(context)
                    .asBitmap()
                    .override(600)
                    .load(path)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            processedBitmap = resource;
                            originalBitmap = processedBitmap;
                            processedImage.setImageBitmap(resource);

                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });


        } else if (featureName.equals(AppConstants.featureSticker)) {
            path = getIntent().getExtras().getString("mainImagePath");

            Glide.with(context)
                    .asBitmap()
                    .override(600)
                    .load(path)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            processedBitmap = resource;
                            originalBitmap = processedBitmap;
                            processedImage.setImageBitmap(resource);
                            // The sticker panel opens only once the image is ready. It swaps the
                            // bottom tool container for the feature bar and a StickerFragment
                            // bound to stickerView and interstitialAdCounter.
                            hide(editorBottomContainer);
                            show(allFeatureRecycler);
                            show(allFeatureRecyclerViewGroup);
                            show(bgStickerContainer);
                            AppUtils.addFragment(R.id.bgStickerContainer, AppUtils.stickerFragment, EditorActivity.this, new StickerFragment(stickerView, interstitialAdCounter));

                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });

        }
    }


    @Override
    public void onFeatureClick(View v, int position) {
        // Positions map as follows: 0 is tools, 1 is effects, 2 toggles stickers, 3 is text and 4
        // picks a new image. Any other position does nothing.
        if (position == 0) {
            allFeatureAdapter.unselectView();
            hide(allFeatureRecycler);
            hide(allFeatureRecyclerViewGroup);
            hide(bgStickerContainer);
            show(editorBottomContainer);
            // A new ToolsFragment is built on every tap.
            AppUtils.addFragment(R.id.editorBottomContainer, AppUtils.toolsFragment, this, new ToolsFragment());

        } else if (position == 1) {
            allFeatureAdapter.unselectView();
            hide(editorBottomContainer);
            hide(bgStickerContainer);

            // EffectsActivity opens on the "All" effect with a marker that it came from the
            // editor, and its result returns under Req_Code_Effects.
            intent = new Intent(this, EffectsActivity.class);
            Bundle b = new Bundle();
            b.putString(AppConstants.effectsExtra, AppConstants.openEffectsFromEditor);
            b.putString(AppConstants.effectNameExtra, "All");
            intent.putExtras(b);
            startActivityForResult(intent, Req_Code_Effects);

        } else if (position == 2) {
            // The tag lookup only decides whether a StickerFragment must be created; in both cases
            // a visible panel is closed and a hidden one is shown. Example: the first tap with no
            // fragment attached creates it, and later taps just toggle bgStickerContainer.
            if (getSupportFragmentManager().findFragmentByTag(AppUtils.stickerFragment) == null) {
                if (bgStickerContainer.isShown()) {
                    allFeatureAdapter.unselectView();
                    hide(editorBottomContainer);
                    hide(bgStickerContainer);
                    show(allFeatureRecycler);
                    show(allFeatureRecyclerViewGroup);
                } else {
                    hide(editorBottomContainer);
                    show(allFeatureRecycler);
                    show(allFeatureRecyclerViewGroup);
                    show(bgStickerContainer);
                    AppUtils.addFragment(R.id.bgStickerContainer, AppUtils.stickerFragment, EditorActivity.this, new StickerFragment(stickerView, interstitialAdCounter));
                }

            } else {
                if (bgStickerContainer.isShown()) {
                    allFeatureAdapter.unselectView();
                    hide(editorBottomContainer);
                    hide(bgStickerContainer);
                    show(allFeatureRecycler);
                    show(allFeatureRecyclerViewGroup);
                } else {
                    hide(editorBottomContainer);
                    show(allFeatureRecycler);
                    show(allFeatureRecyclerViewGroup);
                    show(bgStickerContainer);
                }
            }

        } else if (position == 3) {
            allFeatureAdapter.unselectView();
            hide(allFeatureRecycler);
            hide(allFeatureRecyclerViewGroup);
            hide(bgStickerContainer);
            hide(editorBottomContainer);
            show(textContainer);
            // MainTextFragment is added only once, with category 1 for the editor. addSticker
            // still runs on every tap, so each tap adds another text sticker.
            if (getSupportFragmentManager().findFragmentByTag(AppUtils.textsFragment) == null) {
                AppUtils.addFragment(R.id.textContainer, AppUtils.textsFragment, this, new MainTextFragment(this, stickerView, ConstantsText.mMainSelectionCategory[0]));
            }
            addSticker();
        } else if (position == 4) {
            hide(bgStickerContainer);
            allFeatureAdapter.unselectView();
            // Opens the picker for one photo with request code 100 and checkPhoto true.
            pickImages(this, "", 1, 100, true);
        }

    }


    /**
     * Returns from a bottom panel to the feature bar.
     */
    public void showRecycler() {
        hide(editorBottomContainer);
        show(allFeatureRecycler);
        show(allFeatureRecyclerViewGroup);
    }

    public void addSticker() {
        textSticker = new TextSticker(this);
        textSticker.setDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.sticker_transparent_background_text));
        // Starts with the placeholder "Text Sticker", which CustomBottomSheetDialog shows as an
        // empty field.
        textSticker.setText("Text Sticker");
        final int color = getResources().getColor(R.color.text_sticker_initial_color);
        textSticker.setTextColor(color);
        textSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
        // The sticker is fitted to its text before it is placed on the view.
        textSticker.resizeText();
        stickerView.addSticker(textSticker, null);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}

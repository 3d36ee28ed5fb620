/*
 * Runs the effects screen, which gets its starting bitmap in one of two ways chosen by the effects
 * extra. It either loads it from a path passed in the intent, or takes it from the editor's shared
 * bitmaps. Both ways add the effect category fragment to the container and hide the bottom
 * actions.
 */
package base.activities;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import base.classes.AppConstants;
import base.fragments.effects.EffectCategoriesFragment;
import base.utils.AppUtils;
import base.utils.BaseImageUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elrodex.photo.editor.photo.effects.filters.R;

public class EffectsActivity extends EffectsBaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_effects;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getCustomStringExtras(AppConstants.effectsExtra).equals(AppConstants.openDirectEffects)) {

            // The image is decoded at a size capped at 600. Current and original are set to the
            // same bitmap, and the fragment is added only once it is ready.
            Glide.with(context).asBitmap().override(600).load(getCustomStringExtras("mainImagePath")).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    effectBitmap = resource;
                    originalEffectBitmap = resource;
                    effectImageview.setImageBitmap(effectBitmap);
                    loadFragment();
                }


                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        } else if (getCustomStringExtras(AppConstants.effectsExtra).equals(AppConstants.openEffectsFromEditor)) {
            // Uses EditorActivity's shared bitmaps. The fragment gets this activity instead of
            // bottomActionsListener.
            effectBitmap = EditorActivity.processedBitmap;
            originalEffectBitmap = EditorActivity.originalBitmap;
            AppUtils.addFragment(R.id.effectsContainer, AppUtils.effectsFragment, this, new EffectCategoriesFragment(EffectsActivity.this, fragmentName));
            BaseImageUtils.loadBitmapAsBitmap(this, processedBitmap, effectImageview);
            bottomActions.setVisibility(View.GONE);
        }

    }


    /**
     * Any exception while adding the fragment is caught, so the Glide callback completes.
     */
    private void loadFragment() {
        try {
            AppUtils.addFragment(R.id.effectsContainer, AppUtils.effectsFragment, this, new EffectCategoriesFragment(bottomActionsListener, fragmentName));
            bottomActions.setVisibility(View.GONE);
        } catch (Exception e) {

        }
    }

}

/*
 * Binds the nine child views of the activity_effects layout, including two MaskableFrameLayout
 * views and a StickerView, to public final fields under a ConstraintLayout root. The inflate
 * overloads build the tree and delegate to bind. bind resolves ids in a fixed order and throws on
 * the first missing one, so the private constructor runs only when every view is present. Code
 * driving the screen reaches views through the fields and displays getRoot().
 */
package com.elrodex.photo.editor.photo.effects.filters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import base.views.BottomActions;
import base.views.CollageMakerToolbar;
import base.views.CustomImageView;
import base.views.MaskableFrameLayout;

import com.elrodex.photo.editor.photo.effects.filters.R;
import com.xiaopo.flying.sticker.StickerView;

public final class ActivityEffectsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final BottomActions bottomActions;

  @NonNull
  public final CustomImageView effectImageView;

  @NonNull
  public final FrameLayout effectsContainer;

  @NonNull
  public final MaskableFrameLayout maskBlendable;

  /**
   * Comes from the id maskDST_IN; the field name drops the underscore, so searching the layout for
   * maskDSTIN finds nothing.
   */
  @NonNull
  public final MaskableFrameLayout maskDSTIN;

  @NonNull
  public final StickerView maskLayout;

  @NonNull
  public final CustomImageView maskedImageView;

  @NonNull
  public final CollageMakerToolbar toolbarCollage;

  private ActivityEffectsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull BottomActions bottomActions,
      @NonNull CustomImageView effectImageView, @NonNull FrameLayout effectsContainer,
      @NonNull MaskableFrameLayout maskBlendable, @NonNull MaskableFrameLayout maskDSTIN,
      @NonNull StickerView maskLayout, @NonNull CustomImageView maskedImageView,
      @NonNull CollageMakerToolbar toolbarCollage) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.bottomActions = bottomActions;
    this.effectImageView = effectImageView;
    this.effectsContainer = effectsContainer;
    this.maskBlendable = maskBlendable;
    this.maskDSTIN = maskDSTIN;
    this.maskLayout = maskLayout;
    this.maskedImageView = maskedImageView;
    this.toolbarCollage = toolbarCollage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEffectsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container; use the three-argument form when the root must get layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only to derive layout params. A caller that passes a parent
    // with attachToParent false must add getRoot() itself.
    View root = inflater.inflate(R.layout.activity_effects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEffectsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // Lookups run in the ASCII order of the field names, so with maskLayout and maskedImageView
    // both absent, maskLayout is the one reported.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.bottomActions;
      BottomActions bottomActions = rootView.findViewById(id);
      if (bottomActions == null) {
        break missingId;
      }

      id = R.id.effectImageView;
      CustomImageView effectImageView = rootView.findViewById(id);
      if (effectImageView == null) {
        break missingId;
      }

      id = R.id.effectsContainer;
      FrameLayout effectsContainer = rootView.findViewById(id);
      if (effectsContainer == null) {
        break missingId;
      }

      id = R.id.maskBlendable;
      MaskableFrameLayout maskBlendable = rootView.findViewById(id);
      if (maskBlendable == null) {
        break missingId;
      }

      id = R.id.maskDST_IN;
      MaskableFrameLayout maskDSTIN = rootView.findViewById(id);
      if (maskDSTIN == null) {
        break missingId;
      }

      id = R.id.maskLayout;
      StickerView maskLayout = rootView.findViewById(id);
      if (maskLayout == null) {
        break missingId;
      }

      id = R.id.maskedImageView;
      CustomImageView maskedImageView = rootView.findViewById(id);
      if (maskedImageView == null) {
        break missingId;
      }

      id = R.id.toolbarCollage;
      CollageMakerToolbar toolbarCollage = rootView.findViewById(id);
      if (toolbarCollage == null) {
        break missingId;
      }

      // All nine views were checked non-null before this point, so no field can hold null; the
      // root cast can still throw ClassCastException.
      return new ActivityEffectsBinding((ConstraintLayout) rootView, adViewContainer, bottomActions,
          effectImageView, effectsContainer, maskBlendable, maskDSTIN, maskLayout, maskedImageView,
          toolbarCollage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // As an unchecked exception it needs no catch. A layout variant that lacks bottomActions fails
    // here at bind time, not later on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

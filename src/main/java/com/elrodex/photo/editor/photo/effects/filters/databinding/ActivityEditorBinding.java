/*
 * Gives typed, non-null access to the ten child views of the activity_editor layout under a
 * ConstraintLayout root. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up each child by id and fails on the first one that is absent, and only then calls the
 * private constructor, so an instance always holds every view. Callers read views through the
 * public final fields and put getRoot() on screen; the fields never change and point at the same
 * View objects the layout shows.
 */
package com.elrodex.photo.editor.photo.effects.filters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import base.views.CollageMakerToolbar;
import base.views.CustomImageView;

import com.elrodex.photo.editor.photo.effects.filters.R;
import com.xiaopo.flying.sticker.StickerView;

import cropper.CropImageView;

public final class ActivityEditorBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot(); typed as ConstraintLayout because bind casts
   * the root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final FrameLayout bgStickerContainer;

  @NonNull
  public final LinearLayout bottombar;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final CustomImageView editImage;

  @NonNull
  public final FrameLayout editorBottomContainer;

  @NonNull
  public final RecyclerView editorFeaturesRecycler;

  /**
   * Bound from the id overlay_img; adViewContainer likewise comes from ad_view_container, so
   * layout searches must use the id, not the field name.
   */
  @NonNull
  public final StickerView overlayImg;

  @NonNull
  public final FrameLayout textContainer;

  @NonNull
  public final CollageMakerToolbar toolbarCollage;

  /**
   * Private, so an instance can only come from bind after every argument has been checked for
   * null.
   */
  private ActivityEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull FrameLayout bgStickerContainer,
      @NonNull LinearLayout bottombar, @NonNull CropImageView cropImageView,
      @NonNull CustomImageView editImage, @NonNull FrameLayout editorBottomContainer,
      @NonNull RecyclerView editorFeaturesRecycler, @NonNull StickerView overlayImg,
      @NonNull FrameLayout textContainer, @NonNull CollageMakerToolbar toolbarCollage) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.bgStickerContainer = bgStickerContainer;
    this.bottombar = bottombar;
    this.cropImageView = cropImageView;
    this.editImage = editImage;
    this.editorBottomContainer = editorBottomContainer;
    this.editorFeaturesRecycler = editorFeaturesRecycler;
    this.overlayImg = overlayImg;
    this.textContainer = textContainer;
    this.toolbarCollage = toolbarCollage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to build layout params from, and the
    // root's layout_* attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches manually below; parent is still passed
    // so the root gets layout params that match it. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ad_view_container;
      // findViewById checks rootView itself and its descendants and returns the first match, so if
      // an id appears twice only one of those views is bound.
      FrameLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.bgStickerContainer;
      FrameLayout bgStickerContainer = rootView.findViewById(id);
      if (bgStickerContainer == null) {
        break missingId;
      }

      id = R.id.bottombar;
      LinearLayout bottombar = rootView.findViewById(id);
      if (bottombar == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = rootView.findViewById(id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.editImage;
      CustomImageView editImage = rootView.findViewById(id);
      if (editImage == null) {
        break missingId;
      }

      id = R.id.editorBottomContainer;
      FrameLayout editorBottomContainer = rootView.findViewById(id);
      if (editorBottomContainer == null) {
        break missingId;
      }

      id = R.id.editorFeaturesRecycler;
      RecyclerView editorFeaturesRecycler = rootView.findViewById(id);
      if (editorFeaturesRecycler == null) {
        break missingId;
      }

      id = R.id.overlay_img;
      StickerView overlayImg = rootView.findViewById(id);
      if (overlayImg == null) {
        break missingId;
      }

      id = R.id.textContainer;
      FrameLayout textContainer = rootView.findViewById(id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.toolbarCollage;
      CollageMakerToolbar toolbarCollage = rootView.findViewById(id);
      if (toolbarCollage == null) {
        break missingId;
      }

      // If editImage and textContainer are both absent, the block breaks at editImage first and
      // that is the id reported. If every child is found but the view passed in is not a
      // ConstraintLayout, the cast throws ClassCastException instead.
      return new ActivityEditorBinding((ConstraintLayout) rootView, adViewContainer,
          bgStickerContainer, bottombar, cropImageView, editImage, editorBottomContainer,
          editorFeaturesRecycler, overlayImg, textContainer, toolbarCollage);
    }
    // getResourceName returns the package:type/entry form, so a missing bottombar gives a message
    // ending in ":id/bottombar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the collage editor layout, whose root is a RelativeLayout. Inflate creates the tree and
 * bind resolves 13 children by id, among them RecyclerViews, FrameLayout containers, a StickerView
 * and a CollageMakerToolbar. Lookups run in a fixed order and the first missing id ends binding
 * with a NullPointerException naming it. A complete lookup produces one holder with fixed public
 * fields that callers reuse.
 */
package com.elrodex.photo.editor.photo.effects.filters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import base.views.CollageMakerToolbar;

import com.elrodex.photo.editor.photo.effects.filters.R;
import com.xiaopo.flying.sticker.StickerView;

public final class ActivityCollageEditorBinding implements ViewBinding {
  /**
   * Stored exactly as bind received it. The cast in bind means only a RelativeLayout root can
   * reach this field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final FrameLayout bgContainer;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final RecyclerView collageFeaturesRecycler;

  @NonNull
  public final RelativeLayout containerLayout;

  /**
   * The only StickerView here, from the sticker library. Binding checks only that it exists and
   * sets up nothing on it.
   */
  @NonNull
  public final StickerView overlayImg;

  @NonNull
  public final FrameLayout ratioContainer;

  @NonNull
  public final FrameLayout stickerContainer;

  @NonNull
  public final ConstraintLayout templateLayout;

  @NonNull
  public final RecyclerView templateView;

  @NonNull
  public final FrameLayout textContainer;

  @NonNull
  public final RecyclerView titleTabRecycler;

  @NonNull
  public final CollageMakerToolbar toolbarCollage;

  /**
   * Arguments follow the field order, and bind passes them by position. Several share the
   * FrameLayout or RecyclerView type, so a swap would compile but bind the wrong views.
   */
  private ActivityCollageEditorBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull FrameLayout bgContainer,
      @NonNull ConstraintLayout bottomLayout, @NonNull RecyclerView collageFeaturesRecycler,
      @NonNull RelativeLayout containerLayout, @NonNull StickerView overlayImg,
      @NonNull FrameLayout ratioContainer, @NonNull FrameLayout stickerContainer,
      @NonNull ConstraintLayout templateLayout, @NonNull RecyclerView templateView,
      @NonNull FrameLayout textContainer, @NonNull RecyclerView titleTabRecycler,
      @NonNull CollageMakerToolbar toolbarCollage) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.bgContainer = bgContainer;
    this.bottomLayout = bottomLayout;
    this.collageFeaturesRecycler = collageFeaturesRecycler;
    this.containerLayout = containerLayout;
    this.overlayImg = overlayImg;
    this.ratioContainer = ratioContainer;
    this.stickerContainer = stickerContainer;
    this.templateLayout = templateLayout;
    this.templateView = templateView;
    this.textContainer = textContainer;
    this.titleTabRecycler = titleTabRecycler;
    this.toolbarCollage = toolbarCollage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollageEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollageEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's own root, which bind needs. Any
    // attaching is done just below.
    View root = inflater.inflate(R.layout.activity_collage_editor, parent, false);
    if (attachToParent) {
      // This must come before bind, and it needs a non-null parent when the flag is true. A later
      // bind failure leaves the view already added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollageEditorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id still set to that view, so only the earliest
    // missing view, in this order, is reported.
    missingId: {
      id = R.id.ad_view_container;
      // findViewById also checks rootView itself and uses the variable's type as its cast. A
      // matching id of another class throws ClassCastException.
      FrameLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.bgContainer;
      FrameLayout bgContainer = rootView.findViewById(id);
      if (bgContainer == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.collageFeaturesRecycler;
      RecyclerView collageFeaturesRecycler = rootView.findViewById(id);
      if (collageFeaturesRecycler == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      RelativeLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.overlay_img;
      StickerView overlayImg = rootView.findViewById(id);
      if (overlayImg == null) {
        break missingId;
      }

      id = R.id.ratioContainer;
      FrameLayout ratioContainer = rootView.findViewById(id);
      if (ratioContainer == null) {
        break missingId;
      }

      id = R.id.stickerContainer;
      FrameLayout stickerContainer = rootView.findViewById(id);
      if (stickerContainer == null) {
        break missingId;
      }

      id = R.id.templateLayout;
      ConstraintLayout templateLayout = rootView.findViewById(id);
      if (templateLayout == null) {
        break missingId;
      }

      id = R.id.templateView;
      RecyclerView templateView = rootView.findViewById(id);
      if (templateView == null) {
        break missingId;
      }

      id = R.id.textContainer;
      FrameLayout textContainer = rootView.findViewById(id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.title_tab_recycler;
      RecyclerView titleTabRecycler = rootView.findViewById(id);
      if (titleTabRecycler == null) {
        break missingId;
      }

      id = R.id.toolbarCollage;
      CollageMakerToolbar toolbarCollage = rootView.findViewById(id);
      if (toolbarCollage == null) {
        break missingId;
      }

      // Runs only after all 13 lookups passed. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityCollageEditorBinding((RelativeLayout) rootView, adViewContainer,
          bgContainer, bottomLayout, collageFeaturesRecycler, containerLayout, overlayImg,
          ratioContainer, stickerContainer, templateLayout, templateView, textContainer,
          titleTabRecycler, toolbarCollage);
    }
    // getResourceName expands the recorded id to its "package:type/entry" form, which becomes the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

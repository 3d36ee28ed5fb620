/*
 * Binds the blender screen layout, activity_blender. Inflate creates the tree and bind resolves 28
 * child views by id into public final fields. These include custom views from the base packages
 * and several BubbleSeekBar sliders. The lookups run in a fixed order and stop at the first id
 * that is absent, reporting its name through a NullPointerException. A view that exists but has
 * the wrong class fails sooner, with a ClassCastException at its assignment. A successful bind
 * yields one holder whose fields and root stay fixed, so callers keep it and read views from it
 * rather than searching the tree again.
 */
package com.elrodex.photo.editor.photo.effects.filters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import base.backgrounderaser.BrushImageView;
import base.backgrounderaser.TouchImageView;
import base.views.BottomActions;
import base.views.CollageMakerToolbar;
import base.views.CustomImageView;

import com.elrodex.photo.editor.photo.effects.filters.R;
import com.xw.repo.BubbleSeekBar;

public final class ActivityBlenderBinding implements ViewBinding {
  /**
   * The exact view bind received, stored unchanged; getRoot hands back this same object for
   * callers to display or attach.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ConstraintLayout addPhotoLayout;

  @NonNull
  public final CustomImageView addedImageView;

  @NonNull
  public final ConstraintLayout adjustmentLayout;

  @NonNull
  public final ConstraintLayout backgroundsLayout;

  @NonNull
  public final RecyclerView bgsrecycler;

  @NonNull
  public final TextView blenderTitleAddPhoto;

  @NonNull
  public final CustomImageView blendmainImgview;

  @NonNull
  public final ConstraintLayout blendviewLayout;

  @NonNull
  public final BottomActions bottomActionsBlender;

  @NonNull
  public final ConstraintLayout editorBottomButtonsLayout;

  @NonNull
  public final ConstraintLayout editorBottomContainer;

  @NonNull
  public final BrushImageView eraserBrushImgview;

  @NonNull
  public final ConstraintLayout eraserLayout;

  @NonNull
  public final BubbleSeekBar eraserSeekBarOffset;

  @NonNull
  public final BubbleSeekBar eraserSeekBarSize;

  @NonNull
  public final ConstraintLayout eraserSeekbarslayout;

  @NonNull
  public final TouchImageView eraserTouchImgview;

  @NonNull
  public final ConstraintLayout eraserUndoRedoToolbar;

  /**
   * Guidelines are ConstraintLayout helpers that position other views and are not drawn. They are
   * still required here, so a layout without them can't be bound.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView offsetSeekbarText;

  @NonNull
  public final BubbleSeekBar opacitySeekBar;

  @NonNull
  public final ConstraintLayout opacitySeekbarLayout;

  @NonNull
  public final ImageView redoImgView;

  @NonNull
  public final TextView sizeSeekbarText;

  @NonNull
  public final CollageMakerToolbar toolbarBlender;

  @NonNull
  public final ImageView undoImgView;

  /**
   * Takes the views in the order of the fields, and the call at the end of bind passes them by
   * position. Adding or removing a view means changing this signature and that call together. Many
   * arguments share the ConstraintLayout or BubbleSeekBar type, so swapping two of them would
   * still compile but bind the wrong views.
   */
  private ActivityBlenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ConstraintLayout addPhotoLayout,
      @NonNull CustomImageView addedImageView, @NonNull ConstraintLayout adjustmentLayout,
      @NonNull ConstraintLayout backgroundsLayout, @NonNull RecyclerView bgsrecycler,
      @NonNull TextView blenderTitleAddPhoto, @NonNull CustomImageView blendmainImgview,
      @NonNull ConstraintLayout blendviewLayout, @NonNull BottomActions bottomActionsBlender,
      @NonNull ConstraintLayout editorBottomButtonsLayout,
      @NonNull ConstraintLayout editorBottomContainer, @NonNull BrushImageView eraserBrushImgview,
      @NonNull ConstraintLayout eraserLayout, @NonNull BubbleSeekBar eraserSeekBarOffset,
      @NonNull BubbleSeekBar eraserSeekBarSize, @NonNull ConstraintLayout eraserSeekbarslayout,
      @NonNull TouchImageView eraserTouchImgview, @NonNull ConstraintLayout eraserUndoRedoToolbar,
      @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull TextView offsetSeekbarText, @NonNull BubbleSeekBar opacitySeekBar,
      @NonNull ConstraintLayout opacitySeekbarLayout, @NonNull ImageView redoImgView,
      @NonNull TextView sizeSeekbarText, @NonNull CollageMakerToolbar toolbarBlender,
      @NonNull ImageView undoImgView) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.addPhotoLayout = addPhotoLayout;
    this.addedImageView = addedImageView;
    this.adjustmentLayout = adjustmentLayout;
    this.backgroundsLayout = backgroundsLayout;
    this.bgsrecycler = bgsrecycler;
    this.blenderTitleAddPhoto = blenderTitleAddPhoto;
    this.blendmainImgview = blendmainImgview;
    this.blendviewLayout = blendviewLayout;
    this.bottomActionsBlender = bottomActionsBlender;
    this.editorBottomButtonsLayout = editorBottomButtonsLayout;
    this.editorBottomContainer = editorBottomContainer;
    this.eraserBrushImgview = eraserBrushImgview;
    this.eraserLayout = eraserLayout;
    this.eraserSeekBarOffset = eraserSeekBarOffset;
    this.eraserSeekBarSize = eraserSeekBarSize;
    this.eraserSeekbarslayout = eraserSeekbarslayout;
    this.eraserTouchImgview = eraserTouchImgview;
    this.eraserUndoRedoToolbar = eraserUndoRedoToolbar;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.offsetSeekbarText = offsetSeekbarText;
    this.opacitySeekBar = opacitySeekBar;
    this.opacitySeekbarLayout = opacitySeekbarLayout;
    this.redoImgView = redoImgView;
    this.sizeSeekbarText = sizeSeekbarText;
    this.toolbarBlender = toolbarBlender;
    this.undoImgView = undoImgView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlenderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater, so root is the layout's own top view. The
    // parent, when given, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_blender, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation and before any lookup, so a bind failure below leaves
      // the view already added to parent. A true flag with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlenderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every break jumps past the return to the error path, with id still set to the view that was
    // missing.
    missingId: {
      // findViewById searches rootView and all its descendants. If two views share an id, the
      // first one found in the traversal is bound.
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.add_photo_layout;
      ConstraintLayout addPhotoLayout = rootView.findViewById(id);
      if (addPhotoLayout == null) {
        break missingId;
      }

      // The variable's declared type decides the cast inside the generic findViewById. So a view
      // with this id but another class throws ClassCastException instead of reaching the null
      // check.
      id = R.id.addedImageView;
      CustomImageView addedImageView = rootView.findViewById(id);
      if (addedImageView == null) {
        break missingId;
      }

      id = R.id.adjustment_layout;
      ConstraintLayout adjustmentLayout = rootView.findViewById(id);
      if (adjustmentLayout == null) {
        break missingId;
      }

      id = R.id.backgrounds_layout;
      ConstraintLayout backgroundsLayout = rootView.findViewById(id);
      if (backgroundsLayout == null) {
        break missingId;
      }

      id = R.id.bgsrecycler;
      RecyclerView bgsrecycler = rootView.findViewById(id);
      if (bgsrecycler == null) {
        break missingId;
      }

      id = R.id.blender_title_add_photo;
      TextView blenderTitleAddPhoto = rootView.findViewById(id);
      if (blenderTitleAddPhoto == null) {
        break missingId;
      }

      id = R.id.blendmainImgview;
      CustomImageView blendmainImgview = rootView.findViewById(id);
      if (blendmainImgview == null) {
        break missingId;
      }

      id = R.id.blendviewLayout;
      ConstraintLayout blendviewLayout = rootView.findViewById(id);
      if (blendviewLayout == null) {
        break missingId;
      }

      id = R.id.bottomActionsBlender;
      BottomActions bottomActionsBlender = rootView.findViewById(id);
      if (bottomActionsBlender == null) {
        break missingId;
      }

      id = R.id.editorBottomButtonsLayout;
      ConstraintLayout editorBottomButtonsLayout = rootView.findViewById(id);
      if (editorBottomButtonsLayout == null) {
        break missingId;
      }

      id = R.id.editorBottomContainer;
      ConstraintLayout editorBottomContainer = rootView.findViewById(id);
      if (editorBottomContainer == null) {
        break missingId;
      }

      // The eraser views are required like all the others, so a layout variant that lacks the
      // eraser panel can't be bound by this class at all.
      id = R.id.eraserBrushImgview;
      BrushImageView eraserBrushImgview = rootView.findViewById(id);
      if (eraserBrushImgview == null) {
        break missingId;
      }

      id = R.id.eraser_layout;
      ConstraintLayout eraserLayout = rootView.findViewById(id);
      if (eraserLayout == null) {
        break missingId;
      }

      id = R.id.eraserSeekBarOffset;
      // Binding only checks that each BubbleSeekBar is present and leaves its range, progress and
      // listeners untouched.
      BubbleSeekBar eraserSeekBarOffset = rootView.findViewById(id);
      if (eraserSeekBarOffset == null) {
        break missingId;
      }

      id = R.id.eraserSeekBarSize;
      BubbleSeekBar eraserSeekBarSize = rootView.findViewById(id);
      if (eraserSeekBarSize == null) {
        break missingId;
      }

      id = R.id.eraserSeekbarslayout;
      ConstraintLayout eraserSeekbarslayout = rootView.findViewById(id);
      if (eraserSeekbarslayout == null) {
        break missingId;
      }

      id = R.id.eraserTouchImgview;
      TouchImageView eraserTouchImgview = rootView.findViewById(id);
      if (eraserTouchImgview == null) {
        break missingId;
      }

      id = R.id.eraserUndoRedoToolbar;
      ConstraintLayout eraserUndoRedoToolbar = rootView.findViewById(id);
      if (eraserUndoRedoToolbar == null) {
        break missingId;
      }

      // Two guidelines are bound separately by their own ids. Being required, removing either from
      // the layout makes bind throw.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.offsetSeekbarText;
      TextView offsetSeekbarText = rootView.findViewById(id);
      if (offsetSeekbarText == null) {
        break missingId;
      }

      id = R.id.opacitySeekBar;
      BubbleSeekBar opacitySeekBar = rootView.findViewById(id);
      if (opacitySeekBar == null) {
        break missingId;
      }

      id = R.id.opacitySeekbarLayout;
      ConstraintLayout opacitySeekbarLayout = rootView.findViewById(id);
      if (opacitySeekbarLayout == null) {
        break missingId;
      }

      // Redo and undo are plain ImageViews checked for presence only, and binding attaches no
      // click handling to them.
      id = R.id.redoImgView;
      ImageView redoImgView = rootView.findViewById(id);
      if (redoImgView == null) {
        break missingId;
      }

      id = R.id.sizeSeekbarText;
      TextView sizeSeekbarText = rootView.findViewById(id);
      if (sizeSeekbarText == null) {
        break missingId;
      }

      id = R.id.toolbarBlender;
      // The toolbar is a CollageMakerToolbar. If a view with this id exists but is another class,
      // the cast throws before this null check.
      CollageMakerToolbar toolbarBlender = rootView.findViewById(id);
      if (toolbarBlender == null) {
        break missingId;
      }

      id = R.id.undoImgView;
      ImageView undoImgView = rootView.findViewById(id);
      if (undoImgView == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded. The cast needs a ConstraintLayout root, and
      // the arguments must follow the constructor's order exactly.
      return new ActivityBlenderBinding((ConstraintLayout) rootView, adViewContainer,
          addPhotoLayout, addedImageView, adjustmentLayout, backgroundsLayout, bgsrecycler,
          blenderTitleAddPhoto, blendmainImgview, blendviewLayout, bottomActionsBlender,
          editorBottomButtonsLayout, editorBottomContainer, eraserBrushImgview, eraserLayout,
          eraserSeekBarOffset, eraserSeekBarSize, eraserSeekbarslayout, eraserTouchImgview,
          eraserUndoRedoToolbar, guideline, guideline2, offsetSeekbarText, opacitySeekBar,
          opacitySeekbarLayout, redoImgView, sizeSeekbarText, toolbarBlender, undoImgView);
    }
    // Reached only through a break. It could also throw Resources.NotFoundException if rootView's
    // resources don't know the recorded id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

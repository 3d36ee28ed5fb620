/*
 * Connects the process_dialogue layout, whose root must be a ConstraintLayout, to five typed
 * children: a FrameLayout, two ImageViews, a LottieAnimationView and a TextView. inflate creates
 * the tree and calls bind. bind finds each child by id in field order and stops with an exception
 * at the first absent one. Because the constructor is private and fed only by bind, a binding
 * never holds a null view.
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
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elrodex.photo.editor.photo.effects.filters.R;

public final class ProcessDialogueBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot so callers can show or attach the whole dialogue.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final ImageView placeholderImage;

  @NonNull
  public final ImageView proIconProcessing;

  @NonNull
  public final LottieAnimationView processingAnim;

  @NonNull
  public final TextView processingText;

  /**
   * Private, so construction goes only through bind after all five views are found.
   */
  private ProcessDialogueBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAdplaceholder, @NonNull ImageView placeholderImage,
      @NonNull ImageView proIconProcessing, @NonNull LottieAnimationView processingAnim,
      @NonNull TextView processingText) {
    this.rootView = rootView;
    this.flAdplaceholder = flAdplaceholder;
    this.placeholderImage = placeholderImage;
    this.proIconProcessing = proIconProcessing;
    this.processingAnim = processingAnim;
    this.processingText = processingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProcessDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching. The root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcessDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself, not parent. A non-null
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.process_dialogue, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProcessDialogueBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Before each lookup the id is stored, so a break leaves the failing id behind and skips the
    // remaining lookups. For example, a missing processingAnim means fl_adplaceholder,
    // placeholderImage and proIconProcessing were found, and processingText is never checked.
    missingId: {
      id = R.id.fl_adplaceholder;
      // fl_adplaceholder is looked up first, so a layout lacking it fails before any other child
      // is examined.
      FrameLayout flAdplaceholder = rootView.findViewById(id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.placeholderImage;
      ImageView placeholderImage = rootView.findViewById(id);
      if (placeholderImage == null) {
        break missingId;
      }

      id = R.id.proIconProcessing;
      ImageView proIconProcessing = rootView.findViewById(id);
      if (proIconProcessing == null) {
        break missingId;
      }

      id = R.id.processingAnim;
      LottieAnimationView processingAnim = rootView.findViewById(id);
      if (processingAnim == null) {
        break missingId;
      }

      id = R.id.processingText;
      TextView processingText = rootView.findViewById(id);
      if (processingText == null) {
        break missingId;
      }

      // The root is cast unchecked. A layout with a different root type fails here with a
      // ClassCastException.
      return new ProcessDialogueBinding((ConstraintLayout) rootView, flAdplaceholder,
          placeholderImage, proIconProcessing, processingAnim, processingText);
    }
    // The reported name is the full package:id/name form of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

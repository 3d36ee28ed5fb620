/*
 * Binds the fragment_blur layout: a ConstraintLayout root holding a BubbleSeekBar and a
 * BottomActions view. The inflate overloads inflate the layout and call bind, which returns a
 * binding only when both children exist.
 */
package com.elrodex.photo.editor.photo.effects.filters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import base.views.BottomActions;

import com.elrodex.photo.editor.photo.effects.filters.R;
import com.xw.repo.BubbleSeekBar;

public final class FragmentBlurBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BubbleSeekBar blurSeekBar;

  @NonNull
  public final BottomActions bottomActions;

  private FragmentBlurBinding(@NonNull ConstraintLayout rootView,
      @NonNull BubbleSeekBar blurSeekBar, @NonNull BottomActions bottomActions) {
    this.rootView = rootView;
    this.blurSeekBar = blurSeekBar;
    this.bottomActions = bottomActions;
  }

  /**
   * Gives back the root that bind received; if inflate was asked to attach, it is also the view
   * that was added to the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlurBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root gets no parent-derived layout params, and the caller
    // must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_blur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlurBinding bind(@NonNull View rootView) {
    int id;
    // With two checks, the throw names blurSeekBar whenever it is absent, and names bottomActions
    // only when blurSeekBar was found.
    missingId: {
      id = R.id.blurSeekBar;
      BubbleSeekBar blurSeekBar = rootView.findViewById(id);
      if (blurSeekBar == null) {
        break missingId;
      }

      id = R.id.bottomActions;
      BottomActions bottomActions = rootView.findViewById(id);
      if (bottomActions == null) {
        break missingId;
      }

      // This cast, not findViewById, decides the root type; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentBlurBinding((ConstraintLayout) rootView, blurSeekBar, bottomActions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

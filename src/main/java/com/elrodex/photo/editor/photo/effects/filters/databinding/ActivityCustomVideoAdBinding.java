/*
 * Wraps the root of activity_custom_video_ad with no child fields. Inflate builds the tree, and
 * bind only checks it for null and casts it to a ConstraintLayout.
 */
package com.elrodex.photo.editor.photo.effects.filters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrodex.photo.editor.photo.effects.filters.R;

import java.util.Objects;

public final class ActivityCustomVideoAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityCustomVideoAdBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomVideoAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomVideoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back. The parent still shapes its
    // layout params, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_custom_video_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomVideoAdBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check: a null view throws NullPointerException with
    // the message "rootView".
    Objects.requireNonNull(rootView, "rootView");
    // Any root that is not a ConstraintLayout throws ClassCastException here.
    return new ActivityCustomVideoAdBinding((ConstraintLayout) rootView);
  }
}

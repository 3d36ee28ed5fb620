/*
 * Ties the rate_us_dialog layout, whose root must be a ConstraintLayout, to five typed children:
 * one LottieAnimationView and four TextViews. Each inflate overload builds the tree and passes its
 * root to bind. bind searches for each child by id in a set order, returning a binding only when
 * all are present and otherwise throwing with the first missing id. Every public field is final
 * and non-null once an instance exists.
 */
package com.elrodex.photo.editor.photo.effects.filters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elrodex.photo.editor.photo.effects.filters.R;

public final class RateUsDialogBinding implements ViewBinding {
  /**
   * Dialogue root, reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView laterbtn;

  @NonNull
  public final TextView rateNowBtn;

  @NonNull
  public final TextView toptxt;

  @NonNull
  public final TextView txtbody;

  /**
   * Called only by bind, after every child has been found.
   */
  private RateUsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView laterbtn,
      @NonNull TextView rateNowBtn, @NonNull TextView toptxt, @NonNull TextView txtbody) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.laterbtn = laterbtn;
    this.rateNowBtn = rateNowBtn;
    this.toptxt = toptxt;
    this.txtbody = txtbody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate hands back the layout root itself, which bind needs.
    // Passing true would return parent.
    View root = inflater.inflate(R.layout.rate_us_dialog, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent has to be non-null for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateUsDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is updated ahead of every lookup, so after a break it names the absent view and the
    // remaining lookups never run. A missing rate_now_btn, for instance, is reported after
    // animationView and laterbtn succeed, with toptxt and txtbody left unchecked.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.laterbtn;
      TextView laterbtn = rootView.findViewById(id);
      if (laterbtn == null) {
        break missingId;
      }

      id = R.id.rate_now_btn;
      TextView rateNowBtn = rootView.findViewById(id);
      if (rateNowBtn == null) {
        break missingId;
      }

      id = R.id.toptxt;
      TextView toptxt = rootView.findViewById(id);
      if (toptxt == null) {
        break missingId;
      }

      id = R.id.txtbody;
      TextView txtbody = rootView.findViewById(id);
      if (txtbody == null) {
        break missingId;
      }

      // The unchecked cast requires a ConstraintLayout root, otherwise a ClassCastException is
      // thrown.
      return new RateUsDialogBinding((ConstraintLayout) rootView, animationView, laterbtn,
          rateNowBtn, toptxt, txtbody);
    }
    // Converts the int id into package:id/name so the exception text shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

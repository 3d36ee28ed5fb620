/*
 * Wraps the activity_mycreations layout: a ConstraintLayout root with a RecyclerView, a
 * LottieAnimationView, a ConstraintLayout named emptylayout, four TextView fields, a toolbar and a
 * FrameLayout. inflate creates the tree, and bind fetches all nine children by id, throwing on the
 * first absent one before the private constructor stores them. The fields are set once and always
 * refer to views inside getRoot().
 */
package com.elrodex.photo.editor.photo.effects.filters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import base.views.CollageMakerToolbar;

import com.airbnb.lottie.LottieAnimationView;
import com.elrodex.photo.editor.photo.effects.filters.R;

public final class ActivityMycreationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView createNow;

  /**
   * Found by the id emptylayout as written. filterTxt, recyclerMyCreations, topTxt and workTxt
   * come from filter_txt, recycler_myCreations, top_txt and work_txt.
   */
  @NonNull
  public final ConstraintLayout emptylayout;

  @NonNull
  public final TextView filterTxt;

  @NonNull
  public final RecyclerView recyclerMyCreations;

  @NonNull
  public final CollageMakerToolbar toolbarCollage;

  @NonNull
  public final TextView topTxt;

  @NonNull
  public final TextView workTxt;

  /**
   * Four parameters share the TextView type, so swapping two of them at the call in bind would
   * compile and bind the wrong views.
   */
  private ActivityMycreationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull LottieAnimationView animationView,
      @NonNull TextView createNow, @NonNull ConstraintLayout emptylayout,
      @NonNull TextView filterTxt, @NonNull RecyclerView recyclerMyCreations,
      @NonNull CollageMakerToolbar toolbarCollage, @NonNull TextView topTxt,
      @NonNull TextView workTxt) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.animationView = animationView;
    this.createNow = createNow;
    this.emptylayout = emptylayout;
    this.filterTxt = filterTxt;
    this.recyclerMyCreations = recyclerMyCreations;
    this.toolbarCollage = toolbarCollage;
    this.topTxt = topTxt;
    this.workTxt = workTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMycreationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMycreationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only shapes the root's layout params; attaching is left to the following
    // check, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mycreations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMycreationsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // Each lookup overwrites id before searching. If recycler_myCreations is absent, the block
    // exits there, later views such as workTxt are never searched, and that id is the one
    // reported.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.createNow;
      TextView createNow = rootView.findViewById(id);
      if (createNow == null) {
        break missingId;
      }

      id = R.id.emptylayout;
      ConstraintLayout emptylayout = rootView.findViewById(id);
      if (emptylayout == null) {
        break missingId;
      }

      id = R.id.filter_txt;
      TextView filterTxt = rootView.findViewById(id);
      if (filterTxt == null) {
        break missingId;
      }

      id = R.id.recycler_myCreations;
      RecyclerView recyclerMyCreations = rootView.findViewById(id);
      if (recyclerMyCreations == null) {
        break missingId;
      }

      id = R.id.toolbarCollage;
      CollageMakerToolbar toolbarCollage = rootView.findViewById(id);
      if (toolbarCollage == null) {
        break missingId;
      }

      id = R.id.top_txt;
      TextView topTxt = rootView.findViewById(id);
      if (topTxt == null) {
        break missingId;
      }

      id = R.id.work_txt;
      TextView workTxt = rootView.findViewById(id);
      if (workTxt == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view; the root cast throws
      // ClassCastException for a root of any other type.
      return new ActivityMycreationsBinding((ConstraintLayout) rootView, adViewContainer,
          animationView, createNow, emptylayout, filterTxt, recyclerMyCreations, toolbarCollage,
          topTxt, workTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned in this case, so callers never get a partly filled instance; a
    // missing topTxt gives a message ending in ":id/top_txt".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

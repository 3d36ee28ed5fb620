/*
 * Binds the effects layout: a FrameLayout container for category content and a RecyclerView of
 * categories. Either inflate overload produces the view tree from fragment_effects and then calls
 * bind. bind finds both children under the given root and keeps them as final public fields next
 * to the root. A missing child stops construction with an exception that names its resource id, so
 * a holder either has all its views or does not exist.
 */
package com.elrodex.photo.editor.photo.effects.filters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elrodex.photo.editor.photo.effects.filters.R;

public final class FragmentEffectsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout effectsCategoryContainer;

  @NonNull
  public final RecyclerView effectsCategoryRecyclerView;

  private FragmentEffectsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout effectsCategoryContainer,
      @NonNull RecyclerView effectsCategoryRecyclerView) {
    this.rootView = rootView;
    this.effectsCategoryContainer = effectsCategoryContainer;
    this.effectsCategoryRecyclerView = effectsCategoryRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEffectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself (false), and attachment follows below with
    // addView. Without a parent, no layout params are taken from it.
    View root = inflater.inflate(R.layout.fragment_effects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEffectsBinding bind(@NonNull View rootView) {
    int id;
    // This labeled block acts as a single failure exit. Each null result breaks out with id still
    // set to the lookup that failed. For example, a missing effectsCategoryRecyclerView reports
    // that id even though the container was found first.
    missingId: {
      id = R.id.effectsCategoryContainer;
      FrameLayout effectsCategoryContainer = rootView.findViewById(id);
      if (effectsCategoryContainer == null) {
        break missingId;
      }

      id = R.id.effectsCategoryRecyclerView;
      RecyclerView effectsCategoryRecyclerView = rootView.findViewById(id);
      if (effectsCategoryRecyclerView == null) {
        break missingId;
      }

      // Reaching this line means both lookups returned non-null views. rootView must itself be a
      // ConstraintLayout, or the cast throws.
      return new FragmentEffectsBinding((ConstraintLayout) rootView, effectsCategoryContainer,
          effectsCategoryRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the ratio layout to its ratio RecyclerView. inflate turns fragment_ratio into views,
 * optionally attaches them, and hands the root to bind. bind looks up the list and returns it with
 * the root in one holder, or throws with the missing id's resource name.
 */
package com.elrodex.photo.editor.photo.effects.filters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elrodex.photo.editor.photo.effects.filters.R;

public final class FragmentRatioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView ratioRecyclerView;

  private FragmentRatioBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView ratioRecyclerView) {
    this.rootView = rootView;
    this.ratioRecyclerView = ratioRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. A true attachToParent adds the view afterwards
    // and fails if the parent is null.
    View root = inflater.inflate(R.layout.fragment_ratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatioBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, so the holder is never built with a missing list.
    missingId: {
      id = R.id.ratioRecyclerView;
      RecyclerView ratioRecyclerView = rootView.findViewById(id);
      if (ratioRecyclerView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws.
      return new FragmentRatioBinding((ConstraintLayout) rootView, ratioRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

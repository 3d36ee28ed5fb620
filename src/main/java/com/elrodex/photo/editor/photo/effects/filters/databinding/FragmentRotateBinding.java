/*
 * Binds the rotate layout, which has a RecyclerView and a bottom actions bar under a
 * ConstraintLayout root. inflate builds the tree from fragment_rotate and passes the root to bind.
 * bind checks RotateRecyclerView first and bottomActions second, then returns a holder with both
 * children and the root. The first missing child stops binding with an exception that names its
 * id.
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

import base.views.BottomActions;

import com.elrodex.photo.editor.photo.effects.filters.R;

public final class FragmentRotateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView RotateRecyclerView;

  @NonNull
  public final BottomActions bottomActions;

  private FragmentRotateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView RotateRecyclerView, @NonNull BottomActions bottomActions) {
    this.rootView = rootView;
    this.RotateRecyclerView = RotateRecyclerView;
    this.bottomActions = bottomActions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRotateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRotateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; the addView below attaches it only on request and
    // needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.fragment_rotate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRotateBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides the report. If both views are missing, RotateRecyclerView is named,
    // because the break happens before bottomActions is looked up.
    missingId: {
      id = R.id.RotateRecyclerView;
      RecyclerView RotateRecyclerView = rootView.findViewById(id);
      if (RotateRecyclerView == null) {
        break missingId;
      }

      id = R.id.bottomActions;
      BottomActions bottomActions = rootView.findViewById(id);
      if (bottomActions == null) {
        break missingId;
      }

      // Both children were found. The root must be a ConstraintLayout for the cast to succeed.
      return new FragmentRotateBinding((ConstraintLayout) rootView, RotateRecyclerView,
          bottomActions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_adjustment layout: a ConstraintLayout root containing a RecyclerView, a
 * BottomActions view from base.views and a BubbleSeekBar. The inflate overloads create the layout
 * and hand it to bind. bind looks up the three children and builds the binding only if all are
 * found; otherwise it throws with the first absent ID.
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
import com.xw.repo.BubbleSeekBar;

public final class FragmentAdjustmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView adjustmentRecyclerView;

  /**
   * findViewById is generic, so the lookup in bind is typed as BottomActions. A view with this ID
   * but of another class fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final BottomActions bottomActions;

  @NonNull
  public final BubbleSeekBar progressSeekBar;

  private FragmentAdjustmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView adjustmentRecyclerView, @NonNull BottomActions bottomActions,
      @NonNull BubbleSeekBar progressSeekBar) {
    this.rootView = rootView;
    this.adjustmentRecyclerView = adjustmentRecyclerView;
    this.bottomActions = bottomActions;
    this.progressSeekBar = progressSeekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdjustmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent even when attachToParent is false, so a null parent gives the
    // root no parent-derived params.
    View root = inflater.inflate(R.layout.fragment_adjustment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdjustmentBinding bind(@NonNull View rootView) {
    int id;
    // id records the ID being tested. A break skips the remaining lookups and the constructor,
    // leaving only the throw.
    missingId: {
      id = R.id.adjustmentRecyclerView;
      RecyclerView adjustmentRecyclerView = rootView.findViewById(id);
      if (adjustmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.bottomActions;
      BottomActions bottomActions = rootView.findViewById(id);
      if (bottomActions == null) {
        break missingId;
      }

      id = R.id.progressSeekBar;
      BubbleSeekBar progressSeekBar = rootView.findViewById(id);
      if (progressSeekBar == null) {
        break missingId;
      }

      return new FragmentAdjustmentBinding((ConstraintLayout) rootView, adjustmentRecyclerView,
          bottomActions, progressSeekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

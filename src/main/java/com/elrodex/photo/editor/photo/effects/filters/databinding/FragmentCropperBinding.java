/*
 * Binds the cropper layout to typed view references. The inflate methods build the view tree from
 * fragment_cropper and pass its root to bind. bind looks up the bottom actions bar and the cropper
 * RecyclerView by id and stores them, with the root, in final fields that callers read. If a
 * required view is absent, bind throws instead of returning a partly filled holder.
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

public final class FragmentCropperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomActions bottomActions;

  @NonNull
  public final RecyclerView cropperRecyclerView;

  private FragmentCropperBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomActions bottomActions, @NonNull RecyclerView cropperRecyclerView) {
    this.rootView = rootView;
    this.bottomActions = bottomActions;
    this.cropperRecyclerView = cropperRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCropperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attachment
    // happens below. So attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cropper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCropperBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view being looked up. A break out of this block
    // therefore leaves the failing id for the message below. Lookups run bottomActions first, so
    // if both views are absent, bottomActions is the one reported.
    missingId: {
      id = R.id.bottomActions;
      BottomActions bottomActions = rootView.findViewById(id);
      if (bottomActions == null) {
        break missingId;
      }

      id = R.id.cropperRecyclerView;
      RecyclerView cropperRecyclerView = rootView.findViewById(id);
      if (cropperRecyclerView == null) {
        break missingId;
      }

      // The cast requires the inflated layout's root to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new FragmentCropperBinding((ConstraintLayout) rootView, bottomActions,
          cropperRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

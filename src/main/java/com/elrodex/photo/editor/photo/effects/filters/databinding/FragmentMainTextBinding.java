/*
 * Binds the main text layout, the largest holder here, with five required children: a bottom
 * actions bar, a FrameLayout for bottom content, a done ImageView, a main RecyclerView and a
 * nested ConstraintLayout header. inflate builds the tree from fragment_main_text and calls bind.
 * bind checks the children one by one in a fixed order and returns a holder only when all five are
 * found. Any missing child ends binding with an exception that names it.
 */
package com.elrodex.photo.editor.photo.effects.filters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import base.views.BottomActions;

import com.elrodex.photo.editor.photo.effects.filters.R;

public final class FragmentMainTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomActions bottomActionsText;

  @NonNull
  public final FrameLayout bottomDataContainer;

  @NonNull
  public final ImageView imageButtonDone;

  @NonNull
  public final RecyclerView recyclerViewMain;

  /**
   * This header is a nested ConstraintLayout found by its own id, separate from the root returned
   * by getRoot.
   */
  @NonNull
  public final ConstraintLayout topHeaderLayout;

  private FragmentMainTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomActions bottomActionsText, @NonNull FrameLayout bottomDataContainer,
      @NonNull ImageView imageButtonDone, @NonNull RecyclerView recyclerViewMain,
      @NonNull ConstraintLayout topHeaderLayout) {
    this.rootView = rootView;
    this.bottomActionsText = bottomActionsText;
    this.bottomDataContainer = bottomDataContainer;
    this.imageButtonDone = imageButtonDone;
    this.recyclerViewMain = recyclerViewMain;
    this.topHeaderLayout = topHeaderLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view, because the parent is passed only for layout params.
    // Attachment is done afterwards with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTextBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and stop at the first null. For example, with imageButtonDone
    // and topHeaderLayout both missing, two lookups succeed, the third breaks, and only
    // imageButtonDone is reported.
    missingId: {
      id = R.id.bottomActionsText;
      BottomActions bottomActionsText = rootView.findViewById(id);
      if (bottomActionsText == null) {
        break missingId;
      }

      id = R.id.bottomDataContainer;
      FrameLayout bottomDataContainer = rootView.findViewById(id);
      if (bottomDataContainer == null) {
        break missingId;
      }

      id = R.id.imageButtonDone;
      ImageView imageButtonDone = rootView.findViewById(id);
      if (imageButtonDone == null) {
        break missingId;
      }

      id = R.id.recyclerViewMain;
      RecyclerView recyclerViewMain = rootView.findViewById(id);
      if (recyclerViewMain == null) {
        break missingId;
      }

      id = R.id.topHeaderLayout;
      // findViewById searches the root and all its descendants, so the header can sit at any depth
      // in the layout.
      ConstraintLayout topHeaderLayout = rootView.findViewById(id);
      if (topHeaderLayout == null) {
        break missingId;
      }

      // All five lookups returned non-null views. rootView must also be a ConstraintLayout, or the
      // cast throws here.
      return new FragmentMainTextBinding((ConstraintLayout) rootView, bottomActionsText,
          bottomDataContainer, imageButtonDone, recyclerViewMain, topHeaderLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the tools screen's bottom action bar, item container and tool list. The
 * inflate methods load fragment_tools and hand its root to bind, which finds the three children in
 * order and throws on the first missing id. The instance only stores those references and returns
 * the ConstraintLayout root from getRoot.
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

import base.views.BottomActions;

import com.elrodex.photo.editor.photo.effects.filters.R;

public final class FragmentToolsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomActions bottomActions;

  @NonNull
  public final FrameLayout toolItemsContainer;

  @NonNull
  public final RecyclerView toolsRecyclerView;

  private FragmentToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomActions bottomActions, @NonNull FrameLayout toolItemsContainer,
      @NonNull RecyclerView toolsRecyclerView) {
    this.rootView = rootView;
    this.bottomActions = bottomActions;
    this.toolItemsContainer = toolItemsContainer;
    this.toolsRecyclerView = toolsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind needs; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_tools, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After a break, id still holds the failing lookup; for example, when only the third check
    // fails, the message names toolsRecyclerView.
    missingId: {
      id = R.id.bottomActions;
      // findViewById is generic, so a view with this id but of another class throws
      // ClassCastException at this assignment instead of reaching the null check.
      BottomActions bottomActions = rootView.findViewById(id);
      if (bottomActions == null) {
        break missingId;
      }

      id = R.id.toolItemsContainer;
      FrameLayout toolItemsContainer = rootView.findViewById(id);
      if (toolItemsContainer == null) {
        break missingId;
      }

      id = R.id.toolsRecyclerView;
      RecyclerView toolsRecyclerView = rootView.findViewById(id);
      if (toolsRecyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentToolsBinding((ConstraintLayout) rootView, bottomActions,
          toolItemsContainer, toolsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the main features layout to its single RecyclerView of features. inflate turns
 * fragment_main_features into a view tree, attaches it on request, and sends the root to bind.
 * bind requires the list to exist under that root and stores both in final fields. Callers use
 * getRoot to place the view and use the public list field to attach an adapter.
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

public final class FragmentMainFeaturesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mainFeaturesRecyclerView;

  private FragmentMainFeaturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mainFeaturesRecyclerView) {
    this.rootView = rootView;
    this.mainFeaturesRecyclerView = mainFeaturesRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater does not attach the view. The manual addView below decides
    // attachment on its own, so a true attachToParent with a null parent is not allowed.
    View root = inflater.inflate(R.layout.fragment_main_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainFeaturesBinding bind(@NonNull View rootView) {
    int id;
    // If findViewById returns null, the code breaks to the throw below with id set to
    // mainFeaturesRecyclerView. If the lookup succeeds, it returns from inside the block.
    missingId: {
      id = R.id.mainFeaturesRecyclerView;
      RecyclerView mainFeaturesRecyclerView = rootView.findViewById(id);
      if (mainFeaturesRecyclerView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout requires that type as the layout's root.
      return new FragmentMainFeaturesBinding((ConstraintLayout) rootView, mainFeaturesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

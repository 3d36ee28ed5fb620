/*
 * Binds the filters layout, whose only required child is the filters RecyclerView. inflate builds
 * the view tree from fragment_filters, adds it to the parent only when asked, and hands the root
 * to bind. bind finds the list under that root and returns a holder that keeps the root and the
 * list together.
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

public final class FragmentFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView filtersRecyclerView;

  private FragmentFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView filtersRecyclerView) {
    this.rootView = rootView;
    this.filtersRecyclerView = filtersRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but false for attaching. A caller asking to
    // attach must therefore supply a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFiltersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filtersRecyclerView;
      RecyclerView filtersRecyclerView = rootView.findViewById(id);
      if (filtersRecyclerView == null) {
        break missingId;
      }

      return new FragmentFiltersBinding((ConstraintLayout) rootView, filtersRecyclerView);
    }
    // This line is reached only through the break above, with id still naming filtersRecyclerView.
    // getResourceName turns that id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

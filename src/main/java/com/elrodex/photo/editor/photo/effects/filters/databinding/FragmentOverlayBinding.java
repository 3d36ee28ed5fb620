/*
 * Binds the overlay layout to its overlay RecyclerView. inflate builds the views from
 * fragment_overlay and forwards the root to bind, which looks up the list under that root. The
 * root and the list are kept in final fields for the life of the holder. A missing list results in
 * a NullPointerException naming its id rather than a null field.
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

public final class FragmentOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView overlayRecyclerView;

  private FragmentOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView overlayRecyclerView) {
    this.rootView = rootView;
    this.overlayRecyclerView = overlayRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; the view is added to it below when
    // attachToParent is true, so a parent must be supplied in that case.
    View root = inflater.inflate(R.layout.fragment_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverlayBinding bind(@NonNull View rootView) {
    int id;
    // This is the single exit for failed lookups: a null list breaks out, and the code after the
    // block builds the error message from id.
    missingId: {
      id = R.id.overlayRecyclerView;
      RecyclerView overlayRecyclerView = rootView.findViewById(id);
      if (overlayRecyclerView == null) {
        break missingId;
      }

      return new FragmentOverlayBinding((ConstraintLayout) rootView, overlayRecyclerView);
    }
    // getResourceName resolves the numeric id to its resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

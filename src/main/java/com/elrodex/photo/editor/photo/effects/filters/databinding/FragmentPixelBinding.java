/*
 * Binds the pixel layout, which has one required RecyclerView under a ConstraintLayout root.
 * inflate produces the tree from fragment_pixel, attaches it when asked, and passes the root to
 * bind. bind either returns a holder of the root and the list, or throws naming the absent id.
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

public final class FragmentPixelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView pixelRecyclerView;

  private FragmentPixelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView pixelRecyclerView) {
    this.rootView = rootView;
    this.pixelRecyclerView = pixelRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPixelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPixelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deliberately kept out of inflate and done with addView afterwards. A null
    // parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_pixel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPixelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one view is required here, so any failure always reports pixelRecyclerView.
      id = R.id.pixelRecyclerView;
      RecyclerView pixelRecyclerView = rootView.findViewById(id);
      if (pixelRecyclerView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new FragmentPixelBinding((ConstraintLayout) rootView, pixelRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

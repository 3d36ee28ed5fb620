/*
 * Binds the masks layout, whose only required child is the masks RecyclerView. Either inflate
 * overload inflates fragment_masks, optionally attaches the result to a parent, and calls bind.
 * bind pairs the root with the list, or throws with the resource name of the missing id.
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

public final class FragmentMasksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView masksRecyclerView;

  private FragmentMasksBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView masksRecyclerView) {
    this.rootView = rootView;
    this.masksRecyclerView = masksRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach the view, so that addView below is the only point where the view
    // joins the parent. Calling it twice would fail, because a view can have only one parent.
    View root = inflater.inflate(R.layout.fragment_masks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMasksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before the lookup so that the message after the labeled block can name it
      // if the list is absent.
      id = R.id.masksRecyclerView;
      RecyclerView masksRecyclerView = rootView.findViewById(id);
      if (masksRecyclerView == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout to pass this cast.
      return new FragmentMasksBinding((ConstraintLayout) rootView, masksRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

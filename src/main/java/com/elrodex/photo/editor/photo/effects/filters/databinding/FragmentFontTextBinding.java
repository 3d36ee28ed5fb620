/*
 * Binds the font text layout, which holds a single RecyclerView for fonts under a ConstraintLayout
 * root. Either inflate overload builds the views from fragment_font_text and delegates to bind.
 * bind checks for the list and returns a holder of the root and the list, or throws when the list
 * is missing.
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

public final class FragmentFontTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewFont;

  private FragmentFontTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewFont) {
    this.rootView = rootView;
    this.recyclerViewFont = recyclerViewFont;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFontTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFontTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent only after inflation and only when attachToParent is true.
    // With the one-argument overload, the parent is null and nothing is attached.
    View root = inflater.inflate(R.layout.fragment_font_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFontTextBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so any failure report names recyclerViewFont. The labeled block
    // keeps this binding in the same form as the multi-view bindings.
    missingId: {
      id = R.id.recyclerViewFont;
      RecyclerView recyclerViewFont = rootView.findViewById(id);
      if (recyclerViewFont == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout; otherwise this cast throws before any
      // holder exists.
      return new FragmentFontTextBinding((ConstraintLayout) rootView, recyclerViewFont);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

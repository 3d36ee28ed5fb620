/*
 * Binds the text-style layout by resolving a frame container and a main recycler list by ID from
 * an inflated tree and keeping them as final fields next to the root. Either inflate overload ends
 * in bind, which fails with a NullPointerException naming the first absent child instead of
 * returning a half-filled binding.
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

import com.elrodex.photo.editor.photo.effects.filters.R;

public final class FragmentStyleTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomDataContainerStyle;

  @NonNull
  public final RecyclerView recyclerViewMainStyle;

  private FragmentStyleTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomDataContainerStyle, @NonNull RecyclerView recyclerViewMainStyle) {
    this.rootView = rootView;
    this.bottomDataContainerStyle = bottomDataContainerStyle;
    this.recyclerViewMainStyle = recyclerViewMainStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStyleTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is inflated standalone, without layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStyleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps attaching in one explicit step;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_style_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStyleTextBinding bind(@NonNull View rootView) {
    // Look up each required child; stop at the first one that is missing.
    int id;
    missingId: {
      // The lookup order decides the error: if both children are absent, only
      // bottomDataContainerStyle is named in the exception.
      id = R.id.bottomDataContainerStyle;
      FrameLayout bottomDataContainerStyle = rootView.findViewById(id);
      if (bottomDataContainerStyle == null) {
        break missingId;
      }

      id = R.id.recyclerViewMainStyle;
      RecyclerView recyclerViewMainStyle = rootView.findViewById(id);
      if (recyclerViewMainStyle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentStyleTextBinding((ConstraintLayout) rootView, bottomDataContainerStyle,
          recyclerViewMainStyle);
    }
    // id is left at the failed lookup's value, which getResourceName turns into the name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

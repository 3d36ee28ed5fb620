/*
 * Binds the fragment_background layout: a ConstraintLayout root with a header ConstraintLayout,
 * two RecyclerViews and two TextViews. Callers get an instance from bind, either directly or
 * through the inflate overloads. bind resolves all five children before constructing it, so every
 * public field refers to a view in the same hierarchy as getRoot().
 */
package com.elrodex.photo.editor.photo.effects.filters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elrodex.photo.editor.photo.effects.filters.R;

public final class FragmentBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final RecyclerView headerRecycler;

  @NonNull
  public final TextView loadMore;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final RecyclerView recycler;

  private FragmentBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull RecyclerView headerRecycler,
      @NonNull TextView loadMore, @NonNull TextView loadingText, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.headerRecycler = headerRecycler;
    this.loadMore = loadMore;
    this.loadingText = loadingText;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return parent. So the layout is inflated detached and
    // then added with addView, which keeps the inflated root for bind.
    View root = inflater.inflate(R.layout.fragment_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackgroundBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order headerLayout, header_recycler, loadMore, loadingText, recycler. id
    // keeps the last ID tried, so a layout without loadMore reports loadMore.
    missingId: {
      id = R.id.headerLayout;
      ConstraintLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.header_recycler;
      RecyclerView headerRecycler = rootView.findViewById(id);
      if (headerRecycler == null) {
        break missingId;
      }

      id = R.id.loadMore;
      TextView loadMore = rootView.findViewById(id);
      if (loadMore == null) {
        break missingId;
      }

      id = R.id.loadingText;
      TextView loadingText = rootView.findViewById(id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top element is a ConstraintLayout. Otherwise
      // ClassCastException is thrown even though every lookup passed.
      return new FragmentBackgroundBinding((ConstraintLayout) rootView, headerLayout,
          headerRecycler, loadMore, loadingText, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_bgs_newapi layout: a ConstraintLayout root with a header ConstraintLayout,
 * two RecyclerViews and a Lottie animation view. It shares the headerLayout and header_recycler
 * IDs with fragment_background, but bind searches only under the root it is given. The inflate
 * overloads inflate the layout and then call bind, which throws on the first absent child.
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

import com.airbnb.lottie.LottieAnimationView;
import com.elrodex.photo.editor.photo.effects.filters.R;

public final class FragmentBgsNewapiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final RecyclerView headerRecycler;

  @NonNull
  public final LottieAnimationView packLoadingAnim;

  @NonNull
  public final RecyclerView packRecycler;

  private FragmentBgsNewapiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull RecyclerView headerRecycler,
      @NonNull LottieAnimationView packLoadingAnim, @NonNull RecyclerView packRecycler) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.headerRecycler = headerRecycler;
    this.packLoadingAnim = packLoadingAnim;
    this.packRecycler = packRecycler;
  }

  /**
   * Returns exactly the view bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBgsNewapiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBgsNewapiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes the inflater return the new root, not parent.
    // When attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_bgs_newapi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBgsNewapiBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed check jump straight to the throw. id then names the
    // failing view, for example packLoadingAnim when the animation view is absent.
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

      id = R.id.packLoadingAnim;
      LottieAnimationView packLoadingAnim = rootView.findViewById(id);
      if (packLoadingAnim == null) {
        break missingId;
      }

      id = R.id.packRecycler;
      RecyclerView packRecycler = rootView.findViewById(id);
      if (packRecycler == null) {
        break missingId;
      }

      return new FragmentBgsNewapiBinding((ConstraintLayout) rootView, headerLayout, headerRecycler,
          packLoadingAnim, packRecycler);
    }
    // getResourceName resolves the int ID to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

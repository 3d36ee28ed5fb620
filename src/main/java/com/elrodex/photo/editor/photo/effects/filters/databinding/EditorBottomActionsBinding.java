/*
 * Binds the editor_bottom_actions layout: a ConstraintLayout root with a title TextView and two
 * ImageViews. The inflate overloads inflate that layout and pass it to bind. bind resolves each
 * child by ID once and builds the binding only when all three exist.
 */
package com.elrodex.photo.editor.photo.effects.filters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrodex.photo.editor.photo.effects.filters.R;

public final class EditorBottomActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomTitle;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final ImageView proceed;

  private EditorBottomActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomTitle, @NonNull ImageView cross, @NonNull ImageView proceed) {
    this.rootView = rootView;
    this.bottomTitle = bottomTitle;
    this.cross = cross;
    this.proceed = proceed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorBottomActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorBottomActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. If attachToParent is true, parent must be non-null,
    // since addView is called on it directly.
    View root = inflater.inflate(R.layout.editor_bottom_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorBottomActionsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks to the throw below, with id naming the view just looked up. For
    // example, a layout lacking cross reports cross, even if proceed is also absent.
    missingId: {
      id = R.id.bottomTitle;
      TextView bottomTitle = rootView.findViewById(id);
      if (bottomTitle == null) {
        break missingId;
      }

      id = R.id.cross;
      ImageView cross = rootView.findViewById(id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.proceed;
      ImageView proceed = rootView.findViewById(id);
      if (proceed == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new EditorBottomActionsBinding((ConstraintLayout) rootView, bottomTitle, cross,
          proceed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

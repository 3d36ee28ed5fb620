/*
 * Gives typed access to the five child views of the action bar layout. Inflate builds the view
 * tree and passes it to bind. Bind looks up each child by id and stops at the first one it can't
 * find, throwing a NullPointerException that names it. Otherwise it returns a holder whose fields
 * and root never change, so callers read views from it instead of searching again.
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

public final class ActionbarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backActionbar;

  @NonNull
  public final TextView doneActionButton;

  @NonNull
  public final ImageView home;

  @NonNull
  public final ImageView tattoos;

  @NonNull
  public final TextView titleActionbar;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * checked for null.
   */
  private ActionbarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backActionbar, @NonNull TextView doneActionButton, @NonNull ImageView home,
      @NonNull ImageView tattoos, @NonNull TextView titleActionbar) {
    this.rootView = rootView;
    this.backActionbar = backActionbar;
    this.doneActionButton = doneActionButton;
    this.home = home;
    this.tattoos = tattoos;
    this.titleActionbar = titleActionbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the inflater returns the layout
    // root and not parent. Passing parent still lets the root's layout params be built against it.
    // A true attachToParent needs a non-null parent, or the addView below throws.
    View root = inflater.inflate(R.layout.actionbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id holding the first view not found, in the order below, and the remaining
    // views are never looked up, so only one missing name is ever reported.
    missingId: {
      id = R.id.backActionbar;
      ImageView backActionbar = rootView.findViewById(id);
      if (backActionbar == null) {
        break missingId;
      }

      id = R.id.doneActionButton;
      TextView doneActionButton = rootView.findViewById(id);
      if (doneActionButton == null) {
        break missingId;
      }

      id = R.id.home;
      ImageView home = rootView.findViewById(id);
      if (home == null) {
        break missingId;
      }

      id = R.id.tattoos;
      ImageView tattoos = rootView.findViewById(id);
      if (tattoos == null) {
        break missingId;
      }

      id = R.id.titleActionbar;
      TextView titleActionbar = rootView.findViewById(id);
      if (titleActionbar == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActionbarLayoutBinding((ConstraintLayout) rootView, backActionbar,
          doneActionButton, home, tattoos, titleActionbar);
    }
    // getResourceName turns the recorded id into its full "package:type/entry" name, which becomes
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

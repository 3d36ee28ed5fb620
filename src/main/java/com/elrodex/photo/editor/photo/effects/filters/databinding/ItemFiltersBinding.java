/*
 * Binds the item_filters layout to typed fields for its icon image and header card, which sit
 * under a ConstraintLayout root. Both inflate overloads pass the new root to bind. bind looks up
 * each required child by id and builds the immutable holder only when all of them are found, so a
 * caller gets either a complete binding or an exception.
 */
package com.elrodex.photo.editor.photo.effects.filters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrodex.photo.editor.photo.effects.filters.R;

public final class ItemFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView editorFeatureItemIcon;

  @NonNull
  public final CardView headerCard;

  private ItemFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView editorFeatureItemIcon, @NonNull CardView headerCard) {
    this.rootView = rootView;
    this.editorFeatureItemIcon = editorFeatureItemIcon;
    this.headerCard = headerCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout
    // parameters from it, and attaching is done by hand below. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFiltersBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so breaking out of this block lets the message below
    // name exactly the view that was absent. Lookups stop at the first miss.
    missingId: {
      id = R.id.editor_feature_item_icon;
      ImageView editorFeatureItemIcon = rootView.findViewById(id);
      if (editorFeatureItemIcon == null) {
        break missingId;
      }

      id = R.id.header_card;
      CardView headerCard = rootView.findViewById(id);
      if (headerCard == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // when both children were found.
      return new ItemFiltersBinding((ConstraintLayout) rootView, editorFeatureItemIcon, headerCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds item_blend_bgs_rc, holding a single RoundRectCornerImageView from base.utils under a
 * ConstraintLayout root. Both inflate methods feed the freshly inflated root to bind, which either
 * returns the binding with that view or throws naming imgPicBg.
 */
package com.elrodex.photo.editor.photo.effects.filters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import base.utils.RoundRectCornerImageView;

import com.elrodex.photo.editor.photo.effects.filters.R;

public final class ItemBlendBgsRcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundRectCornerImageView imgPicBg;

  private ItemBlendBgsRcBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundRectCornerImageView imgPicBg) {
    this.rootView = rootView;
    this.imgPicBg = imgPicBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlendBgsRcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlendBgsRcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout root, so bind casts the right view; parent only lends layout
    // params unless attachToParent asks for addView below.
    View root = inflater.inflate(R.layout.item_blend_bgs_rc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlendBgsRcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one lookup, any break carries the imgPicBg id to the exception.
    missingId: {
      id = R.id.imgPicBg;
      // The view must be a RoundRectCornerImageView or a subclass; any other class with this id
      // throws ClassCastException on assignment.
      RoundRectCornerImageView imgPicBg = rootView.findViewById(id);
      if (imgPicBg == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ItemBlendBgsRcBinding((ConstraintLayout) rootView, imgPicBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

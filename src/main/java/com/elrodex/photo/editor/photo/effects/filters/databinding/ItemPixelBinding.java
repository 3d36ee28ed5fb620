/*
 * Binds item_pixel to its header card and mask icon image under a ConstraintLayout root. Either
 * inflate overload ends in bind. bind resolves the two children by id in a fixed order and builds
 * the holder only if both are present, otherwise reporting the first missing one in a
 * NullPointerException.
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

public final class ItemPixelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView headerCard;

  @NonNull
  public final ImageView maskIconImage;

  private ItemPixelBinding(@NonNull ConstraintLayout rootView, @NonNull CardView headerCard,
      @NonNull ImageView maskIconImage) {
    this.rootView = rootView;
    this.headerCard = headerCard;
    this.maskIconImage = maskIconImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPixelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPixelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater uses the parent only for layout parameters. Attaching is
    // left to the explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pixel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPixelBinding bind(@NonNull View rootView) {
    // When maskIconImage is missing but header_card exists, id has already moved on, so the
    // message names maskIconImage.
    int id;
    missingId: {
      id = R.id.header_card;
      CardView headerCard = rootView.findViewById(id);
      if (headerCard == null) {
        break missingId;
      }

      id = R.id.maskIconImage;
      ImageView maskIconImage = rootView.findViewById(id);
      if (maskIconImage == null) {
        break missingId;
      }

      return new ItemPixelBinding((ConstraintLayout) rootView, headerCard, maskIconImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

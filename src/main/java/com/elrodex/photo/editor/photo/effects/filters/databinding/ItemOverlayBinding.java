/*
 * Binds item_overlay to a header card and a mask icon image beneath a ConstraintLayout root.
 * inflate builds the view tree and hands its root to bind. bind looks up header_card and then
 * maskIconImage, and either returns a holder with every field set or throws a NullPointerException
 * naming the first missing id.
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

public final class ItemOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView headerCard;

  @NonNull
  public final ImageView maskIconImage;

  private ItemOverlayBinding(@NonNull ConstraintLayout rootView, @NonNull CardView headerCard,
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
  public static ItemOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but is not attached to by the inflater. The branch
    // below does that, and it fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverlayBinding bind(@NonNull View rootView) {
    // Tracking the current id outside the labeled block lets one shared throw report the child
    // that failed, for example header_card when the card is absent.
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

      return new ItemOverlayBinding((ConstraintLayout) rootView, headerCard, maskIconImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

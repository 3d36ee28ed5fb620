/*
 * Binds item_masks to its header card and mask icon image beneath a ConstraintLayout root. inflate
 * creates the root and passes it to bind. bind resolves header_card first and maskIconImage
 * second, then returns a fully populated holder or throws a NullPointerException that names the
 * missing id.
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

public final class ItemMasksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView headerCard;

  @NonNull
  public final ImageView maskIconImage;

  private ItemMasksBinding(@NonNull ConstraintLayout rootView, @NonNull CardView headerCard,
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
  public static ItemMasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here. The explicit addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_masks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMasksBinding bind(@NonNull View rootView) {
    // Breaking out of the labeled block skips the constructor, and id then still holds the id that
    // failed, for the error message.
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

      // The unchecked cast raises ClassCastException when the layout's root is a different view
      // group, even if both children were found.
      return new ItemMasksBinding((ConstraintLayout) rootView, headerCard, maskIconImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

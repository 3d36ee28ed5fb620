/*
 * Binds item_background_header: an image, a text and a CardView under a ConstraintLayout root.
 * Inflation runs without attaching and is followed by an optional manual addView. The root then
 * goes through three ordered lookups that either all succeed and fill the final fields, or stop at
 * the first absent id and throw with its name.
 */
package com.elrodex.photo.editor.photo.effects.filters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrodex.photo.editor.photo.effects.filters.R;

public final class ItemBackgroundHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundHeadImg;

  @NonNull
  public final TextView backgroundHeadTxt;

  /**
   * The header_card id also appears in another binding here; each bind searches only the root it
   * is given, so the two never pick up each other's views.
   */
  @NonNull
  public final CardView headerCard;

  private ItemBackgroundHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundHeadImg, @NonNull TextView backgroundHeadTxt,
      @NonNull CardView headerCard) {
    this.rootView = rootView;
    this.backgroundHeadImg = backgroundHeadImg;
    this.backgroundHeadTxt = backgroundHeadTxt;
    this.headerCard = headerCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackgroundHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackgroundHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view as the layout root that bind casts and
    // searches.
    View root = inflater.inflate(R.layout.item_background_header, parent, false);
    if (attachToParent) {
      // Manual attachment, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackgroundHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is image, then text, then card; the first null found decides which name the
    // exception carries.
    missingId: {
      id = R.id.background_head_img;
      ImageView backgroundHeadImg = rootView.findViewById(id);
      if (backgroundHeadImg == null) {
        break missingId;
      }

      id = R.id.background_head_txt;
      TextView backgroundHeadTxt = rootView.findViewById(id);
      if (backgroundHeadTxt == null) {
        break missingId;
      }

      id = R.id.header_card;
      // A view with this id that is not a CardView throws ClassCastException here instead of the
      // missing-view exception.
      CardView headerCard = rootView.findViewById(id);
      if (headerCard == null) {
        break missingId;
      }

      // Reached only with all three views found; the root must be a ConstraintLayout.
      return new ItemBackgroundHeaderBinding((ConstraintLayout) rootView, backgroundHeadImg,
          backgroundHeadTxt, headerCard);
    }
    // The missing id becomes a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

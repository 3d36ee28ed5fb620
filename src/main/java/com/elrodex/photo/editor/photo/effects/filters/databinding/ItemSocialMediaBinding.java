/*
 * Binds item_social_media to its single media icon image under a ConstraintLayout root. inflate
 * creates the root and hands it to bind. bind checks the one required child directly, throwing a
 * NullPointerException naming it if absent, and otherwise builds the holder.
 */
package com.elrodex.photo.editor.photo.effects.filters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrodex.photo.editor.photo.effects.filters.R;

public final class ItemSocialMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mediaItemIcon;

  private ItemSocialMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mediaItemIcon) {
    this.rootView = rootView;
    this.mediaItemIcon = mediaItemIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout parameters only. The explicit addView below
    // attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_social_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialMediaBinding bind(@NonNull View rootView) {
    ImageView mediaItemIcon = rootView.findViewById(R.id.media_item_icon);
    if (mediaItemIcon == null) {
      String missingId = rootView.getResources().getResourceName(R.id.media_item_icon);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the inflated root is not a ConstraintLayout.
    return new ItemSocialMediaBinding((ConstraintLayout) rootView, mediaItemIcon);
  }
}

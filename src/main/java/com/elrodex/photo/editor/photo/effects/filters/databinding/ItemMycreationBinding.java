/*
 * Binds item_mycreation, whose root is a LinearLayout, to its single creation_item image. With
 * only one required child, bind needs no labeled block: it checks that one lookup directly and
 * otherwise builds the holder.
 */
package com.elrodex.photo.editor.photo.effects.filters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrodex.photo.editor.photo.effects.filters.R;

public final class ItemMycreationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView creationItem;

  private ItemMycreationBinding(@NonNull LinearLayout rootView, @NonNull ImageView creationItem) {
    this.rootView = rootView;
    this.creationItem = creationItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMycreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMycreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent only shapes layout parameters. The manual addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mycreation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMycreationBinding bind(@NonNull View rootView) {
    ImageView creationItem = rootView.findViewById(R.id.creation_item);
    if (creationItem == null) {
      String missingId = rootView.getResources().getResourceName(R.id.creation_item);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the inflated root is not a LinearLayout.
    return new ItemMycreationBinding((LinearLayout) rootView, creationItem);
  }
}

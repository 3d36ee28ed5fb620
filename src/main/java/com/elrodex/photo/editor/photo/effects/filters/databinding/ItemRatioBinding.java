/*
 * Binds item_ratio to an icon image and a label text view beneath a ConstraintLayout root.
 * Creation goes through inflate into bind. bind checks ratio_item_icon first and ratio_item_text
 * second, and constructs the holder only if both exist, otherwise throwing a NullPointerException
 * naming the absent one.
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

public final class ItemRatioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ratioItemIcon;

  @NonNull
  public final TextView ratioItemText;

  private ItemRatioBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ratioItemIcon,
      @NonNull TextView ratioItemText) {
    this.rootView = rootView;
    this.ratioItemIcon = ratioItemIcon;
    this.ratioItemText = ratioItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the new root is detached but still gets layout parameters from the
    // parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_ratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRatioBinding bind(@NonNull View rootView) {
    // The labeled block gives a single exit path for failures, and id records which lookup broke
    // out, so the message below names that view.
    int id;
    missingId: {
      id = R.id.ratio_item_icon;
      ImageView ratioItemIcon = rootView.findViewById(id);
      if (ratioItemIcon == null) {
        break missingId;
      }

      id = R.id.ratio_item_text;
      TextView ratioItemText = rootView.findViewById(id);
      if (ratioItemText == null) {
        break missingId;
      }

      return new ItemRatioBinding((ConstraintLayout) rootView, ratioItemIcon, ratioItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

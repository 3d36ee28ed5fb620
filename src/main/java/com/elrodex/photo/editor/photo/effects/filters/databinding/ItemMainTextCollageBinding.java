/*
 * Binds item_main_text_collage to an icon image and a name text view under a ConstraintLayout
 * root, with no separate container field. Creation runs through inflate into bind. bind checks
 * both children in order and fails with a NullPointerException naming the first one that is
 * absent.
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

public final class ItemMainTextCollageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView iconName;

  private ItemMainTextCollageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView iconName) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconName = iconName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTextCollageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTextCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the new root detached while still using the parent for
    // layout parameters. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_main_text_collage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTextCollageBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id, so the single throw after the labeled block can report
    // whichever child was not found.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconName;
      TextView iconName = rootView.findViewById(id);
      if (iconName == null) {
        break missingId;
      }

      return new ItemMainTextCollageBinding((ConstraintLayout) rootView, icon, iconName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

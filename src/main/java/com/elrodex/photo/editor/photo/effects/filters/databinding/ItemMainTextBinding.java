/*
 * Binds item_main_text to a holder with an icon image and its name label. The root
 * ConstraintLayout is also exposed as constlayoutText. inflate only creates the root and delegates
 * to bind. bind looks up icon and then iconName by id, and constructs the holder only when both
 * exist.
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

public final class ItemMainTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Aliases rootView, so layout changes made through either field affect the same view.
   */
  @NonNull
  public final ConstraintLayout constlayoutText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView iconName;

  private ItemMainTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constlayoutText, @NonNull ImageView icon,
      @NonNull TextView iconName) {
    this.rootView = rootView;
    this.constlayoutText = constlayoutText;
    this.icon = icon;
    this.iconName = iconName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent only for layout parameters. Attaching is done by the check
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTextBinding bind(@NonNull View rootView) {
    // The root layout doubles as the text container
    ConstraintLayout constlayoutText = (ConstraintLayout) rootView;

    // id is reassigned before each lookup. If both icon and iconName were missing, the message
    // would name only icon, because the search stops at the first miss.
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

      return new ItemMainTextBinding((ConstraintLayout) rootView, constlayoutText, icon, iconName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

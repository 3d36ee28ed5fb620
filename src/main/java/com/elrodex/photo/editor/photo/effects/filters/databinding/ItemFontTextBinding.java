/*
 * Binds item_font_text to a holder that exposes the root ConstraintLayout twice, through getRoot
 * and through constraintLayoutFontItem, plus the fontName text view. inflate creates the root and
 * hands it to bind. bind checks the one required child and throws a NullPointerException naming it
 * if it is absent.
 */
package com.elrodex.photo.editor.photo.effects.filters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrodex.photo.editor.photo.effects.filters.R;

public final class ItemFontTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView rather than a separate child, so no id lookup is made for it.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutFontItem;

  @NonNull
  public final TextView fontName;

  private ItemFontTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutFontItem, @NonNull TextView fontName) {
    this.rootView = rootView;
    this.constraintLayoutFontItem = constraintLayoutFontItem;
    this.fontName = fontName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFontTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false still lets it supply layout parameters. Attaching
    // happens by hand below, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_font_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontTextBinding bind(@NonNull View rootView) {
    // The root layout doubles as the font item container
    ConstraintLayout constraintLayoutFontItem = (ConstraintLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before the missing-view check is reached.
    int id;
    missingId: {
      id = R.id.fontName;
      TextView fontName = rootView.findViewById(id);
      if (fontName == null) {
        break missingId;
      }

      return new ItemFontTextBinding((ConstraintLayout) rootView, constraintLayoutFontItem,
          fontName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the collages_border_layout resource: a RelativeLayout root
 * holding two SeekBars and two ImageViews. Both inflate overloads end in bind, and bind can also
 * be called on a view inflated elsewhere. bind looks up each child once and throws a
 * NullPointerException naming the first ID it does not find, so a returned instance has every
 * field set.
 */
package com.elrodex.photo.editor.photo.effects.filters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrodex.photo.editor.photo.effects.filters.R;

public final class CollagesBorderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a separate child: bind assigns the root itself here, so adjustLayout and getRoot() return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout adjustLayout;

  @NonNull
  public final SeekBar cornerBar;

  @NonNull
  public final ImageView cornerIcon;

  @NonNull
  public final SeekBar spaceBar;

  @NonNull
  public final ImageView spaceIcon;

  private CollagesBorderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adjustLayout, @NonNull SeekBar cornerBar,
      @NonNull ImageView cornerIcon, @NonNull SeekBar spaceBar, @NonNull ImageView spaceIcon) {
    this.rootView = rootView;
    this.adjustLayout = adjustLayout;
    this.cornerBar = cornerBar;
    this.cornerIcon = cornerIcon;
    this.spaceBar = spaceBar;
    this.spaceIcon = spaceIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollagesBorderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollagesBorderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but false, so it can create layout params of the parent's type and
    // still return the inflated root that bind needs. When attachToParent is true, parent must not
    // be null, or addView throws.
    View root = inflater.inflate(R.layout.collages_border_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollagesBorderLayoutBinding bind(@NonNull View rootView) {
    RelativeLayout adjustLayout = (RelativeLayout) rootView;

    int id;
    // id is overwritten before each lookup, so a break leaves it holding the first ID not found.
    // For example, if cornerBar exists but corner_icon does not, the exception names corner_icon
    // and the later lookups never run.
    missingId: {
      id = R.id.cornerBar;
      SeekBar cornerBar = rootView.findViewById(id);
      if (cornerBar == null) {
        break missingId;
      }

      id = R.id.corner_icon;
      ImageView cornerIcon = rootView.findViewById(id);
      if (cornerIcon == null) {
        break missingId;
      }

      id = R.id.spaceBar;
      SeekBar spaceBar = rootView.findViewById(id);
      if (spaceBar == null) {
        break missingId;
      }

      id = R.id.space_icon;
      ImageView spaceIcon = rootView.findViewById(id);
      if (spaceIcon == null) {
        break missingId;
      }

      return new CollagesBorderLayoutBinding((RelativeLayout) rootView, adjustLayout, cornerBar,
          cornerIcon, spaceBar, spaceIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the effect_seekbars layout, whose ConstraintLayout root holds two BubbleSeekBar sliders
 * from the com.xw.repo library and two ImageViews. Instances are built only through bind, which
 * the inflate overloads call after inflating. bind throws rather than return a binding with any
 * view absent.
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
import com.xw.repo.BubbleSeekBar;

public final class EffectSeekbarsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BubbleSeekBar brightnessBar;

  @NonNull
  public final BubbleSeekBar contrastBar;

  /**
   * corner_icon and space_icon are also IDs in collages_border_layout. findViewById searches only
   * under the root it is given, so here the same IDs resolve to this layout's views.
   */
  @NonNull
  public final ImageView cornerIcon;

  @NonNull
  public final ImageView spaceIcon;

  private EffectSeekbarsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BubbleSeekBar brightnessBar, @NonNull BubbleSeekBar contrastBar,
      @NonNull ImageView cornerIcon, @NonNull ImageView spaceIcon) {
    this.rootView = rootView;
    this.brightnessBar = brightnessBar;
    this.contrastBar = contrastBar;
    this.cornerIcon = cornerIcon;
    this.spaceIcon = spaceIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EffectSeekbarsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params; use the three-argument form to
    // get params that match a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EffectSeekbarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.effect_seekbars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EffectSeekbarsBinding bind(@NonNull View rootView) {
    int id;
    // The order matters only for the error message. brightnessBar is checked first, so a root with
    // none of these views reports brightnessBar.
    missingId: {
      id = R.id.brightnessBar;
      BubbleSeekBar brightnessBar = rootView.findViewById(id);
      if (brightnessBar == null) {
        break missingId;
      }

      id = R.id.contrastBar;
      BubbleSeekBar contrastBar = rootView.findViewById(id);
      if (contrastBar == null) {
        break missingId;
      }

      id = R.id.corner_icon;
      ImageView cornerIcon = rootView.findViewById(id);
      if (cornerIcon == null) {
        break missingId;
      }

      id = R.id.space_icon;
      ImageView spaceIcon = rootView.findViewById(id);
      if (spaceIcon == null) {
        break missingId;
      }

      return new EffectSeekbarsBinding((ConstraintLayout) rootView, brightnessBar, contrastBar,
          cornerIcon, spaceIcon);
    }
    // getResourceName gives the full package:type/entry name of the failing ID, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

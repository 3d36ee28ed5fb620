/*
 * Binds the text colour layout by finding an opacity icon, a text colour recycler list, an opacity
 * seek bar and an opacity level label by ID, and holding them as final fields with the root. The
 * inflate overloads produce a root and pass it to bind, which checks the children in order and
 * throws a NullPointerException naming the first absent one. The icon and label IDs match those in
 * the background and border bindings, but each lookup is confined to this root.
 */
package com.elrodex.photo.editor.photo.effects.filters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elrodex.photo.editor.photo.effects.filters.R;

public final class FragmentTextColorStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewOpacity;

  @NonNull
  public final RecyclerView recyclerViewTextColor;

  @NonNull
  public final SeekBar seekBarTextColorOpacity;

  @NonNull
  public final TextView textViewOpacityLevel;

  private FragmentTextColorStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewOpacity, @NonNull RecyclerView recyclerViewTextColor,
      @NonNull SeekBar seekBarTextColorOpacity, @NonNull TextView textViewOpacityLevel) {
    this.rootView = rootView;
    this.imageViewOpacity = imageViewOpacity;
    this.recyclerViewTextColor = recyclerViewTextColor;
    this.seekBarTextColorOpacity = seekBarTextColorOpacity;
    this.textViewOpacityLevel = textViewOpacityLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextColorStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is inflated standalone, with no container layout
    // params and no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextColorStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, with addView doing the attaching, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_text_color_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextColorStyleBinding bind(@NonNull View rootView) {
    // Look up each required child; stop at the first one that is missing.
    int id;
    missingId: {
      // The order of checks sets which name is reported: with the icon and label both missing,
      // only imageViewOpacity appears in the exception.
      id = R.id.imageViewOpacity;
      ImageView imageViewOpacity = rootView.findViewById(id);
      if (imageViewOpacity == null) {
        break missingId;
      }

      id = R.id.recyclerViewTextColor;
      RecyclerView recyclerViewTextColor = rootView.findViewById(id);
      if (recyclerViewTextColor == null) {
        break missingId;
      }

      id = R.id.seekBarTextColorOpacity;
      SeekBar seekBarTextColorOpacity = rootView.findViewById(id);
      if (seekBarTextColorOpacity == null) {
        break missingId;
      }

      id = R.id.textViewOpacityLevel;
      TextView textViewOpacityLevel = rootView.findViewById(id);
      if (textViewOpacityLevel == null) {
        break missingId;
      }

      // Reached only when all four children are found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentTextColorStyleBinding((ConstraintLayout) rootView, imageViewOpacity,
          recyclerViewTextColor, seekBarTextColorOpacity, textViewOpacityLevel);
    }
    // id is still the ID of the failed lookup, which getResourceName turns into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

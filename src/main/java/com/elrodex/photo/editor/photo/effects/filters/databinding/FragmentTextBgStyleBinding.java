/*
 * Binds the text background layout by finding an opacity icon, a background colour recycler list,
 * an opacity seek bar and an opacity level label by ID, and keeping them as final fields with the
 * root. Each inflate overload hands its root to bind, which resolves the four children in order
 * and throws a NullPointerException naming the first one that is missing. The icon and label IDs
 * also appear in the border and colour bindings, but each lookup searches only the given root, so
 * the layouts never resolve each other's views.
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

public final class FragmentTextBgStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewOpacity;

  @NonNull
  public final RecyclerView recyclerViewTextBgColor;

  @NonNull
  public final SeekBar seekBarTextBgColorOpacity;

  @NonNull
  public final TextView textViewOpacityLevel;

  private FragmentTextBgStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewOpacity, @NonNull RecyclerView recyclerViewTextBgColor,
      @NonNull SeekBar seekBarTextBgColorOpacity, @NonNull TextView textViewOpacityLevel) {
    this.rootView = rootView;
    this.imageViewOpacity = imageViewOpacity;
    this.recyclerViewTextBgColor = recyclerViewTextBgColor;
    this.seekBarTextBgColorOpacity = seekBarTextBgColorOpacity;
    this.textViewOpacityLevel = textViewOpacityLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextBgStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is inflated standalone with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextBgStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps attaching explicit; when attachToParent
    // is true the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_text_bg_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextBgStyleBinding bind(@NonNull View rootView) {
    // Look up each required child; stop at the first one that is missing.
    int id;
    missingId: {
      // R.id.imageViewOpacity is a shared ID, so this finds the view with that ID inside this
      // root, not one from another layout.
      id = R.id.imageViewOpacity;
      ImageView imageViewOpacity = rootView.findViewById(id);
      if (imageViewOpacity == null) {
        break missingId;
      }

      id = R.id.recyclerViewTextBgColor;
      RecyclerView recyclerViewTextBgColor = rootView.findViewById(id);
      if (recyclerViewTextBgColor == null) {
        break missingId;
      }

      id = R.id.seekBarTextBgColorOpacity;
      SeekBar seekBarTextBgColorOpacity = rootView.findViewById(id);
      if (seekBarTextBgColorOpacity == null) {
        break missingId;
      }

      id = R.id.textViewOpacityLevel;
      TextView textViewOpacityLevel = rootView.findViewById(id);
      if (textViewOpacityLevel == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentTextBgStyleBinding((ConstraintLayout) rootView, imageViewOpacity,
          recyclerViewTextBgColor, seekBarTextBgColorOpacity, textViewOpacityLevel);
    }
    // id holds the failed lookup's ID; for example, if only the seek bar is missing, the message
    // names seekBarTextBgColorOpacity, because the first two checks passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the text border layout by finding an opacity icon, a border colour recycler list, an
 * opacity seek bar and an opacity level label by ID, and storing them as final fields with the
 * root. Both inflate overloads funnel into bind, which resolves the children one at a time in a
 * fixed order and throws a NullPointerException naming the first absent one. The same field names
 * and the shared icon and label IDs as the background and colour bindings let callers drive the
 * three panels alike, while lookups stay scoped to this root.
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

public final class FragmentTextBorderStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewOpacity;

  @NonNull
  public final RecyclerView recyclerViewTextBorderColor;

  @NonNull
  public final SeekBar seekBarTextBorderColorOpacity;

  @NonNull
  public final TextView textViewOpacityLevel;

  private FragmentTextBorderStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewOpacity, @NonNull RecyclerView recyclerViewTextBorderColor,
      @NonNull SeekBar seekBarTextBorderColorOpacity, @NonNull TextView textViewOpacityLevel) {
    this.rootView = rootView;
    this.imageViewOpacity = imageViewOpacity;
    this.recyclerViewTextBorderColor = recyclerViewTextBorderColor;
    this.seekBarTextBorderColorOpacity = seekBarTextBorderColorOpacity;
    this.textViewOpacityLevel = textViewOpacityLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextBorderStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is inflated detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextBorderStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means a non-null parent only supplies layout params; the addView below
    // attaches, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_text_border_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextBorderStyleBinding bind(@NonNull View rootView) {
    // Look up each required child; stop at the first one that is missing.
    int id;
    missingId: {
      // The lookup runs under this root only, so the shared imageViewOpacity ID resolves to this
      // layout's icon even when other panels with that ID are on screen.
      id = R.id.imageViewOpacity;
      ImageView imageViewOpacity = rootView.findViewById(id);
      if (imageViewOpacity == null) {
        break missingId;
      }

      id = R.id.recyclerViewTextBorderColor;
      RecyclerView recyclerViewTextBorderColor = rootView.findViewById(id);
      if (recyclerViewTextBorderColor == null) {
        break missingId;
      }

      id = R.id.seekBarTextBorderColorOpacity;
      SeekBar seekBarTextBorderColorOpacity = rootView.findViewById(id);
      if (seekBarTextBorderColorOpacity == null) {
        break missingId;
      }

      id = R.id.textViewOpacityLevel;
      TextView textViewOpacityLevel = rootView.findViewById(id);
      if (textViewOpacityLevel == null) {
        break missingId;
      }

      // Reached only if none of the four lookups broke out; the cast throws ClassCastException
      // unless the root is a ConstraintLayout.
      return new FragmentTextBorderStyleBinding((ConstraintLayout) rootView, imageViewOpacity,
          recyclerViewTextBorderColor, seekBarTextBorderColorOpacity, textViewOpacityLevel);
    }
    // id was last set by the failing lookup; for example, a missing recycler list with the icon
    // present yields a message naming recyclerViewTextBorderColor, since the seek bar and label
    // were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the text alignment and spacing layout, resolving fourteen children by ID: two recycler
 * lists plus a matching set of container, icon, seek bar and label for each of line spacing, text
 * size and word spacing. Both inflate overloads pass the inflated root to bind, which checks every
 * child in a fixed order and builds the binding only if all are present. The first absent child is
 * named in a NullPointerException, so each public field is non-null in any binding that is
 * returned.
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

public final class FragmentTextAlignStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The line spacing, text size and word spacing sets each use the same four view types, so fields
   * from different sets can be swapped without a compile error.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutLineSpacing;

  @NonNull
  public final ConstraintLayout constraintLayoutTextSize;

  @NonNull
  public final ConstraintLayout constraintLayoutWordSpacing;

  @NonNull
  public final ImageView imageViewLineSpacing;

  @NonNull
  public final ImageView imageViewTextSize;

  @NonNull
  public final ImageView imageViewWordSpacing;

  @NonNull
  public final RecyclerView recyclerViewTextAlign;

  @NonNull
  public final RecyclerView recyclerViewTextCapitalization;

  @NonNull
  public final SeekBar seekBarLineSpacing;

  @NonNull
  public final SeekBar seekBarTextSize;

  @NonNull
  public final SeekBar seekBarWordSpacing;

  @NonNull
  public final TextView textViewLineSpacing;

  @NonNull
  public final TextView textViewTextSize;

  @NonNull
  public final TextView textViewWordSpacing;

  /**
   * The parameters come in runs of the same type, so arguments that are out of order in the call
   * at the end of bind would still compile but wire the wrong views; keep that call's order
   * matched to this list.
   */
  private FragmentTextAlignStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutLineSpacing,
      @NonNull ConstraintLayout constraintLayoutTextSize,
      @NonNull ConstraintLayout constraintLayoutWordSpacing,
      @NonNull ImageView imageViewLineSpacing, @NonNull ImageView imageViewTextSize,
      @NonNull ImageView imageViewWordSpacing, @NonNull RecyclerView recyclerViewTextAlign,
      @NonNull RecyclerView recyclerViewTextCapitalization, @NonNull SeekBar seekBarLineSpacing,
      @NonNull SeekBar seekBarTextSize, @NonNull SeekBar seekBarWordSpacing,
      @NonNull TextView textViewLineSpacing, @NonNull TextView textViewTextSize,
      @NonNull TextView textViewWordSpacing) {
    this.rootView = rootView;
    this.constraintLayoutLineSpacing = constraintLayoutLineSpacing;
    this.constraintLayoutTextSize = constraintLayoutTextSize;
    this.constraintLayoutWordSpacing = constraintLayoutWordSpacing;
    this.imageViewLineSpacing = imageViewLineSpacing;
    this.imageViewTextSize = imageViewTextSize;
    this.imageViewWordSpacing = imageViewWordSpacing;
    this.recyclerViewTextAlign = recyclerViewTextAlign;
    this.recyclerViewTextCapitalization = recyclerViewTextCapitalization;
    this.seekBarLineSpacing = seekBarLineSpacing;
    this.seekBarTextSize = seekBarTextSize;
    this.seekBarWordSpacing = seekBarWordSpacing;
    this.textViewLineSpacing = textViewLineSpacing;
    this.textViewTextSize = textViewTextSize;
    this.textViewWordSpacing = textViewWordSpacing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextAlignStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is inflated detached and without a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextAlignStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that a non-null parent only supplies layout params; the
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_text_align_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextAlignStyleBinding bind(@NonNull View rootView) {
    // Look up each required child; stop at the first one that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order, and only the first failure is reported: if
      // imageViewTextSize (fifth) and seekBarWordSpacing (eleventh) are both missing, the message
      // names imageViewTextSize.
      id = R.id.constraintLayoutLineSpacing;
      ConstraintLayout constraintLayoutLineSpacing = rootView.findViewById(id);
      if (constraintLayoutLineSpacing == null) {
        break missingId;
      }

      id = R.id.constraintLayoutTextSize;
      ConstraintLayout constraintLayoutTextSize = rootView.findViewById(id);
      if (constraintLayoutTextSize == null) {
        break missingId;
      }

      id = R.id.constraintLayoutWordSpacing;
      ConstraintLayout constraintLayoutWordSpacing = rootView.findViewById(id);
      if (constraintLayoutWordSpacing == null) {
        break missingId;
      }

      id = R.id.imageViewLineSpacing;
      ImageView imageViewLineSpacing = rootView.findViewById(id);
      if (imageViewLineSpacing == null) {
        break missingId;
      }

      id = R.id.imageViewTextSize;
      ImageView imageViewTextSize = rootView.findViewById(id);
      if (imageViewTextSize == null) {
        break missingId;
      }

      id = R.id.imageViewWordSpacing;
      ImageView imageViewWordSpacing = rootView.findViewById(id);
      if (imageViewWordSpacing == null) {
        break missingId;
      }

      // The two recycler lists are checked after all six containers and icons, so a missing list
      // is reported only when those six were found.
      id = R.id.recyclerViewTextAlign;
      RecyclerView recyclerViewTextAlign = rootView.findViewById(id);
      if (recyclerViewTextAlign == null) {
        break missingId;
      }

      id = R.id.recyclerViewTextCapitalization;
      RecyclerView recyclerViewTextCapitalization = rootView.findViewById(id);
      if (recyclerViewTextCapitalization == null) {
        break missingId;
      }

      id = R.id.seekBarLineSpacing;
      SeekBar seekBarLineSpacing = rootView.findViewById(id);
      if (seekBarLineSpacing == null) {
        break missingId;
      }

      id = R.id.seekBarTextSize;
      SeekBar seekBarTextSize = rootView.findViewById(id);
      if (seekBarTextSize == null) {
        break missingId;
      }

      id = R.id.seekBarWordSpacing;
      SeekBar seekBarWordSpacing = rootView.findViewById(id);
      if (seekBarWordSpacing == null) {
        break missingId;
      }

      id = R.id.textViewLineSpacing;
      TextView textViewLineSpacing = rootView.findViewById(id);
      if (textViewLineSpacing == null) {
        break missingId;
      }

      id = R.id.textViewTextSize;
      TextView textViewTextSize = rootView.findViewById(id);
      if (textViewTextSize == null) {
        break missingId;
      }

      id = R.id.textViewWordSpacing;
      TextView textViewWordSpacing = rootView.findViewById(id);
      if (textViewWordSpacing == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups found a view; the root cast throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new FragmentTextAlignStyleBinding((ConstraintLayout) rootView,
          constraintLayoutLineSpacing, constraintLayoutTextSize, constraintLayoutWordSpacing,
          imageViewLineSpacing, imageViewTextSize, imageViewWordSpacing, recyclerViewTextAlign,
          recyclerViewTextCapitalization, seekBarLineSpacing, seekBarTextSize, seekBarWordSpacing,
          textViewLineSpacing, textViewTextSize, textViewWordSpacing);
    }
    // id keeps the value from the lookup that failed, and getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

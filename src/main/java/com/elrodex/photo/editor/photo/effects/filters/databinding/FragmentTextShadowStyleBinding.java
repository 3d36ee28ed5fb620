/*
 * Wraps the views of the text-shadow style layout so callers reach them as typed final fields
 * instead of repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or hands an already inflated root straight to bind. bind looks
 * up eight child views in a fixed order and builds the instance only when every one is found;
 * otherwise it throws, naming the first id that failed. The fields are set once by the private
 * constructor and never change, and getRoot returns the same ConstraintLayout each time.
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

public final class FragmentTextShadowStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutSize;

  @NonNull
  public final ImageView imageViewOpacity;

  @NonNull
  public final ImageView imageViewSize;

  @NonNull
  public final RecyclerView recyclerViewTextShadowColor;

  @NonNull
  public final SeekBar seekBarTextShadowColorOpacity;

  @NonNull
  public final SeekBar seekBarTextShadowColorSize;

  @NonNull
  public final TextView textViewOpacityLevel;

  @NonNull
  public final TextView textViewShadowSize;

  /**
   * Private, so bind is the only way to create an instance; it receives views already checked for
   * null and only stores them.
   */
  private FragmentTextShadowStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutSize, @NonNull ImageView imageViewOpacity,
      @NonNull ImageView imageViewSize, @NonNull RecyclerView recyclerViewTextShadowColor,
      @NonNull SeekBar seekBarTextShadowColorOpacity, @NonNull SeekBar seekBarTextShadowColorSize,
      @NonNull TextView textViewOpacityLevel, @NonNull TextView textViewShadowSize) {
    this.rootView = rootView;
    this.constraintLayoutSize = constraintLayoutSize;
    this.imageViewOpacity = imageViewOpacity;
    this.imageViewSize = imageViewSize;
    this.recyclerViewTextShadowColor = recyclerViewTextShadowColor;
    this.seekBarTextShadowColorOpacity = seekBarTextShadowColorOpacity;
    this.seekBarTextShadowColorSize = seekBarTextShadowColorSize;
    this.textViewOpacityLevel = textViewOpacityLevel;
    this.textViewShadowSize = textViewShadowSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextShadowStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextShadowStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, because with true LayoutInflater returns
    // the parent instead of the layout root, and bind would then search and cast the wrong view.
    // The parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_text_shadow_style, parent, false);
    if (attachToParent) {
      // Attachment happens by hand after inflation; a true attachToParent needs a non-null parent,
      // since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextShadowStyleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it naming the view that
    // was not found. Checks run top to bottom and stop at the first miss: if both imageViewSize
    // and textViewShadowSize were absent, the exception names imageViewSize, which is checked
    // third.
    missingId: {
      id = R.id.constraintLayoutSize;
      // findViewById searches rootView and all its descendants, so each view may sit at any depth
      // of the layout.
      ConstraintLayout constraintLayoutSize = rootView.findViewById(id);
      if (constraintLayoutSize == null) {
        break missingId;
      }

      id = R.id.imageViewOpacity;
      ImageView imageViewOpacity = rootView.findViewById(id);
      if (imageViewOpacity == null) {
        break missingId;
      }

      id = R.id.imageViewSize;
      ImageView imageViewSize = rootView.findViewById(id);
      if (imageViewSize == null) {
        break missingId;
      }

      id = R.id.recyclerViewTextShadowColor;
      RecyclerView recyclerViewTextShadowColor = rootView.findViewById(id);
      if (recyclerViewTextShadowColor == null) {
        break missingId;
      }

      id = R.id.seekBarTextShadowColorOpacity;
      SeekBar seekBarTextShadowColorOpacity = rootView.findViewById(id);
      if (seekBarTextShadowColorOpacity == null) {
        break missingId;
      }

      id = R.id.seekBarTextShadowColorSize;
      SeekBar seekBarTextShadowColorSize = rootView.findViewById(id);
      if (seekBarTextShadowColorSize == null) {
        break missingId;
      }

      id = R.id.textViewOpacityLevel;
      TextView textViewOpacityLevel = rootView.findViewById(id);
      if (textViewOpacityLevel == null) {
        break missingId;
      }

      id = R.id.textViewShadowSize;
      TextView textViewShadowSize = rootView.findViewById(id);
      if (textViewShadowSize == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the bound root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentTextShadowStyleBinding((ConstraintLayout) rootView, constraintLayoutSize,
          imageViewOpacity, imageViewSize, recyclerViewTextShadowColor, seekBarTextShadowColorOpacity,
          seekBarTextShadowColorSize, textViewOpacityLevel, textViewShadowSize);
    }
    // getResourceName returns the package-qualified form package:id/entry, so the message shows a
    // readable name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

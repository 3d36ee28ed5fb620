/*
 * Wraps the sticker layout by looking up its header container, two recycler lists and a Lottie
 * loading animation by ID, and holding them as final fields beside the root. Both inflate
 * overloads end in bind, the one place where views are resolved, so callers can inflate fresh or
 * bind a tree they already have. A missing child is reported by its resource name through a
 * NullPointerException, so no field is ever left null.
 */
package com.elrodex.photo.editor.photo.effects.filters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elrodex.photo.editor.photo.effects.filters.R;

public final class FragmentStickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final RecyclerView headerRecycler;

  @NonNull
  public final LottieAnimationView packLoadingAnim;

  @NonNull
  public final RecyclerView packRecycler;

  private FragmentStickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull RecyclerView headerRecycler,
      @NonNull LottieAnimationView packLoadingAnim, @NonNull RecyclerView packRecycler) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.headerRecycler = headerRecycler;
    this.packLoadingAnim = packLoadingAnim;
    this.packRecycler = packRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is inflated on its own, gets no layout params
    // from a container, and is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets a non-null parent supply layout params, while the addView below does
    // the attaching; when attachToParent is true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStickerBinding bind(@NonNull View rootView) {
    // Look up each required child; stop at the first one that is missing.
    int id;
    missingId: {
      id = R.id.headerLayout;
      ConstraintLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.header_recycler;
      RecyclerView headerRecycler = rootView.findViewById(id);
      if (headerRecycler == null) {
        break missingId;
      }

      id = R.id.packLoadingAnim;
      LottieAnimationView packLoadingAnim = rootView.findViewById(id);
      if (packLoadingAnim == null) {
        break missingId;
      }

      id = R.id.packRecycler;
      RecyclerView packRecycler = rootView.findViewById(id);
      if (packRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; findViewById
      // also matches the root itself, so the lookups above cover the whole tree.
      return new FragmentStickerBinding((ConstraintLayout) rootView, headerLayout, headerRecycler,
          packLoadingAnim, packRecycler);
    }
    // id still holds the ID whose lookup failed, so getResourceName gives a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

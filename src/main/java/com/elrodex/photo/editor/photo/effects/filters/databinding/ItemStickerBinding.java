/*
 * Binds item_sticker to a Lottie loading animation and two image views, a lock image and a pack
 * image, under a ConstraintLayout root. inflate creates the tree and passes the root to bind. bind
 * resolves the three children in a fixed order and returns a complete holder only when all of them
 * are found, otherwise throwing a NullPointerException naming the first one absent.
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

import com.airbnb.lottie.LottieAnimationView;
import com.elrodex.photo.editor.photo.effects.filters.R;

public final class ItemStickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LottieAnimationView, so the lookup below succeeds only when the view with this id is that
   * class or a subclass of it.
   */
  @NonNull
  public final LottieAnimationView itemLoadingAnim;

  @NonNull
  public final ImageView lockImg;

  @NonNull
  public final ImageView packImage;

  private ItemStickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView itemLoadingAnim, @NonNull ImageView lockImg,
      @NonNull ImageView packImage) {
    this.rootView = rootView;
    this.itemLoadingAnim = itemLoadingAnim;
    this.lockImg = lockImg;
    this.packImage = packImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the root detached while the parent still shapes its layout
    // parameters. Manual attaching below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickerBinding bind(@NonNull View rootView) {
    // The lookups run as itemLoadingAnim, lock_img, then packImage. If lock_img and packImage are
    // both missing, the message names only lock_img, because the block exits at the first miss.
    int id;
    missingId: {
      id = R.id.itemLoadingAnim;
      LottieAnimationView itemLoadingAnim = rootView.findViewById(id);
      if (itemLoadingAnim == null) {
        break missingId;
      }

      id = R.id.lock_img;
      ImageView lockImg = rootView.findViewById(id);
      if (lockImg == null) {
        break missingId;
      }

      id = R.id.packImage;
      ImageView packImage = rootView.findViewById(id);
      if (packImage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout,
      // even after all three lookups succeed.
      return new ItemStickerBinding((ConstraintLayout) rootView, itemLoadingAnim, lockImg,
          packImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

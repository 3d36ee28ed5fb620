/*
 * Binds item_background, giving typed access to its lock image and pack image under a
 * ConstraintLayout root. Both inflate methods end in bind, which needs both images present and
 * reports the first missing one by resource name. Nothing changes after construction.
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

public final class ItemBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView lockImg;

  @NonNull
  public final ImageView packImage;

  private ItemBackgroundBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView lockImg,
      @NonNull ImageView packImage) {
    this.rootView = rootView;
    this.lockImg = lockImg;
    this.packImage = packImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that root is the layout's own root, and it is added to
    // parent afterwards only on request.
    View root = inflater.inflate(R.layout.item_background, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackgroundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // lock_img is checked before packImage, so if both are absent the message names lock_img.
    missingId: {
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

      // Builds the binding only after both lookups return non-null; the root must be a
      // ConstraintLayout.
      return new ItemBackgroundBinding((ConstraintLayout) rootView, lockImg, packImage);
    }
    // Converts the failing id into its package-qualified name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds item_collage_feature, a LinearLayout root holding a tab title and a highlighter view. The
 * inflate methods produce the root and delegate to bind, which finds the two views in order and
 * throws with the first missing name.
 */
package com.elrodex.photo.editor.photo.effects.filters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrodex.photo.editor.photo.effects.filters.R;

public final class ItemCollageFeatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView collageTabTitle;

  /**
   * Typed as plain View, so a view of any class with the highLighter id satisfies the lookup.
   */
  @NonNull
  public final View highLighter;

  private ItemCollageFeatureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView collageTabTitle, @NonNull View highLighter) {
    this.rootView = rootView;
    this.collageTabTitle = collageTabTitle;
    this.highLighter = highLighter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollageFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollageFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself, which is what bind expects; adding it to parent is
    // done separately below.
    View root = inflater.inflate(R.layout.item_collage_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollageFeatureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The title is checked first; if both views are absent, the message names collage_tab_title.
    missingId: {
      id = R.id.collage_tab_title;
      TextView collageTabTitle = rootView.findViewById(id);
      if (collageTabTitle == null) {
        break missingId;
      }

      id = R.id.highLighter;
      View highLighter = rootView.findViewById(id);
      if (highLighter == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayout, the type getRoot returns.
      return new ItemCollageFeatureBinding((LinearLayout) rootView, collageTabTitle, highLighter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

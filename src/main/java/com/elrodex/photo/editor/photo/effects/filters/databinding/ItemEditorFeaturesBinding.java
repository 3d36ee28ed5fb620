/*
 * Binds item_editor_features: an icon and a label under a ConstraintLayout root, exposed as final
 * fields. inflate loads the layout without attaching and passes the root to bind. bind checks both
 * ids in order, then calls the private constructor, which only stores what it is given.
 */
package com.elrodex.photo.editor.photo.effects.filters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrodex.photo.editor.photo.effects.filters.R;

public final class ItemEditorFeaturesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView editorFeatureItemIcon;

  @NonNull
  public final TextView editorFeatureItemText;

  private ItemEditorFeaturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView editorFeatureItemIcon, @NonNull TextView editorFeatureItemText) {
    this.rootView = rootView;
    this.editorFeatureItemIcon = editorFeatureItemIcon;
    this.editorFeatureItemText = editorFeatureItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditorFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditorFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root that bind needs.
    View root = inflater.inflate(R.layout.item_editor_features, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditorFeaturesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup so a break reports it; the icon is checked before the text.
    missingId: {
      id = R.id.editor_feature_item_icon;
      // A view with this id of a class other than ImageView throws ClassCastException here rather
      // than reaching the null check.
      ImageView editorFeatureItemIcon = rootView.findViewById(id);
      if (editorFeatureItemIcon == null) {
        break missingId;
      }

      id = R.id.editor_feature_item_text;
      TextView editorFeatureItemText = rootView.findViewById(id);
      if (editorFeatureItemText == null) {
        break missingId;
      }

      // Both views are found at this point; the root must be a ConstraintLayout.
      return new ItemEditorFeaturesBinding((ConstraintLayout) rootView, editorFeatureItemIcon,
          editorFeatureItemText);
    }
    // Names the missing view as package:id/entry in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

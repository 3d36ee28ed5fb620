/*
 * bind looks up the icon, the text and the constlayout view in that order and builds the instance
 * only when all three are found. The two inflate methods create the root from
 * item_collage_editor_features and pass it to bind. Every route therefore ends in the same checks
 * and the same exception on a missing id.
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

/**
 * Binding for item_collage_editor_features: an icon and a text, both required, under a
 * ConstraintLayout root that also carries the constlayout id.
 */
public final class ItemCollageEditorFeaturesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView collageEditorFeatureItemIcon;

  @NonNull
  public final TextView collageEditorFeatureItemText;

  /**
   * findViewById checks the view it is called on before its children, so when the root carries
   * this id the lookup returns the root itself, and this field and getRoot then refer to the same
   * object.
   */
  @NonNull
  public final ConstraintLayout constlayout;

  private ItemCollageEditorFeaturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView collageEditorFeatureItemIcon,
      @NonNull TextView collageEditorFeatureItemText, @NonNull ConstraintLayout constlayout) {
    this.rootView = rootView;
    this.collageEditorFeatureItemIcon = collageEditorFeatureItemIcon;
    this.collageEditorFeatureItemText = collageEditorFeatureItemText;
    this.constlayout = constlayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollageEditorFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollageEditorFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root, not the parent.
    View root = inflater.inflate(R.layout.item_collage_editor_features, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollageEditorFeaturesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id on the lookup that failed; with only the text missing, the message names
    // collage_editor_feature_item_text.
    missingId: {
      id = R.id.collage_editor_feature_item_icon;
      ImageView collageEditorFeatureItemIcon = rootView.findViewById(id);
      if (collageEditorFeatureItemIcon == null) {
        break missingId;
      }

      id = R.id.collage_editor_feature_item_text;
      TextView collageEditorFeatureItemText = rootView.findViewById(id);
      if (collageEditorFeatureItemText == null) {
        break missingId;
      }

      // Checked last, so a missing icon or text is reported ahead of it.
      id = R.id.constlayout;
      ConstraintLayout constlayout = rootView.findViewById(id);
      if (constlayout == null) {
        break missingId;
      }

      // All three views are non-null here; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ItemCollageEditorFeaturesBinding((ConstraintLayout) rootView,
          collageEditorFeatureItemIcon, collageEditorFeatureItemText, constlayout);
    }
    // The package-qualified resource name makes the failing id readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

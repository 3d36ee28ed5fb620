/*
 * Binds item_effect, which reuses the icon and text ids of the editor feature item and adds a
 * CardView, all under a ConstraintLayout root. Because bind searches only the root it is given,
 * the shared ids resolve to this layout's own views. inflate and bind keep the same order as the
 * other bindings: inflate without attaching, optionally addView, then ordered lookups that throw
 * on the first absent id.
 */
package com.elrodex.photo.editor.photo.effects.filters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrodex.photo.editor.photo.effects.filters.R;

public final class ItemEffectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView editorFeatureItemIcon;

  @NonNull
  public final TextView editorFeatureItemText;

  @NonNull
  public final CardView headerCard;

  private ItemEffectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView editorFeatureItemIcon, @NonNull TextView editorFeatureItemText,
      @NonNull CardView headerCard) {
    this.rootView = rootView;
    this.editorFeatureItemIcon = editorFeatureItemIcon;
    this.editorFeatureItemText = editorFeatureItemText;
    this.headerCard = headerCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; a true attachToParent is honoured below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEffectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is icon, text, card; with both text and card missing, the message names
    // editor_feature_item_text.
    missingId: {
      id = R.id.editor_feature_item_icon;
      ImageView editorFeatureItemIcon = rootView.findViewById(id);
      if (editorFeatureItemIcon == null) {
        break missingId;
      }

      id = R.id.editor_feature_item_text;
      TextView editorFeatureItemText = rootView.findViewById(id);
      if (editorFeatureItemText == null) {
        break missingId;
      }

      id = R.id.header_card;
      // Must be a CardView; another class carrying header_card throws ClassCastException on this
      // assignment.
      CardView headerCard = rootView.findViewById(id);
      if (headerCard == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires a ConstraintLayout root.
      return new ItemEffectBinding((ConstraintLayout) rootView, editorFeatureItemIcon,
          editorFeatureItemText, headerCard);
    }
    // Turns the last attempted id into its resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

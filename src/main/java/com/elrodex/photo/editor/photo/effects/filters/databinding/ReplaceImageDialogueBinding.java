/*
 * Binds the replace_image_dialogue layout, whose root must be a ConstraintLayout, to three
 * TextView children. The inflate overloads create the tree and call bind. bind checks each id in
 * order and throws at the first view it cannot find, so a returned binding has all three fields
 * set.
 */
package com.elrodex.photo.editor.photo.effects.filters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrodex.photo.editor.photo.effects.filters.R;

public final class ReplaceImageDialogueBinding implements ViewBinding {
  /**
   * Root of the dialogue, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogueText;

  @NonNull
  public final TextView noExit;

  @NonNull
  public final TextView yesExit;

  /**
   * Only bind creates instances, after all three lookups have succeeded.
   */
  private ReplaceImageDialogueBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogueText, @NonNull TextView noExit, @NonNull TextView yesExit) {
    this.rootView = rootView;
    this.dialogueText = dialogueText;
    this.noExit = noExit;
    this.yesExit = yesExit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplaceImageDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplaceImageDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root, not parent, so bind gets the view
    // it casts.
    View root = inflater.inflate(R.layout.replace_image_dialogue, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplaceImageDialogueBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The id is recorded before each lookup so a break leaves the failing one for the message. If
    // no_exit were missing, dialogue_text would already have been found and yes_exit would be
    // skipped.
    missingId: {
      id = R.id.dialogue_text;
      TextView dialogueText = rootView.findViewById(id);
      if (dialogueText == null) {
        break missingId;
      }

      id = R.id.no_exit;
      TextView noExit = rootView.findViewById(id);
      if (noExit == null) {
        break missingId;
      }

      id = R.id.yes_exit;
      TextView yesExit = rootView.findViewById(id);
      if (yesExit == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws a
      // ClassCastException.
      return new ReplaceImageDialogueBinding((ConstraintLayout) rootView, dialogueText, noExit,
          yesExit);
    }
    // The failing id is reported in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

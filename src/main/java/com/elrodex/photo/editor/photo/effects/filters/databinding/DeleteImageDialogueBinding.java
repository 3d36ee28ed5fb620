/*
 * Gives typed access to the three TextViews of the delete_image_dialogue layout, which sit under a
 * ConstraintLayout root. Instances come only from bind, called directly or through either inflate
 * overload, and bind checks that every TextView is present before it builds one.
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

public final class DeleteImageDialogueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogueText;

  @NonNull
  public final TextView noExit;

  @NonNull
  public final TextView yesExit;

  private DeleteImageDialogueBinding(@NonNull ConstraintLayout rootView,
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
  public static DeleteImageDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteImageDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater. An inflater told to attach returns
    // the parent, not the inflated layout that bind must search.
    View root = inflater.inflate(R.layout.delete_image_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteImageDialogueBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null breaks out with id still set to that view's ID,
    // and getResourceName turns that ID into the exception message.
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

      return new DeleteImageDialogueBinding((ConstraintLayout) rootView, dialogueText, noExit,
          yesExit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

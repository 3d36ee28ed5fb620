/*
 * Binds the exit_editor_dialogue layout: a ConstraintLayout root with a Lottie animation view, a
 * close ImageView and three TextViews. Both inflate overloads lead into bind, which finds the five
 * children in turn and throws at the first one absent. Its dialogue_text, no_exit and yes_exit IDs
 * match those in delete_image_dialogue. Each lookup is scoped to the root passed in, so the two
 * bindings never see each other's views.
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

import com.airbnb.lottie.LottieAnimationView;
import com.elrodex.photo.editor.photo.effects.filters.R;

public final class ExitEditorDialogueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID like the other children; this binding does not start or configure the animation.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView dialogueText;

  @NonNull
  public final TextView noExit;

  @NonNull
  public final TextView yesExit;

  private ExitEditorDialogueBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView close,
      @NonNull TextView dialogueText, @NonNull TextView noExit, @NonNull TextView yesExit) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.close = close;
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
  public static ExitEditorDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitEditorDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params, and it returns the inflated root.
    // When attaching is requested, it is done by hand, so bind still receives that root.
    View root = inflater.inflate(R.layout.exit_editor_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitEditorDialogueBinding bind(@NonNull View rootView) {
    int id;
    // With five lookups, a root that has animationView and close but no dialogue_text breaks at
    // the third check, and the exception names dialogue_text.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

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

      return new ExitEditorDialogueBinding((ConstraintLayout) rootView, animationView, close,
          dialogueText, noExit, yesExit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

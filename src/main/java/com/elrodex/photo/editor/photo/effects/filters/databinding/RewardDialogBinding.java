/*
 * Wraps the reward_dialog layout, whose root must be a ConstraintLayout, with five typed children:
 * a LottieAnimationView, an ImageView and three TextViews. inflate produces the tree and hands its
 * root to bind. bind looks up each child by id in field order and either builds the binding or
 * throws naming the first missing id. A binding that exists therefore always has all five fields
 * non-null.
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

public final class RewardDialogBinding implements ViewBinding {
  /**
   * The dialogue's root view, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView closeNew;

  @NonNull
  public final TextView dialogueText;

  @NonNull
  public final TextView topTxt;

  @NonNull
  public final TextView unlock;

  /**
   * Private, and reached only from bind once every lookup has returned a view.
   */
  private RewardDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView closeNew,
      @NonNull TextView dialogueText, @NonNull TextView topTxt, @NonNull TextView unlock) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.closeNew = closeNew;
    this.dialogueText = dialogueText;
    this.topTxt = topTxt;
    this.unlock = unlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so it returns the layout root itself; attaching,
    // if requested, is done next by addView.
    View root = inflater.inflate(R.layout.reward_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView runs on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is assigned before each lookup, so a break leaves the missing view's id and skips the
    // rest. A missing top_txt, for example, is reported after animationView, close_new and
    // dialogue_text are found, and unlock is never checked.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.close_new;
      // close_new is looked up as an ImageView, unlike the text children around it, so the layout
      // must hold an ImageView under that id.
      ImageView closeNew = rootView.findViewById(id);
      if (closeNew == null) {
        break missingId;
      }

      id = R.id.dialogue_text;
      TextView dialogueText = rootView.findViewById(id);
      if (dialogueText == null) {
        break missingId;
      }

      id = R.id.top_txt;
      TextView topTxt = rootView.findViewById(id);
      if (topTxt == null) {
        break missingId;
      }

      id = R.id.unlock;
      TextView unlock = rootView.findViewById(id);
      if (unlock == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and any other root type fails here with a
      // ClassCastException.
      return new RewardDialogBinding((ConstraintLayout) rootView, animationView, closeNew,
          dialogueText, topTxt, unlock);
    }
    // The int id is turned into its package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

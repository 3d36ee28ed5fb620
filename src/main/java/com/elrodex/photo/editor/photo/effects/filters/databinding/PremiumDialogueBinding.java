/*
 * Holds the premium_dialogue layout, whose root must be a ConstraintLayout, together with five
 * typed child views: four TextViews and one LottieAnimationView. The inflate overloads build the
 * tree and delegate to bind. bind resolves the children by id in a fixed order and throws at the
 * first one absent. A returned instance therefore has every field non-null.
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

import com.airbnb.lottie.LottieAnimationView;
import com.elrodex.photo.editor.photo.effects.filters.R;

public final class PremiumDialogueBinding implements ViewBinding {
  /**
   * Root of the dialogue, exposed through getRoot for placing the whole layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goPro;

  @NonNull
  public final LottieAnimationView lockAnim;

  @NonNull
  public final TextView textPremium;

  @NonNull
  public final TextView textTop;

  @NonNull
  public final TextView watchVideo;

  /**
   * Only bind calls this, once all five lookups have succeeded.
   */
  private PremiumDialogueBinding(@NonNull ConstraintLayout rootView, @NonNull TextView goPro,
      @NonNull LottieAnimationView lockAnim, @NonNull TextView textPremium,
      @NonNull TextView textTop, @NonNull TextView watchVideo) {
    this.rootView = rootView;
    this.goPro = goPro;
    this.lockAnim = lockAnim;
    this.textPremium = textPremium;
    this.textTop = textTop;
    this.watchVideo = watchVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root that bind casts. Attaching,
    // when asked for, happens on the next line.
    View root = inflater.inflate(R.layout.premium_dialogue, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumDialogueBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is assigned before every lookup, so on break it identifies the missing view and later
    // lookups are skipped. If lockAnim were missing, only go_pro would have been checked before
    // the throw.
    missingId: {
      id = R.id.go_pro;
      TextView goPro = rootView.findViewById(id);
      if (goPro == null) {
        break missingId;
      }

      id = R.id.lockAnim;
      LottieAnimationView lockAnim = rootView.findViewById(id);
      if (lockAnim == null) {
        break missingId;
      }

      id = R.id.text_premium;
      TextView textPremium = rootView.findViewById(id);
      if (textPremium == null) {
        break missingId;
      }

      id = R.id.text_top;
      TextView textTop = rootView.findViewById(id);
      if (textTop == null) {
        break missingId;
      }

      id = R.id.watchVideo;
      TextView watchVideo = rootView.findViewById(id);
      if (watchVideo == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a ConstraintLayout fails with a
      // ClassCastException.
      return new PremiumDialogueBinding((ConstraintLayout) rootView, goPro, lockAnim, textPremium,
          textTop, watchVideo);
    }
    // The int id is turned into its package:id/name string for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

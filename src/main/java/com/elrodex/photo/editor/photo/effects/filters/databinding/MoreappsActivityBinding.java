/*
 * Wraps the moreapps_activity layout, whose root must be a ConstraintLayout, and keeps typed
 * references to eight of its child views. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks each child up by id and either returns a filled-in instance or throws
 * naming the first id it could not find. Every field is final and set once, so a binding always
 * reflects the tree as it stood when bind ran.
 */
package com.elrodex.photo.editor.photo.effects.filters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import com.elrodex.photo.editor.photo.effects.filters.R;

public final class MoreappsActivityBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which callers use to place the whole layout,
   * for example in setContentView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView closePanel;

  @NonNull
  public final TextView exitApp;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final TextView privacyLayout;

  @NonNull
  public final RecyclerView recyclerviewAds;

  @NonNull
  public final TextView txt;

  /**
   * Private, so bind is the only way to get an instance, and every field it receives has already
   * passed a null check.
   */
  private MoreappsActivityBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull LottieAnimationView animationView, @NonNull TextView closePanel,
      @NonNull TextView exitApp, @NonNull FrameLayout flAdplaceholder,
      @NonNull TextView privacyLayout, @NonNull RecyclerView recyclerviewAds,
      @NonNull TextView txt) {
    this.rootView = rootView;
    this.adView = adView;
    this.animationView = animationView;
    this.closePanel = closePanel;
    this.exitApp = exitApp;
    this.flAdplaceholder = flAdplaceholder;
    this.privacyLayout = privacyLayout;
    this.recyclerviewAds = recyclerviewAds;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreappsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreappsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent,
    // which bind needs. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.moreapps_activity, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreappsActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the one that failed and
    // skips every later lookup. If both adView and txt were absent, only adView would be reported.
    missingId: {
      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.close_panel;
      TextView closePanel = rootView.findViewById(id);
      if (closePanel == null) {
        break missingId;
      }

      id = R.id.exit_app;
      TextView exitApp = rootView.findViewById(id);
      if (exitApp == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = rootView.findViewById(id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.privacyLayout;
      TextView privacyLayout = rootView.findViewById(id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.recyclerviewAds;
      RecyclerView recyclerviewAds = rootView.findViewById(id);
      if (recyclerviewAds == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
      // here with a ClassCastException.
      return new MoreappsActivityBinding((ConstraintLayout) rootView, adView, animationView,
          closePanel, exitApp, flAdplaceholder, privacyLayout, recyclerviewAds, txt);
    }
    // getResourceName turns the int id into its full package:id/name form, which is more readable
    // in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

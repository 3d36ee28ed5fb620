/*
 * Holds the activity_main view tree: a ConstraintLayout root and nineteen children, mostly
 * ImageView entries and ConstraintLayout groups, plus two FrameLayout containers and one TextView.
 * inflate builds the tree and passes it to bind. bind finds each child by id in turn and throws
 * NullPointerException naming the first absent one, calling the private constructor only when all
 * nineteen are found. Setup code then works on the public fields, and getRoot() is the view that
 * gets placed on screen.
 */
package com.elrodex.photo.editor.photo.effects.filters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrodex.photo.editor.photo.effects.filters.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout like the root, but this is a child found by its own id and is a
   * different view from rootView.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView crossPromotionImage;

  @NonNull
  public final ConstraintLayout crossPromotionLayout;

  @NonNull
  public final TextView crossPromotionTitle;

  @NonNull
  public final ImageView effects;

  /**
   * Bound from feature_image; flAdplaceholder, middleLayout and photoEditorBtn likewise come from
   * fl_adplaceholder, middle_layout and photo_editor_btn.
   */
  @NonNull
  public final ImageView featureImage;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final ConstraintLayout middleLayout;

  /**
   * A separate id from myWorkLayout. The same image-plus-ConstraintLayout pairing repeats for
   * crossPromotion, rateUs and share, and both ids of each pair must exist in the layout.
   */
  @NonNull
  public final ImageView myWork;

  @NonNull
  public final ConstraintLayout myWorkLayout;

  @NonNull
  public final ImageView photoEditorBtn;

  @NonNull
  public final ImageView photocollage;

  @NonNull
  public final ImageView proIcon;

  @NonNull
  public final ImageView rateUs;

  @NonNull
  public final ConstraintLayout rateUsLayout;

  @NonNull
  public final ImageView shareApp;

  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final ImageView tattoos;

  @NonNull
  public final FrameLayout topFeaturesFrameLayout;

  /**
   * Parameters follow field order, and many share a type: ten are ImageView and six are
   * ConstraintLayout. Swapping two of them in the call from bind would still compile but bind
   * views to the wrong fields.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ImageView crossPromotionImage,
      @NonNull ConstraintLayout crossPromotionLayout, @NonNull TextView crossPromotionTitle,
      @NonNull ImageView effects, @NonNull ImageView featureImage,
      @NonNull FrameLayout flAdplaceholder, @NonNull ConstraintLayout middleLayout,
      @NonNull ImageView myWork, @NonNull ConstraintLayout myWorkLayout,
      @NonNull ImageView photoEditorBtn, @NonNull ImageView photocollage, @NonNull ImageView proIcon,
      @NonNull ImageView rateUs, @NonNull ConstraintLayout rateUsLayout, @NonNull ImageView shareApp,
      @NonNull ConstraintLayout shareLayout, @NonNull ImageView tattoos,
      @NonNull FrameLayout topFeaturesFrameLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.crossPromotionImage = crossPromotionImage;
    this.crossPromotionLayout = crossPromotionLayout;
    this.crossPromotionTitle = crossPromotionTitle;
    this.effects = effects;
    this.featureImage = featureImage;
    this.flAdplaceholder = flAdplaceholder;
    this.middleLayout = middleLayout;
    this.myWork = myWork;
    this.myWorkLayout = myWorkLayout;
    this.photoEditorBtn = photoEditorBtn;
    this.photocollage = photocollage;
    this.proIcon = proIcon;
    this.rateUs = rateUs;
    this.rateUsLayout = rateUsLayout;
    this.shareApp = shareApp;
    this.shareLayout = shareLayout;
    this.tattoos = tattoos;
    this.topFeaturesFrameLayout = topFeaturesFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the returned root is not in any hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent
    // without adding it. The addView below then attaches it once, and throws NullPointerException
    // if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // With nineteen lookups, the order decides which name a broken layout reports. A layout
    // missing both proIcon and tattoos throws for proIcon, because its lookup comes first.
    missingId: {
      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.crossPromotionImage;
      ImageView crossPromotionImage = rootView.findViewById(id);
      if (crossPromotionImage == null) {
        break missingId;
      }

      id = R.id.crossPromotionLayout;
      ConstraintLayout crossPromotionLayout = rootView.findViewById(id);
      if (crossPromotionLayout == null) {
        break missingId;
      }

      id = R.id.crossPromotionTitle;
      TextView crossPromotionTitle = rootView.findViewById(id);
      if (crossPromotionTitle == null) {
        break missingId;
      }

      id = R.id.effects;
      ImageView effects = rootView.findViewById(id);
      if (effects == null) {
        break missingId;
      }

      id = R.id.feature_image;
      ImageView featureImage = rootView.findViewById(id);
      if (featureImage == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = rootView.findViewById(id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.middle_layout;
      ConstraintLayout middleLayout = rootView.findViewById(id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.myWork;
      ImageView myWork = rootView.findViewById(id);
      if (myWork == null) {
        break missingId;
      }

      id = R.id.myWorkLayout;
      ConstraintLayout myWorkLayout = rootView.findViewById(id);
      if (myWorkLayout == null) {
        break missingId;
      }

      id = R.id.photo_editor_btn;
      ImageView photoEditorBtn = rootView.findViewById(id);
      if (photoEditorBtn == null) {
        break missingId;
      }

      id = R.id.photocollage;
      ImageView photocollage = rootView.findViewById(id);
      if (photocollage == null) {
        break missingId;
      }

      id = R.id.proIcon;
      ImageView proIcon = rootView.findViewById(id);
      if (proIcon == null) {
        break missingId;
      }

      id = R.id.rateUs;
      ImageView rateUs = rootView.findViewById(id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.rateUsLayout;
      ConstraintLayout rateUsLayout = rootView.findViewById(id);
      if (rateUsLayout == null) {
        break missingId;
      }

      id = R.id.shareApp;
      ImageView shareApp = rootView.findViewById(id);
      if (shareApp == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      ConstraintLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.tattoos;
      ImageView tattoos = rootView.findViewById(id);
      if (tattoos == null) {
        break missingId;
      }

      id = R.id.topFeaturesFrameLayout;
      FrameLayout topFeaturesFrameLayout = rootView.findViewById(id);
      if (topFeaturesFrameLayout == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters exactly; crossPromotionImage,
      // effects, featureImage and the other ImageView values look the same to the compiler.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomLayout, crossPromotionImage,
          crossPromotionLayout, crossPromotionTitle, effects, featureImage, flAdplaceholder,
          middleLayout, myWork, myWorkLayout, photoEditorBtn, photocollage, proIcon, rateUs,
          rateUsLayout, shareApp, shareLayout, tattoos, topFeaturesFrameLayout);
    }
    // Reached only through a break, so id is the id of a view that was not found. If
    // fl_adplaceholder is absent, for example, the message ends in ":id/fl_adplaceholder".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

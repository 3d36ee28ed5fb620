/*
 * Binds the actvitiy_main_2 layout to nineteen typed child views plus its ConstraintLayout root.
 * The children are ConstraintLayouts, ImageViews, FrameLayouts and one TextView. The inflate
 * overloads create the tree without attaching it, attach it only on request, and hand it to bind.
 * bind looks the nineteen ids up in a fixed order and stops at the first one missing, so any
 * instance it returns has every field set. Because the constructor is private, bind is the single
 * path that creates objects, and getRoot returns the root that bind was given.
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

public final class ActvitiyMain2Binding implements ViewBinding {
    /**
     * Exposed only through getRoot. Its type follows the ConstraintLayout cast done at the end of
     * bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final ImageView crossPromotionImage;

    /**
     * crossPromotionLayout, myWorkLayout, rateUsLayout and shareLayout are bound as separate
     * ConstraintLayout fields from the similarly named ImageViews. Both ids in each pair must
     * exist in the layout.
     */
    @NonNull
    public final ConstraintLayout crossPromotionLayout;

    @NonNull
    public final TextView crossPromotionTitle;

    @NonNull
    public final ImageView effects;

    @NonNull
    public final ImageView featureImage;

    /**
     * One of two FrameLayout fields, together with topFeaturesFrameLayout. The layout must declare
     * each id with a FrameLayout or a subclass, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final FrameLayout flAdplaceholder;

    @NonNull
    public final ConstraintLayout middleLayout;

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
     * Twenty parameters in the same order as the fields, passed positionally by bind. Ten are
     * ImageView and seven are ConstraintLayout, so swapping two arguments of the same type would
     * still compile but put the wrong view in a field.
     */
    private ActvitiyMain2Binding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bottomLayout, @NonNull ImageView crossPromotionImage,
            @NonNull ConstraintLayout crossPromotionLayout, @NonNull TextView crossPromotionTitle,
            @NonNull ImageView effects, @NonNull ImageView featureImage,
            @NonNull FrameLayout flAdplaceholder, @NonNull ConstraintLayout middleLayout,
            @NonNull ImageView myWork, @NonNull ConstraintLayout myWorkLayout,
            @NonNull ImageView photoEditorBtn, @NonNull ImageView photocollage,
            @NonNull ImageView proIcon, @NonNull ImageView rateUs,
            @NonNull ConstraintLayout rateUsLayout, @NonNull ImageView shareApp,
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
    public static ActvitiyMain2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is left for
        // the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActvitiyMain2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout resource is actvitiy_main_2. bind then requires every one of the nineteen
        // child ids from it.
        View root = inflater.inflate(R.layout.actvitiy_main_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActvitiyMain2Binding bind(@NonNull View rootView) {
        // Holds the id of the most recent lookup and is read after the labeled block when a break
        // occurs.
        int id;
        missingId: {
            // Lookups follow this fixed order. Example: if bottomLayout, crossPromotionImage and
            // crossPromotionLayout are found but crossPromotionTitle is not, id is
            // R.id.crossPromotionTitle at the break, the message ends in id/crossPromotionTitle,
            // and none of the fifteen later ids is checked.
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

            // Some ids use underscores (feature_image, fl_adplaceholder, middle_layout,
            // photo_editor_btn) while their fields are camel case. Search the layout by the
            // resource name, not the field name.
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

            // Built only after all nineteen lookups succeed. The root cast comes last, so it
            // throws ClassCastException only when every child exists but the root is not a
            // ConstraintLayout.
            return new ActvitiyMain2Binding((ConstraintLayout) rootView, bottomLayout,
                    crossPromotionImage, crossPromotionLayout, crossPromotionTitle, effects,
                    featureImage, flAdplaceholder, middleLayout, myWork, myWorkLayout, photoEditorBtn,
                    photocollage, proIcon, rateUs, rateUsLayout, shareApp, shareLayout, tattoos,
                    topFeaturesFrameLayout);
        }
        // Only a break reaches here. id then holds one of the nineteen child ids, never the
        // root's, since the root itself is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

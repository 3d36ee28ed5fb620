/*
 * Binds main_layout_new, a ConstraintLayout root with fourteen required children: twelve
 * ImageViews, the flAdplaceholder FrameLayout and the middleLayout ConstraintLayout. inflate
 * builds the tree and passes it to bind. bind checks the children one by one in a fixed order and
 * builds the binding only when every lookup succeeds. The first missing view stops the chain, and
 * the thrown NullPointerException names its resource ID. Because bind is the only path to the
 * private constructor, every public field of a returned binding is non-null.
 */
package com.elrodex.photo.editor.photo.effects.filters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrodex.photo.editor.photo.effects.filters.R;

public final class MainLayoutNewBinding implements ViewBinding {
    @NonNull
    public final ImageView adPromo;
    @NonNull
    public final ImageView editorImg;
    @NonNull
    public final FrameLayout flAdplaceholder;
    @NonNull
    public final ImageView homeNew;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final ImageView maskImg;
    /**
     * Found by lookup under R.id.middle_layout_, unlike the root, which is the view passed to
     * bind.
     */
    @NonNull
    public final ConstraintLayout middleLayout;
    @NonNull
    public final ImageView myworkNew;
    @NonNull
    public final ImageView overlayImg;
    @NonNull
    public final ImageView pixelImg;
    @NonNull
    public final ImageView rateUsNew;
    @NonNull
    public final ImageView shareAppNew;
    @NonNull
    public final ImageView topImg;

    /**
     * The view passed to bind, cast to ConstraintLayout, and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so instances come only from bind, after all fourteen lookups have succeeded. The
     * argument order matches the order in which bind checks the views.
     */
    private MainLayoutNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adPromo,
            @NonNull ImageView editorImg, @NonNull FrameLayout flAdplaceholder, @NonNull ImageView homeNew,
            @NonNull ImageView imageView2, @NonNull ImageView imageView4, @NonNull ImageView maskImg,
            @NonNull ConstraintLayout middleLayout, @NonNull ImageView myworkNew, @NonNull ImageView overlayImg,
            @NonNull ImageView pixelImg, @NonNull ImageView rateUsNew, @NonNull ImageView shareAppNew,
            @NonNull ImageView topImg) {
        this.rootView = rootView;
        this.adPromo = adPromo;
        this.editorImg = editorImg;
        this.flAdplaceholder = flAdplaceholder;
        this.homeNew = homeNew;
        this.imageView2 = imageView2;
        this.imageView4 = imageView4;
        this.maskImg = maskImg;
        this.middleLayout = middleLayout;
        this.myworkNew = myworkNew;
        this.overlayImg = overlayImg;
        this.pixelImg = pixelImg;
        this.rateUsNew = rateUsNew;
        this.shareAppNew = shareAppNew;
        this.topImg = topImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays detached and gets no parent-based layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainLayoutNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root itself. If attachToParent
        // is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.main_layout_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainLayoutNewBinding bind(@NonNull View rootView) {
        // Each lookup sets id before calling findViewById, so id always names the view currently
        // being resolved.
        int id;
        missingId:
        {
            // findViewById returns a generic type, so a view of another class under one of these
            // IDs fails with ClassCastException at its assignment rather than at the null check.
            id = R.id.ad_promo;
            ImageView adPromo = rootView.findViewById(id);
            if (adPromo != null) {
                id = R.id.editor_img;
                ImageView editorImg = rootView.findViewById(id);
                if (editorImg != null) {
                    id = R.id.fl_adplaceholder;
                    // The only FrameLayout in the set; every other child except middleLayout is an
                    // ImageView.
                    FrameLayout flAdplaceholder = rootView.findViewById(id);
                    if (flAdplaceholder != null) {
                        id = R.id.home_new;
                        ImageView homeNew = rootView.findViewById(id);
                        if (homeNew != null) {
                            id = R.id.imageView2;
                            ImageView imageView2 = rootView.findViewById(id);
                            if (imageView2 != null) {
                                id = R.id.imageView4;
                                ImageView imageView4 = rootView.findViewById(id);
                                if (imageView4 != null) {
                                    id = R.id.mask_img;
                                    ImageView maskImg = rootView.findViewById(id);
                                    if (maskImg != null) {
                                        // If every view up to mask_img is found but middle_layout_
                                        // is not, id stays R.id.middle_layout_, and the later
                                        // views from mywork_new onward are never looked up.
                                        id = R.id.middle_layout_;
                                        ConstraintLayout middleLayout = rootView.findViewById(id);
                                        if (middleLayout != null) {
                                            id = R.id.mywork_new;
                                            ImageView myworkNew = rootView.findViewById(id);
                                            if (myworkNew != null) {
                                                id = R.id.overlay_img;
                                                ImageView overlayImg = rootView.findViewById(id);
                                                if (overlayImg != null) {
                                                    id = R.id.pixel_img;
                                                    ImageView pixelImg = rootView.findViewById(id);
                                                    if (pixelImg != null) {
                                                        id = R.id.rateUs_new;
                                                        ImageView rateUsNew = rootView.findViewById(id);
                                                        if (rateUsNew != null) {
                                                            id = R.id.shareApp_new;
                                                            ImageView shareAppNew = rootView.findViewById(id);
                                                            if (shareAppNew != null) {
                                                                id = R.id.top_img;
                                                                ImageView topImg = rootView.findViewById(id);
                                                                if (topImg != null) {
                                                                    // Reached only when all fourteen lookups returned
                                                                    // non-null. The root must be a ConstraintLayout or
                                                                    // the cast throws ClassCastException.
                                                                    return new MainLayoutNewBinding((ConstraintLayout) rootView,
                                                                            adPromo, editorImg, flAdplaceholder, homeNew,
                                                                            imageView2, imageView4, maskImg,
                                                                            middleLayout, myworkNew, overlayImg,
                                                                            pixelImg, rateUsNew, shareAppNew, topImg);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Runs whenever any lookup in the chain returns null, and leaves the block with id
            // still set to that view's ID.
            break missingId;
        }
        // getResourceName turns the int ID into its full "package:type/name" form, so the message
        // points to the exact missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

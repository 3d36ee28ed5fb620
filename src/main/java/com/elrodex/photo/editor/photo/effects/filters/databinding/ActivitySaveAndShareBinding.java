/*
 * Holds typed references to the views of the save-and-share layout so callers reach them without
 * doing their own lookups. Either inflate overload creates the view tree and passes it to bind, or
 * a caller passes an already inflated tree straight to bind. bind looks up twelve children by id
 * in a fixed order. It builds an instance only when every one of them is found, so each public
 * field of a constructed object is non-null. getRoot returns the same root view that bind
 * received.
 */
package com.elrodex.photo.editor.photo.effects.filters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import base.views.CollageMakerToolbar;

import com.elrodex.photo.editor.photo.effects.filters.R;

public final class ActivitySaveAndShareBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot. It is typed ConstraintLayout because bind
     * casts the root to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final ImageView iconDelete;

    @NonNull
    public final ImageView iconHome;

    @NonNull
    public final ImageView iconShare;

    @NonNull
    public final RecyclerView recyclerviewAds;

    @NonNull
    public final RecyclerView recyclerviewMedia;

    @NonNull
    public final ImageView savedImage;

    @NonNull
    public final RelativeLayout shareDelete;

    @NonNull
    public final RelativeLayout shareHome;

    @NonNull
    public final RelativeLayout shareImage;

    @NonNull
    public final CollageMakerToolbar toolbarCollage;

    @NonNull
    public final View view2;

    /**
     * Private, so bind is the only way to build an instance. It stores the views without checking
     * them because bind has already rejected every null.
     */
    private ActivitySaveAndShareBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adViewContainer, @NonNull ImageView iconDelete,
            @NonNull ImageView iconHome, @NonNull ImageView iconShare,
            @NonNull RecyclerView recyclerviewAds, @NonNull RecyclerView recyclerviewMedia,
            @NonNull ImageView savedImage, @NonNull RelativeLayout shareDelete,
            @NonNull RelativeLayout shareHome, @NonNull RelativeLayout shareImage,
            @NonNull CollageMakerToolbar toolbarCollage, @NonNull View view2) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.iconDelete = iconDelete;
        this.iconHome = iconHome;
        this.iconShare = iconShare;
        this.recyclerviewAds = recyclerviewAds;
        this.recyclerviewMedia = recyclerviewMedia;
        this.savedImage = savedImage;
        this.shareDelete = shareDelete;
        this.shareHome = shareHome;
        this.shareImage = shareImage;
        this.toolbarCollage = toolbarCollage;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached and takes no layout params from a
     * parent view; the caller must place the returned root itself.
     */
    @NonNull
    public static ActivitySaveAndShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because the root is then added with
     * parent.addView and a null parent throws NullPointerException there.
     */
    @NonNull
    public static ActivitySaveAndShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the root afterwards lets the parent supply layout params. It
        // also keeps the value handed to bind equal to the layout root, not the parent that
        // inflate would return if asked to attach.
        View root = inflater.inflate(R.layout.activity_save_and_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySaveAndShareBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the code after the block can still read which id
        // failed.
        int id;
        // After each lookup, id holds that lookup's id, so a break leaves it on the first missing
        // view in this order. Example: if ad_view_container is found but iconDelete is not, id is
        // R.id.iconDelete at the break, the message ends in id/iconDelete, and the ten later ids
        // are never looked up.
        missingId: {
            id = R.id.ad_view_container;
            // Assignment throws ClassCastException if the layout puts a different view class under
            // this id. Only an absent view reaches the break.
            FrameLayout adViewContainer = rootView.findViewById(id);
            if (adViewContainer == null) {
                break missingId;
            }

            id = R.id.iconDelete;
            ImageView iconDelete = rootView.findViewById(id);
            if (iconDelete == null) {
                break missingId;
            }

            id = R.id.iconHome;
            ImageView iconHome = rootView.findViewById(id);
            if (iconHome == null) {
                break missingId;
            }

            id = R.id.iconShare;
            ImageView iconShare = rootView.findViewById(id);
            if (iconShare == null) {
                break missingId;
            }

            id = R.id.recyclerviewAds;
            RecyclerView recyclerviewAds = rootView.findViewById(id);
            if (recyclerviewAds == null) {
                break missingId;
            }

            id = R.id.recyclerviewMedia;
            RecyclerView recyclerviewMedia = rootView.findViewById(id);
            if (recyclerviewMedia == null) {
                break missingId;
            }

            id = R.id.saved_image;
            ImageView savedImage = rootView.findViewById(id);
            if (savedImage == null) {
                break missingId;
            }

            id = R.id.shareDelete;
            RelativeLayout shareDelete = rootView.findViewById(id);
            if (shareDelete == null) {
                break missingId;
            }

            id = R.id.shareHome;
            RelativeLayout shareHome = rootView.findViewById(id);
            if (shareHome == null) {
                break missingId;
            }

            id = R.id.shareImage;
            RelativeLayout shareImage = rootView.findViewById(id);
            if (shareImage == null) {
                break missingId;
            }

            id = R.id.toolbarCollage;
            CollageMakerToolbar toolbarCollage = rootView.findViewById(id);
            if (toolbarCollage == null) {
                break missingId;
            }

            id = R.id.view2;
            // Typed as View, so any View subclass is accepted under this id.
            View view2 = rootView.findViewById(id);
            if (view2 == null) {
                break missingId;
            }

            // The root cast runs only after all twelve children are found. A missing child is
            // therefore reported before a root of the wrong class could raise ClassCastException.
            return new ActivitySaveAndShareBinding((ConstraintLayout) rootView, adViewContainer,
                    iconDelete, iconHome, iconShare, recyclerviewAds, recyclerviewMedia, savedImage,
                    shareDelete, shareHome, shareImage, toolbarCollage, view2);
        }
        // Reached only through a break. getResourceName turns the integer id into its full
        // resource name, so the message names the layout entry rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

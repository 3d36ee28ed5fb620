/*
 * Gives typed access to item_top_main_feature: a ConstraintLayout root with a required icon
 * ImageView and a required label TextView. inflate creates the tree and passes it to bind. bind
 * looks up the icon and then the text, stopping at the first one that is missing. It either
 * returns a binding with both fields set or throws a NullPointerException that names the missing
 * ID.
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

import com.elrodex.photo.editor.photo.effects.filters.R;

public final class ItemTopMainFeatureBinding implements ViewBinding {
    @NonNull
    public final ImageView topFeatureItemIcon;
    @NonNull
    public final TextView topFeatureItemText;

    @NonNull
    private final ConstraintLayout rootView;

    private ItemTopMainFeatureBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView topFeatureItemIcon,
            @NonNull TextView topFeatureItemText) {
        this.rootView = rootView;
        this.topFeatureItemIcon = topFeatureItemIcon;
        this.topFeatureItemText = topFeatureItemText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTopMainFeatureBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopMainFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches, so the item root is returned, and a given parent only
        // shapes its layout params. If attachToParent is true, the caller must pass a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.item_top_main_feature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopMainFeatureBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup so the error can name the view that failed.
        missingId:
        {
            id = R.id.top_feature_item_icon;
            ImageView topFeatureItemIcon = rootView.findViewById(id);
            if (topFeatureItemIcon != null) {
                // The text is looked up only after the icon is found. If the icon is missing, the
                // text is never checked.
                id = R.id.top_feature_item_text;
                TextView topFeatureItemText = rootView.findViewById(id);
                if (topFeatureItemText != null) {
                    // The root must be a ConstraintLayout or this cast throws ClassCastException.
                    return new ItemTopMainFeatureBinding((ConstraintLayout) rootView, topFeatureItemIcon,
                            topFeatureItemText);
                }
            }
            // If the icon is found but top_feature_item_text is not, id was already moved to
            // R.id.top_feature_item_text, so the message names that view.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

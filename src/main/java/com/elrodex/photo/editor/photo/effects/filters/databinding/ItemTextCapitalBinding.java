/*
 * Gives typed access to item_text_capital, which is a ConstraintLayout root with a single required
 * imageView. inflate builds the tree and passes it to bind. bind looks up imageView once, then
 * returns the binding or throws a NullPointerException that names the missing ID.
 */
package com.elrodex.photo.editor.photo.effects.filters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrodex.photo.editor.photo.effects.filters.R;

public final class ItemTextCapitalBinding implements ViewBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    private final ConstraintLayout rootView;

    private ItemTextCapitalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTextCapitalBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is left detached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTextCapitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is never attached by the inflater, so the item itself is bound. If
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_text_capital, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTextCapitalBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView != null) {
                // The root must be a ConstraintLayout or this cast throws ClassCastException.
                return new ItemTextCapitalBinding((ConstraintLayout) rootView, imageView);
            }
            break missingId;
        }
        // With only one lookup, id is always R.id.imageView when this line runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to item_text_align, which is a ConstraintLayout root holding one required
 * imageView. inflate creates the tree and passes it to bind. bind finds imageView by ID and either
 * returns the binding or throws a NullPointerException that carries the resource name.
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

public final class ItemTextAlignBinding implements ViewBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    private final ConstraintLayout rootView;

    private ItemTextAlignBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTextAlignBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root is not attached and gets no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTextAlignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches, so the item root is what gets returned. If attachToParent
        // is true, the caller's parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_text_align, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTextAlignBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView != null) {
                // Works only when the root is a ConstraintLayout; any other root type throws
                // ClassCastException.
                return new ItemTextAlignBinding((ConstraintLayout) rootView, imageView);
            }
            break missingId;
        }
        // id can only be R.id.imageView here, since that is the single view checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

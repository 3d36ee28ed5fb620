/*
 * Binds the item_style_main_text layout: inflate builds the view tree and bind checks that the
 * catName text view is present before creating the holder. The root is exposed twice, through
 * getRoot and through constraintLayoutStyleItem, because that container is the root itself. A
 * missing catName ends in a NullPointerException that names the ID, so callers never get a partly
 * filled binding.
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

import com.elrodex.photo.editor.photo.effects.filters.R;

public final class ItemStyleMainTextBinding implements ViewBinding {
    @NonNull
    public final TextView catName;
    /**
     * Holds the same object as rootView, not a separate child.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutStyleItem;

    @NonNull
    private final ConstraintLayout rootView;

    private ItemStyleMainTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView catName,
            @NonNull ConstraintLayout constraintLayoutStyleItem) {
        this.rootView = rootView;
        this.catName = catName;
        this.constraintLayoutStyleItem = constraintLayoutStyleItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStyleMainTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStyleMainTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Not attaching here keeps the returned view as the item root, while a given parent still
        // supplies its layout params. parent must be non-null when attachToParent is true, because
        // addView is called on it.
        View root = inflater.inflate(R.layout.item_style_main_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStyleMainTextBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.catName;
            TextView catName = rootView.findViewById(id);
            if (catName != null) {
                // No lookup is done for this field; the root is reused, so bind needs a
                // ConstraintLayout root or the cast throws ClassCastException.
                ConstraintLayout constraintLayoutStyleItem = (ConstraintLayout) rootView;
                return new ItemStyleMainTextBinding((ConstraintLayout) rootView, catName, constraintLayoutStyleItem);
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

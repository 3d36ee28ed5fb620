/*
 * Binds item_text_shadow: the ConstraintLayout root, which is also the
 * constraintLayoutTextColorPicker field, plus the required textColor child. inflate passes the new
 * tree to bind. bind casts the root and resolves textColor, and it throws ClassCastException for a
 * non-ConstraintLayout root or a NullPointerException naming the ID when textColor is absent.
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

public final class ItemTextShadowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout constraintLayoutTextColorPicker;
    @NonNull
    public final TextView textColor;

    @NonNull
    private final ConstraintLayout rootView;

    private ItemTextShadowBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayoutTextColorPicker, @NonNull TextView textColor) {
        this.rootView = rootView;
        this.constraintLayoutTextColorPicker = constraintLayoutTextColorPicker;
        this.textColor = textColor;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTextShadowBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root unattached and without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTextShadowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Not attaching during inflation keeps the item root as the return value. When
        // attachToParent is true, the parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.item_text_shadow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTextShadowBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The cast happens before the lookup, so a wrong root type fails here first.
            ConstraintLayout constraintLayoutTextColorPicker = (ConstraintLayout) rootView;
            id = R.id.textColor;
            TextView textColor = rootView.findViewById(id);
            if (textColor != null) {
                return new ItemTextShadowBinding((ConstraintLayout) rootView,
                        constraintLayoutTextColorPicker, textColor);
            }
            // Reached only when textColor was not found, so id is R.id.textColor.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

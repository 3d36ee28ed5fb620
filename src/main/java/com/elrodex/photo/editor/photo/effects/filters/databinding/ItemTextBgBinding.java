/*
 * Binds item_text_bg, whose ConstraintLayout root also serves as constraintLayoutTextColorPicker
 * and contains the textColor view. bind casts the root first and then looks up textColor. A wrong
 * root type therefore fails with ClassCastException before any ID check, and a missing textColor
 * fails with a NullPointerException that names it.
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

public final class ItemTextBgBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout constraintLayoutTextColorPicker;
    @NonNull
    public final TextView textColor;

    @NonNull
    private final ConstraintLayout rootView;

    private ItemTextBgBinding(@NonNull ConstraintLayout rootView,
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
    public static ItemTextBgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTextBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the item root is returned. A parent given here only shapes its
        // layout params, unless attachToParent adds the root to it, in which case parent must be
        // non-null.
        View root = inflater.inflate(R.layout.item_text_bg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTextBgBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The root is reused instead of looked up, so this cast runs before any ID lookup.
            ConstraintLayout constraintLayoutTextColorPicker = (ConstraintLayout) rootView;
            id = R.id.textColor;
            TextView textColor = rootView.findViewById(id);
            if (textColor != null) {
                return new ItemTextBgBinding((ConstraintLayout) rootView, constraintLayoutTextColorPicker, textColor);
            }
            // textColor is the only view looked up, so id here is always R.id.textColor.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds item_text_color, whose ConstraintLayout root is exposed both through getRoot and as
 * constraintLayoutTextColorPicker, alongside the required textColor view. bind casts the root
 * first and then finds textColor. A wrong root type gives ClassCastException, and a missing
 * textColor gives a NullPointerException that names its resource ID, so a returned binding always
 * has both fields set.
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

public final class ItemTextColorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout constraintLayoutTextColorPicker;
    @NonNull
    public final TextView textColor;

    @NonNull
    private final ConstraintLayout rootView;

    private ItemTextColorBinding(@NonNull ConstraintLayout rootView,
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
    public static ItemTextColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTextColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the item root is what gets bound, while a given parent still
        // supplies layout params. parent must be non-null when attachToParent is true, because
        // addView is called on it.
        View root = inflater.inflate(R.layout.item_text_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTextColorBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // No lookup is made for the root; it is cast directly, ahead of the textColor check.
            ConstraintLayout constraintLayoutTextColorPicker = (ConstraintLayout) rootView;
            id = R.id.textColor;
            TextView textColor = rootView.findViewById(id);
            if (textColor != null) {
                return new ItemTextColorBinding((ConstraintLayout) rootView, constraintLayoutTextColorPicker, textColor);
            }
            // id can only be R.id.textColor here, the single view looked up.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

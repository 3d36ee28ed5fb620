/*
 * Binds item_text_border: a ConstraintLayout root, exposed both through getRoot and as
 * constraintLayoutTextColorPicker, with one required textColor child. inflate hands the new tree
 * to bind. bind casts the root and then resolves textColor, and it throws ClassCastException for a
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

public final class ItemTextBorderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout constraintLayoutTextColorPicker;
    @NonNull
    public final TextView textColor;

    @NonNull
    private final ConstraintLayout rootView;

    private ItemTextBorderBinding(@NonNull ConstraintLayout rootView,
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
    public static ItemTextBorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTextBorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching keeps the returned view the item root, and a non-null parent
        // still provides its layout params. attachToParent true requires that parent, because
        // addView is called on it.
        View root = inflater.inflate(R.layout.item_text_border, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTextBorderBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Casts the root before any lookup, so a root of the wrong type fails here first.
            ConstraintLayout constraintLayoutTextColorPicker = (ConstraintLayout) rootView;
            id = R.id.textColor;
            TextView textColor = rootView.findViewById(id);
            if (textColor != null) {
                return new ItemTextBorderBinding((ConstraintLayout) rootView, constraintLayoutTextColorPicker, textColor);
            }
            // Only textColor can be missing, so the message always names R.id.textColor.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

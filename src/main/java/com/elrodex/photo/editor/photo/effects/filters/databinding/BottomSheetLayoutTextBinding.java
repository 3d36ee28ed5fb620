/*
 * Binds the bottom_sheet_layout_text layout, a ConstraintLayout root with an EditText and an
 * ImageView beneath it. The inflate overloads inflate it, attach it only on request, and pass it
 * to bind. bind reuses the root as one field and looks up the two children by id. bindContainer
 * and getRoot therefore return the same object. A missing child makes bind throw
 * NullPointerException naming that id.
 */
package com.elrodex.photo.editor.photo.effects.filters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrodex.photo.editor.photo.effects.filters.R;

public final class BottomSheetLayoutTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Always the same reference as rootView, because bind assigns the root to both.
     */
    @NonNull
    public final ConstraintLayout bottomSheetContainerEditText;

    @NonNull
    public final EditText editTextSticker;

    @NonNull
    public final ImageView imageViewDone;

    private BottomSheetLayoutTextBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bottomSheetContainerEditText,
            @NonNull EditText editTextSticker, @NonNull ImageView imageViewDone) {
        this.rootView = rootView;
        this.bottomSheetContainerEditText = bottomSheetContainerEditText;
        this.editTextSticker = editTextSticker;
        this.imageViewDone = imageViewDone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetLayoutTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetLayoutTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so bind receives the layout root. A true attachToParent with
        // a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.bottom_sheet_layout_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Here the root cast happens first, before any child lookup. A root of the wrong class throws
     * ClassCastException even when both children exist, and ahead of any missing-child error.
     */
    @NonNull
    public static BottomSheetLayoutTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root view is also the bottom sheet container.
            ConstraintLayout bottomSheetContainerEditText = (ConstraintLayout) rootView;

            // editTextSticker is checked before imageViewDone. If both are missing, only
            // editTextSticker is named in the exception.
            id = R.id.editTextSticker;
            EditText editTextSticker = rootView.findViewById(id);
            if (editTextSticker == null) {
                break missingId;
            }

            id = R.id.imageViewDone;
            ImageView imageViewDone = rootView.findViewById(id);
            if (imageViewDone == null) {
                break missingId;
            }

            // The second cast of rootView yields the same reference already held in
            // bottomSheetContainerEditText.
            return new BottomSheetLayoutTextBinding((ConstraintLayout) rootView,
                    bottomSheetContainerEditText, editTextSticker, imageViewDone);
        }
        // id holds whichever of the two child ids was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

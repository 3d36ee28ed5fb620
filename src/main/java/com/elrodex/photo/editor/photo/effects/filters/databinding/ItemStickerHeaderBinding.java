/*
 * Wraps the item_sticker_header layout so callers reach its card, image and text views through
 * typed fields. Both inflate overloads end in bind, which looks up each required child by ID once.
 * It then either returns a binding with every field set or throws, so no field is ever null.
 * getRoot returns the ConstraintLayout root that the children were found under.
 */
package com.elrodex.photo.editor.photo.effects.filters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrodex.photo.editor.photo.effects.filters.R;

public final class ItemStickerHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CardView headerCard;
    @NonNull
    public final ImageView stickerHeadImg;
    @NonNull
    public final TextView stickerHeadTxt;

    private ItemStickerHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull CardView headerCard,
                                     @NonNull ImageView stickerHeadImg, @NonNull TextView stickerHeadTxt) {
        this.rootView = rootView;
        this.headerCard = headerCard;
        this.stickerHeadImg = stickerHeadImg;
        this.stickerHeadTxt = stickerHeadTxt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStickerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached, and it gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because it is then used for addView.
     */
    @NonNull
    public static ItemStickerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the returned view stays the item root. A non-null parent
        // still supplies the layout params for that root.
        View root = inflater.inflate(R.layout.item_sticker_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStickerHeaderBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID being looked up, so after an early exit it names the first view
        // that was not found.
        missingId:
        {
            id = R.id.header_card;
            CardView headerCard = rootView.findViewById(id);
            if (headerCard != null) {
                id = R.id.sticker_head_img;
                ImageView stickerHeadImg = rootView.findViewById(id);
                if (stickerHeadImg != null) {
                    id = R.id.sticker_head_txt;
                    TextView stickerHeadTxt = rootView.findViewById(id);
                    if (stickerHeadTxt != null) {
                        // The passed view must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        return new ItemStickerHeaderBinding((ConstraintLayout) rootView, headerCard, stickerHeadImg, stickerHeadTxt);
                    }
                }
            }
            // Reached only when a lookup returned null. For example, if header_card is found but
            // sticker_head_img is not, id is still R.id.sticker_head_img and the message names
            // that view.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

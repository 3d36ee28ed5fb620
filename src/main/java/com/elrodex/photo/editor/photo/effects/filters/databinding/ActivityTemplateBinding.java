/*
 * Binds the template layout, whose root is a RelativeLayout, to three typed child views: a
 * FrameLayout, a RecyclerView and a CollageMakerToolbar. Callers either go through the inflate
 * overloads, which end in bind, or call bind on a tree they inflated themselves. bind looks the
 * children up in order and throws on the first one that is absent, so a returned object never
 * holds a null view.
 */
package com.elrodex.photo.editor.photo.effects.filters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import base.views.CollageMakerToolbar;

import com.elrodex.photo.editor.photo.effects.filters.R;

public final class ActivityTemplateBinding implements ViewBinding {
    /**
     * Typed RelativeLayout to match the cast in bind. If the layout's root tag changes, this type
     * and that cast must change with it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CollageMakerToolbar toolbarCollage;

    private ActivityTemplateBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout adViewContainer, @NonNull RecyclerView recyclerView,
            @NonNull CollageMakerToolbar toolbarCollage) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.recyclerView = recyclerView;
        this.toolbarCollage = toolbarCollage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true and a null parent, the addView call below throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTemplateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ad_view_container;
            FrameLayout adViewContainer = rootView.findViewById(id);
            if (adViewContainer == null) {
                break missingId;
            }

            // The resource id is recycler_view while the field is recyclerView. Renaming only one
            // side makes this lookup fail with the NullPointerException below.
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbarCollage;
            CollageMakerToolbar toolbarCollage = rootView.findViewById(id);
            if (toolbarCollage == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded. The root is cast last, so a wrong
            // root class surfaces only after the children are confirmed.
            return new ActivityTemplateBinding((RelativeLayout) rootView, adViewContainer,
                    recyclerView, toolbarCollage);
        }
        // id here is the first of the three ids that was not found, in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

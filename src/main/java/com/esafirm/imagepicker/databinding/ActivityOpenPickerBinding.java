/*
 * Binds the image picker's open screen. Inflate builds activity_open_picker and bind looks up its
 * one required child, the picker TextView. A missing picker raises a NullPointerException naming
 * its id, and otherwise bind returns a holder whose root and field never change.
 */
package com.esafirm.imagepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.esafirm.imagepicker.R;

public final class ActivityOpenPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView picker;

  private ActivityOpenPickerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView picker) {
    this.rootView = rootView;
    this.picker = picker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root because it never attaches. The addView below does
    // that, and needs a parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_open_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, a break can only mean the picker view is absent, and id still holds
    // its resource id.
    missingId: {
      id = R.id.picker;
      TextView picker = rootView.findViewById(id);
      if (picker == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, or the cast throws ClassCastException.
      return new ActivityOpenPickerBinding((ConstraintLayout) rootView, picker);
    }
    // The id becomes its "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

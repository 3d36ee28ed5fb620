/*
 * Checks each view binding class in two packages by finding it through its source file name,
 * calling its static inflate reflectively and requiring every public instance field to be set. The
 * last check ties the number of bindings found to the number of layout files.
 */
package com.elrodex.photo.editor.photo.effects.filters.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /** Inflates each binding's layout in an AppCompat-themed activity; bind() throws on a missing or mistyped view. */
    @Test
    public void everyLayoutInflatesAndBinds() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        String[] packages = {"com.elrodex.photo.editor.photo.effects.filters.databinding", "com.esafirm.imagepicker.databinding"};
        int bound = 0;
        for (String pkg : packages) {
            // Class names come from the source tree, so the test needs the module folder as its
            // working directory, and each file Foo.java listed there must hold a class pkg.Foo.
            for (String file : new File("src/main/java/" + pkg.replace('.', '/')).list()) {
                Class<?> type = Class.forName(pkg + "." + file.replace(".java", ""));
                // With a FrameLayout parent and attach false, the layout's root takes its layout
                // params from the parent without being added to it.
                ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class,
                        boolean.class).invoke(null, inflater, new FrameLayout(activity), false);
                for (Field field : type.getFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
                    }
                }
                bound++;
            }
        }
        // The two counts must match: 12 layout files with 11 binding classes found fails, and so
        // does one binding more than there are layouts.
        assertEquals(new File("src/main/res/layout").list().length, bound);
    }
}

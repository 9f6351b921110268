/*
 * Checks that every generated view binding can inflate its layout, by reflection under
 * Robolectric. It lists the compiled databinding folder, loads each class whose file name ends in
 * Binding.class, and calls its static inflate(LayoutInflater) with an inflater that uses the app
 * theme. Failures are collected instead of thrown, so one run reports every broken layout. The
 * test passes only when at least one binding inflated and none failed.
 */
package com.calridex.microkernel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Inflates and binds every ViewBinding class in the build against its layout, through the app's resources. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    @Test
    public void everyBindingInflatesAndBindsItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        File folder = new File("target/classes/com/calridex/microkernel/databinding");
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (String name : folder.list()) {
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> binding = Class.forName("com.calridex.microkernel.databinding." + name.replace(".class", ""));
            // getMethod is outside the try, so a binding with no one-argument inflate stops the
            // whole test at once instead of being listed.
            Method inflate = binding.getMethod("inflate", LayoutInflater.class);
            try {
                inflate.invoke(null, inflater);
                bound++;
            } catch (Exception e) {
                // Method.invoke wraps what inflate throws in an InvocationTargetException; its
                // cause is the layout's own error, so that is what gets reported.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(binding.getSimpleName() + ": " + cause);
            }
        }
        // Without this, an empty or misplaced folder would pass with nothing checked.
        assertTrue("no binding class in the build", bound > 0);
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}

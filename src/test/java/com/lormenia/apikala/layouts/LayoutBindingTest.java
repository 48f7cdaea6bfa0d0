/*
 * Finds every generated ViewBinding class by listing the directory holding ActivitySplashBinding's
 * class file. It inflates each one through its static inflate(LayoutInflater) with the app theme
 * and checks that every public non-static View field was bound. Failures are collected per class
 * and reported together at the end, so one broken layout does not hide the others. The number of
 * binding classes found is pinned to 155.
 */
package com.lormenia.apikala.layouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.lormenia.apikala.R;
import com.lormenia.apikala.databinding.ActivitySplashBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/** Issue 3: every layout inflates through its binding class, and bind finds each bound view with its type. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyBindingInflatesAndBindsAllItsViews() throws Exception {
        // The theme wrapper lets theme attributes in the layouts resolve while inflating.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        String pkg = ActivitySplashBinding.class.getPackage().getName();
        String file = ActivitySplashBinding.class.getName().replace('.', '/') + ".class";
        // The class file's URL path locates the generated package on disk; the scan needs these
        // classes to sit in a directory for list() to work.
        String at = ActivitySplashBinding.class.getClassLoader().getResource(file).getPath();
        File dir = new File(at).getParentFile();
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            // Only names ending in Binding.class are taken; every other class in the package is
            // passed over.
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            // Removing the six characters of ".class" turns ActivitySplashBinding.class into the
            // class name ActivitySplashBinding.
            Class<?> cls = Class.forName(pkg + "." + name.substring(0, name.length() - 6));
            count++;
            try {
                // Errors thrown inside inflate arrive wrapped in InvocationTargetException and are
                // recorded with their cause.
                ViewBinding binding = (ViewBinding) cls.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertNotNull(binding.getRoot());
                for (Field f : cls.getFields()) {
                    // A null View field means the bind step did not find that view. Static and
                    // non-View fields are not checked.
                    if (!Modifier.isStatic(f.getModifiers()) && View.class.isAssignableFrom(f.getType()) && f.get(binding) == null) {
                        failures.add(cls.getSimpleName() + ": " + f.getName() + " not bound");
                    }
                }
            } catch (InvocationTargetException e) {
                failures.add(cls.getSimpleName() + ": " + e.getCause());
            }
        }
        // Adding or removing a layout changes this count. The check also fails if the scan found
        // nothing.
        assertEquals(155, count);
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}

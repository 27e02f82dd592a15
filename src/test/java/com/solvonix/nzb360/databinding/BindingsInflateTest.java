package com.solvonix.nzb360.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.solvonix.nzb360.R;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Inflates every binding class in the build through its own inflate, from its layout in res/, and
 * checks its root and every bound view (bind throws for a missing view, a cast for a wrong type).
 * The app's own Application: the screens' fragments that layouts hold reach for MyApp.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.solvonix.nzb360.MyApp.class)
public class BindingsInflateTest {
    /** aboutview -> AboutviewBinding, dashboard2_view -> Dashboard2ViewBinding. */
    static String bindingName(String layout) {
        StringBuilder b = new StringBuilder();
        for (String part : layout.split("_")) {
            if (!part.isEmpty()) {
                b.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return "com.solvonix.nzb360.databinding." + b + "Binding";
    }

    @Test
    public void everyBindingInflatesWithItsRootAndViews() throws Exception {
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (Field layout : R.layout.class.getFields()) {
            Class<?> binding;
            try {
                binding = Class.forName(bindingName(layout.getName()));
            } catch (ClassNotFoundException notInBuild) {
                continue;
            }
            // a FragmentActivity's inflater, as the screens have: the drawer's <fragment> inflates only
            // there; one host per layout, as each screen is its own activity (the screens' drawers share
            // tags and panel ids)
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).create().get();
            Context context = new ContextThemeWrapper(host, R.style.AppTheme);
            LayoutInflater inflater = LayoutInflater.from(context);
            try {
                Object bound;
                View root;
                Method getRoot = binding.getMethod("getRoot");
                try {
                    bound = binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException mergeLayout) {
                    FrameLayout parent = new FrameLayout(context);
                    bound = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
                }
                root = (View) getRoot.invoke(bound);
                assertTrue(binding.getSimpleName() + " root", getRoot.getReturnType().isInstance(root));
                for (Field f : binding.getFields()) {
                    if (Modifier.isStatic(f.getModifiers())) {
                        continue;
                    }
                    Object view = f.get(bound);
                    if (view == null) {
                        failures.add(binding.getSimpleName() + "." + f.getName() + " is null");
                    }
                }
                inflated++;
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                while (cause.getCause() != null && cause.getCause() != cause) {
                    cause = cause.getCause();
                }
                failures.add(binding.getSimpleName() + ": " + e.getCause() + " (" + cause + " at " + cause.getStackTrace()[0] + ")");
            } catch (Exception | AssertionError e) {
                failures.add(binding.getSimpleName() + ": " + e);
            }
        }
        System.out.println("[bindings] inflated " + inflated + " binding classes; failures: " + failures.size());
        failures.forEach(f -> System.out.println("[bindings] " + f));
        assertTrue("no binding class in the build", inflated > 0);
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}

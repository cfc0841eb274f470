/*
 * Inflates every generated view binding through its static inflate method under the app theme and
 * checks that getRoot gives a View. Failures are collected, so a single run names every broken
 * binding. It then checks that exactly 53 binding sources were found and fails with one message
 * listing each failure.
 */
package belravo.infotech.ringas;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Every view binding binds the layout that it inflates, in the app's theme (ids and view types agree). */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        // Inflating through AppTheme rather than the bare application lets theme attributes
        // referenced by the layouts resolve as they do in the app's screens.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // The path is relative, so the test needs the module root as its working directory;
        // otherwise list() returns null and the loop throws.
        String[] names = new File("src/main/java/belravo/infotech/ringas/databinding").list();
        List<String> failures = new ArrayList<>();
        for (String name : names) {
            Class<?> binding = Class.forName("belravo.infotech.ringas.databinding." + name.replace(".java", ""));
            try {
                Object bound = binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertTrue(binding.getMethod("getRoot").invoke(bound) instanceof View);
            } catch (java.lang.reflect.InvocationTargetException e) {
                // Only exceptions thrown inside inflate or getRoot are caught, so every binding is
                // tried; a missing class or method fails the test at once.
                failures.add(binding.getSimpleName() + ": " + e.getCause());
            }
        }
        assertTrue("no bindings found", names.length == 53);
        if (!failures.isEmpty()) fail(String.join("\n", failures));
    }
}

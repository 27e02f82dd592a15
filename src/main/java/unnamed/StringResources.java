/*
 * Exposes compose's string and string-array resource lookups as two static methods that take a
 * resource id and the current composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** Forwarding class: compose's stringResource / stringArrayResource (the composer passed along). */
public final class StringResources {
    private StringResources() {
    }

    public static String[] stringArrayResource(int id, Composer composer) {
        // Both methods pass 0 as the changed mask on every call; callers cannot supply their own.
        return StringResources_androidKt.stringArrayResource(id, composer, 0);
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}

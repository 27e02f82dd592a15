/*
 * Lets Java code get an activity result launcher inside a composable by forwarding to
 * activity-compose.
 */
package unnamed;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

/** Forwarding class: activity-compose's rememberLauncherForActivityResult. */
public final class LauncherFactory {

    private LauncherFactory() {
    }

    /** A launcher remembered across recompositions; onResult receives the contract's output. */
    public static ManagedActivityResultLauncher rememberLauncher(ActivityResultContract contract, Function1 onResult,
            Composer composer) {
        // The trailing 0 is the changed mask, so no argument is marked as unchanged and the
        // runtime compares them itself.
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, 0);
    }
}

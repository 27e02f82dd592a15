package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Forwarding class. R8 merged Compose runtime's updateChangedFlags (runtime 1.7.6) with unrelated
 * members into one class; each member the app calls forwards to the real library.
 */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    /** The logging center's settings (gear) icon cache, built once from its path and kept here by R8. */
    public static androidx.compose.ui.graphics.vector.ImageVector settingsIcon;

    /** RecomposeScopeImplKt.updateChangedFlags: the $changed bits a restarted call passes on. */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int H(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateChanged(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int flagsFor(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}

package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Forwarding class. R8 merged Compose runtime's updateChangedFlags (runtime 1.7.6) with unrelated
 * members into one class; each member the app calls forwards to the real library.
 */
public final class lq3 {
    private lq3() {
    }

    /** RecomposeScopeImplKt.updateChangedFlags: the $changed bits a restarted call passes on. */
    public static int H(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}

package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Forwarding class for Compose runtime's updateChangedFlags: the $changed bits a restarted
 * composable call passes on.
 */
public final class ChangedFlagsUtil {
    private ChangedFlagsUtil() {
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}

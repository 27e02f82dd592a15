package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * The name R8 gave a merged class; the composables call only Compose's updateChangedFlags on it
 * (the $changed bits a restarted composable passes to itself).
 */
public final class MappedFileOpener {
    private MappedFileOpener() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}

package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function4;

import com.solvonix.nzb360.lidarr2.manualimport.ComposableSingletons$Lidarr2ManualImportComposablesKt;
import com.solvonix.nzb360.radarr2.manualimport.ComposableSingletons$Radarr2ManualImportComposablesKt;

/**
 * One Function4 class serves the shimmer placeholder items of the Lidarr and Radarr manual-import
 * lists. The byte chosen at construction fixes which static function every invoke call forwards to.
 * Kinds 4 to 8 and 19 to 22 are the ones a caller builds; the other bodies R8 merged into this
 * class are kept in ComposableFunctionDispatcherMerged.java.
 */
public final class ComposableFunctionDispatcher implements Function4 {
    // selects which composable body this instance forwards to
    public final byte kind;

    /**
     * Kind is not range-checked; a kind without a case throws when invoked.
     */
    public ComposableFunctionDispatcher(byte kind) {
        this.kind = kind;
    }

    /**
     * Returns whatever the selected target returns. No case does anything beyond casting the four
     * arguments and forwarding them.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        // Every case takes the item's LazyItemScope, its index, the Composer and the $changed
        // Integer. A mismatched argument throws ClassCastException at the cast, before the target
        // runs.
        switch (this.kind) {
            case 4:
                return ComposableSingletons$Lidarr2ManualImportComposablesKt.ShimmerRowLarge((LazyItemScope) arg1, (Integer) arg2, (Composer) arg3, (Integer) arg4);
            case 5:
                return ComposableSingletons$Lidarr2ManualImportComposablesKt.ShimmerListItem((LazyItemScope) arg1, (Integer) arg2, (Composer) arg3, (Integer) arg4);
            case 6:
                return ComposableSingletons$Lidarr2ManualImportComposablesKt.ShimmerRowWide((LazyItemScope) arg1, (Integer) arg2, (Composer) arg3, (Integer) arg4);
            case 7:
                return ComposableSingletons$Lidarr2ManualImportComposablesKt.ShimmerPlaceholderWide((LazyItemScope) arg1, (Integer) arg2, (Composer) arg3, (Integer) arg4);
            case 8:
                return ComposableSingletons$Lidarr2ManualImportComposablesKt.ShimmerCardItem((LazyItemScope) arg1, (Integer) arg2, (Composer) arg3, (Integer) arg4);
            case 19:
                return ComposableSingletons$Radarr2ManualImportComposablesKt.renderShimmerShortTitle((LazyItemScope) arg1, (Integer) arg2, (Composer) arg3, (Integer) arg4);
            case 20:
                return ComposableSingletons$Radarr2ManualImportComposablesKt.renderShimmerRow((LazyItemScope) arg1, (Integer) arg2, (Composer) arg3, (Integer) arg4);
            case 21:
                return ComposableSingletons$Radarr2ManualImportComposablesKt.renderShimmerSubtitle((LazyItemScope) arg1, (Integer) arg2, (Composer) arg3, (Integer) arg4);
            case 22:
                return ComposableSingletons$Radarr2ManualImportComposablesKt.renderShimmerTitle((LazyItemScope) arg1, (Integer) arg2, (Composer) arg3, (Integer) arg4);
            default:
                throw new IllegalArgumentException("ComposableFunctionDispatcher: kind " + this.kind + " has no body");
        }
    }
}

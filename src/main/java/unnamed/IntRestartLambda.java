/*
 * Re-runs the popular-music card's loading row. invoke passes the captured changed bits, the
 * composer and the unboxed flags to PopularMusicCardKt.loadingChartRowRestart.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.dashboard2.composables.cards.PopularMusicCardKt;
import kotlin.jvm.functions.Function2;

/** The popular-music card's loading row restart (kind 9). */
public final class IntRestartLambda implements Function2 {
    private final int changed;
    private final byte kind;

    public IntRestartLambda(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Only kind 9 has a body, and any other kind throws when invoked. The flags argument may
        // be any Number.
        if (kind == 9) {
            return PopularMusicCardKt.loadingChartRowRestart(changed, (Composer) composer, ((Number) force).intValue());
        }
        throw new IllegalStateException("IntRestartLambda kind " + kind);
    }
}

/*
 * Recomposition entry for the platform chips. invoke takes the composer and new flags and calls
 * platformChipsRecompose with the stored platforms and changed value. mode is stored but never
 * read here.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.jvm.functions.Function2;
import com.solvonix.nzb360.tracearr.composables.TracearrWatchHistoryCardKt;

/**
 * Restarts the watch history card's platform chips (mode 8) with the captured platforms and $changed.
 */
public final class PlatformChipsLambda implements Function2 {
    public final byte mode;
    public final int changed;
    public final List platforms;

    public PlatformChipsLambda(byte mode, int changed, List platforms) {
        this.mode = mode;
        this.changed = changed;
        this.platforms = platforms;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return TracearrWatchHistoryCardKt.platformChipsRecompose(this.platforms, this.changed, (Composer) p1, (Integer) p2);
    }
}

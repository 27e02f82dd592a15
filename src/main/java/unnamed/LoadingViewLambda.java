package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import com.solvonix.nzb360.tracearr.composables.TracearrWatchHistoryCardKt;

/**
 * Restart lambda of a parameterless composable: it captures only $changed, and the mode picks the
 * composable (14: the stat strip separator, 15: the Tracearr card header, 16: the section divider of
 * the Tracearr watch history card).
 */
public final class LoadingViewLambda implements Function2 {
    public final int changed;
    public final byte mode;

    public LoadingViewLambda(int changed, byte mode) {
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 14:
                return TracearrWatchHistoryCardKt.statStripSeparatorRecompose(this.changed, (Composer) p1, (Integer) p2);
            case 15:
                return TracearrWatchHistoryCardKt.tracearrCardHeaderRecompose(this.changed, (Composer) p1, (Integer) p2);
            case 16:
                return TracearrWatchHistoryCardKt.sectionDividerRecompose(this.changed, (Composer) p1, (Integer) p2);
            default:
                throw new IllegalArgumentException("LoadingViewLambda: mode " + this.mode + " has no body");
        }
    }
}

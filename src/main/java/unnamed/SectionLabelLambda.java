package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import com.solvonix.nzb360.tracearr.composables.TracearrWatchHistoryCardKt;

/**
 * Restarts a section label of the watch history card (mode 23) with its text and $changed.
 */
public final class SectionLabelLambda implements Function2 {
    public final String label;
    public final int changed;
    public final byte mode;

    public SectionLabelLambda(String label, int changed, byte mode) {
        this.label = label;
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return TracearrWatchHistoryCardKt.sectionLabelRecompose(this.changed, this.label, (Composer) p1, (Integer) p2);
    }
}

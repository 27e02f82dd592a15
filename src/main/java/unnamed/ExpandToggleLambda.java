/*
 * Holds one MutableState and, on each call with no arguments, passes that same state object to the
 * watch history card's toggle function, returning whatever that function returns.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import com.solvonix.nzb360.tracearr.composables.TracearrWatchHistoryCardKt;

/**
 * Click handler of the watch history card (mode 15): flips the expanded state.
 */
public final class ExpandToggleLambda implements Function0 {
    public final MutableState expanded;
    public final byte mode;

    public ExpandToggleLambda(MutableState expanded, byte mode) {
        this.expanded = expanded;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        return TracearrWatchHistoryCardKt.toggleExpanded(this.expanded);
    }
}

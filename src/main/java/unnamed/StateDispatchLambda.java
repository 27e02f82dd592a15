/*
 * A no-argument function object holding a MutableState; for kind 22 it hands that state to
 * toggleExpanded and returns the result.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.unraid.cards.common.NotificationItemKt;
import kotlin.jvm.functions.Function0;

/** The Unraid notification item's card click (kind 22): flips its expanded state. */
public final class StateDispatchLambda implements Function0 {
    private final MutableState state;
    private final byte kind;

    public StateDispatchLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 22) {
            return NotificationItemKt.toggleExpanded(state);
        }
        // Any other kind throws IllegalStateException naming the kind.
        throw new IllegalStateException("StateDispatchLambda kind " + kind);
    }
}

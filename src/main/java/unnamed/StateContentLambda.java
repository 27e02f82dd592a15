package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.solvonix.nzb360.unraid.cards.common.NotificationItemKt;

import kotlin.jvm.functions.Function2;

/**
 * Composable content lambda R8 shared that captures one state: kind 27 the Unraid notification's
 * archive button label (the archiving state; composer, $changed).
 */
public final class StateContentLambda implements Function2 {
    private final Object state;
    private final byte kind;

    public StateContentLambda(Object state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 27) {
            return NotificationItemKt.archiveLabel((MutableState) state, (Composer) composer, ((Integer) changed).intValue());
        }
        throw new IllegalStateException("StateContentLambda: no content for kind " + kind);
    }
}

package unnamed;

import androidx.compose.runtime.MutableState;

import com.solvonix.nzb360.unraid.api.NotificationEntry;
import com.solvonix.nzb360.unraid.cards.common.NotificationItemKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Action R8 shared that captures three values: kind 14 the Unraid notification's archive
 * confirmation (onDismiss, the entry, the archiving state).
 */
public final class ComposableActionLambda implements Function0 {
    private final Object first;
    private final Object second;
    private final Object third;
    private final byte kind;

    public ComposableActionLambda(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 14) {
            return NotificationItemKt.archive((Function1) first, (NotificationEntry) second, (MutableState) third);
        }
        throw new IllegalStateException("ComposableActionLambda: no action for kind " + kind);
    }
}

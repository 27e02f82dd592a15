/*
 * Carries one notification item's actions-bar state into an AnimatedVisibility content slot. The
 * constructor keeps four values, and each invoke hands them to NotificationItemKt.actionsBar
 * together with the scope, composer and changed mask it receives.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.unraid.api.NotificationEntry;
import com.solvonix.nzb360.unraid.cards.common.NotificationItemKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The Unraid notification item's expanded actions bar (AnimatedVisibility content; R8's ServiceCardLambda kind 6). */
public final class NotificationActionsBarLambda implements Function3 {
    private final boolean compact;
    private final Function1 onDismiss;
    private final NotificationEntry entry;
    /**
     * Passed on by reference, so every invoke reads and writes one shared state object, not a
     * copy.
     */
    private final MutableState archiving;

    public NotificationActionsBarLambda(boolean compact, Function1 onDismiss, NotificationEntry entry, MutableState archiving) {
        this.compact = compact;
        this.onDismiss = onDismiss;
        this.entry = entry;
        this.archiving = archiving;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // changed is read through Number, so any boxed integer type works.
        return NotificationItemKt.actionsBar(compact, onDismiss, entry, archiving, (AnimatedVisibilityScope) scope, (Composer) composer,
                ((Number) changed).intValue());
    }
}

/*
 * Performs a notification item's confirmed archive as a no-argument function: invoke hands the
 * dismiss callback, the entry and the archiving state to NotificationItemKt.archive and returns
 * its result.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.unraid.api.NotificationEntry;
import com.solvonix.nzb360.unraid.cards.common.NotificationItemKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The Unraid notification item's confirmed archive (R8's ComposableActionLambda kind 14): marks it archiving, dismisses the id. */
public final class ArchiveNotificationAction implements Function0 {
    private final Function1 onDismiss;
    private final NotificationEntry entry;
    private final MutableState archiving;

    /**
     * All three values are captured at construction and reused on every invoke, so repeated calls
     * reach the same entry and state.
     */
    public ArchiveNotificationAction(Function1 onDismiss, NotificationEntry entry, MutableState archiving) {
        this.onDismiss = onDismiss;
        this.entry = entry;
        this.archiving = archiving;
    }

    @Override
    public Object invoke() {
        return NotificationItemKt.archive(onDismiss, entry, archiving);
    }
}

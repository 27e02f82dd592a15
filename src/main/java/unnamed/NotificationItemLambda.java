/*
 * Captures a NotificationEntry, three flags, a dismiss callback and two ints. On each invoke it
 * forwards them, then the first argument cast to mz0 and the second unboxed from Integer, to
 * NotificationItemKt.notificationItemContent and returns that call's result.
 */
package unnamed;

import com.solvonix.nzb360.unraid.api.NotificationEntry;
import com.solvonix.nzb360.unraid.cards.common.NotificationItemKt;

public final class NotificationItemLambda implements DualArgFunction {
    public final NotificationEntry entry;
    public final boolean isRead;
    public final boolean isSelected;
    public final boolean isExpanded;
    public final Function1Type onDismiss;
    public final int index;
    public final int componentIndex;

    public NotificationItemLambda(NotificationEntry entry, boolean isRead, boolean isSelected, boolean isExpanded, Function1Type onDismiss, int index, int componentIndex) {
        this.entry = entry;
        this.isRead = isRead;
        this.isSelected = isSelected;
        this.isExpanded = isExpanded;
        this.onDismiss = onDismiss;
        this.index = index;
        this.componentIndex = componentIndex;
    }

    @Override // unnamed.DualArgFunction
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke repeats the call with the same entry and flags; nothing here updates them
        // between calls.
        return NotificationItemKt.notificationItemContent(this.entry, this.isRead, this.isSelected, this.isExpanded, this.onDismiss, this.index, this.componentIndex, (mz0) obj, ((Integer) obj2).intValue());
    }
}

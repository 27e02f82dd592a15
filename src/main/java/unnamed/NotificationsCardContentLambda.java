/*
 * Supplies the notifications card frame with its inner content. The constructor captures ten
 * values, and each (composer, changed) call passes them in the same order to
 * UnraidNotificationsCardKt.cardContent and returns its result.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.dashboard2.data.DashboardCard;
import com.solvonix.nzb360.dashboard2.data.DashboardCardData;
import com.solvonix.nzb360.unraid.api.NotificationsInfo;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.solvonix.nzb360.dashboard2.composables.cards.UnraidNotificationsCardKt;

/** The Unraid notifications card's content inside the card frame: header, archive button and body. */
public final class NotificationsCardContentLambda implements Function2 {
    /**
     * sendingMutation and loading are copied in at construction, so a change in either is seen
     * only when the caller builds a new lambda.
     */
    public final boolean sendingMutation;
    public final boolean loading;
    public final NotificationsInfo info;
    public final Function0 onHeaderClick;
    public final Function0 onHeaderLongClick;
    /**
     * Three Function1 fields sit side by side (onItemDismiss, onClick, onCardTypeSelected). The
     * argument order in cardContent must match them exactly, because swapping two would still
     * compile.
     */
    public final Function1 onItemDismiss;
    public final DashboardCardData.UnraidNotifications notifications;
    public final DashboardCard card;
    public final Function1 onClick;
    public final Function1 onCardTypeSelected;

    public NotificationsCardContentLambda(boolean sendingMutation, boolean loading, NotificationsInfo info, Function0 onHeaderClick,
            Function0 onHeaderLongClick, Function1 onItemDismiss, DashboardCardData.UnraidNotifications notifications, DashboardCard card,
            Function1 onClick, Function1 onCardTypeSelected) {
        this.sendingMutation = sendingMutation;
        this.loading = loading;
        this.info = info;
        this.onHeaderClick = onHeaderClick;
        this.onHeaderLongClick = onHeaderLongClick;
        this.onItemDismiss = onItemDismiss;
        this.notifications = notifications;
        this.card = card;
        this.onClick = onClick;
        this.onCardTypeSelected = onCardTypeSelected;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // changed must be a boxed Integer; any other Number type throws ClassCastException here.
        return UnraidNotificationsCardKt.cardContent(this.sendingMutation, this.loading, this.info, this.onHeaderClick,
                this.onHeaderLongClick, this.onItemDismiss, this.notifications, this.card, this.onClick, this.onCardTypeSelected,
                (Composer) composer, ((Integer) changed).intValue());
    }
}

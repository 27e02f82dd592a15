/*
 * Feeds the notifications card's body into an AnimatedContent slot. Seven values fixed at
 * construction go, with the loading flag and composer from each call, to
 * UnraidNotificationsCardKt.notificationsBody, and invoke returns its result.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.dashboard2.data.DashboardCard;
import com.solvonix.nzb360.dashboard2.data.DashboardCardData;
import com.solvonix.nzb360.unraid.api.NotificationsInfo;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import com.solvonix.nzb360.dashboard2.composables.cards.UnraidNotificationsCardKt;

/**
 * The Unraid notifications card's body, the content of its AnimatedContent on the loading flag
 * (scope, loading, composer, changed). The body lays out in the card's column.
 */
public final class NotificationsBodyLambda implements Function4 {
    /**
     * These fields are final, so the body sees the values as they were when the lambda was built;
     * new data needs a new lambda.
     */
    public final DashboardCardData.UnraidNotifications notifications;
    public final DashboardCard card;
    public final Function1 onClick;
    public final Function0 onHeaderClick;
    public final NotificationsInfo info;
    public final boolean sendingMutation;
    public final Function1 onCardTypeSelected;

    public NotificationsBodyLambda(DashboardCardData.UnraidNotifications notifications, DashboardCard card, Function1 onClick,
            Function0 onHeaderClick, NotificationsInfo info, boolean sendingMutation, Function1 onCardTypeSelected) {
        this.notifications = notifications;
        this.card = card;
        this.onClick = onClick;
        this.onHeaderClick = onHeaderClick;
        this.info = info;
        this.sendingMutation = sendingMutation;
        this.onCardTypeSelected = onCardTypeSelected;
    }

    @Override
    public final Object invoke(Object scope, Object loading, Object composer, Object changed) {
        // The scope argument is ignored and ColumnScopeInstance.INSTANCE goes in its place, so the
        // body gets a column scope whatever AnimatedContent passes. loading must be a Boolean and
        // changed an Integer, or the casts throw ClassCastException.
        return UnraidNotificationsCardKt.notificationsBody(this.notifications, this.card, this.onClick, this.onHeaderClick, this.info,
                this.sendingMutation, this.onCardTypeSelected, ColumnScopeInstance.INSTANCE, ((Boolean) loading).booleanValue(),
                (Composer) composer, ((Integer) changed).intValue());
    }
}

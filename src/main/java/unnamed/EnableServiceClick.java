/*
 * A no-argument click callback that keeps a click handler and a dashboard card. When invoked, it
 * passes both to UnraidNotificationsCardKt.enableServiceClick and returns that call's result. Both
 * fields are public but final, so they can be read but not replaced after construction.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.data.DashboardCard;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.solvonix.nzb360.dashboard2.composables.cards.UnraidNotificationsCardKt;

/** The Unraid notifications card's "enable the service" click: sends the card to onClick. */
public final class EnableServiceClick implements Function0 {
    public final Function1 onClick;
    public final DashboardCard card;

    public EnableServiceClick(Function1 onClick, DashboardCard card) {
        this.onClick = onClick;
        this.card = card;
    }

    @Override
    public final Object invoke() {
        return UnraidNotificationsCardKt.enableServiceClick(this.onClick, this.card);
    }
}

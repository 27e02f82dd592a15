/*
 * Captures a card width, the BaseTMDBCard data, its DashboardCard, an item list and several click
 * callbacks, and exposes them as a four-argument function. Each invoke appends the runtime
 * ArrItemInfo, a Boolean flag, the Composer and an int to the captured values. It then calls
 * BaseTMDBCardKt.i and returns its result unchanged.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.composables.cards.BaseTMDBCardKt;
import com.solvonix.nzb360.dashboard2.data.DashboardCard;
import com.solvonix.nzb360.dashboard2.data.DashboardCardData;

import java.util.List;

public final class BaseTmdbCardAltLambda implements Function4Type {
    public final float cardWidth;
    public final DashboardCardData.BaseTMDBCard card;
    public final Function0Type onClick;
    public final DashboardCard dashboardCard;
    public final Function1Type onItemClick;
    public final List items;
    public final Function1Type onLongClick;
    public final Function1Type onHeaderClick;
    public final Function0Type onAction;
    public final Function1Type onFooterClick;

    /**
     * Four of these parameters share the type Function1Type and two share Function0Type, so the
     * compiler cannot catch a swapped pair. Callers must pass them in exactly this order.
     */
    public BaseTmdbCardAltLambda(float cardWidth, DashboardCardData.BaseTMDBCard card, Function0Type onClick,
                          DashboardCard dashboardCard, Function1Type onItemClick, List items,
                          Function1Type onLongClick, Function1Type onHeaderClick, Function0Type onAction,
                          Function1Type onFooterClick) {
        this.cardWidth = cardWidth;
        this.card = card;
        this.onClick = onClick;
        this.dashboardCard = dashboardCard;
        this.onItemClick = onItemClick;
        this.items = items;
        this.onLongClick = onLongClick;
        this.onHeaderClick = onHeaderClick;
        this.onAction = onAction;
        this.onFooterClick = onFooterClick;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        // p1 is unboxed with booleanValue and p3 with intValue, so a null in either throws
        // NullPointerException. A wrong type in any of the four arguments throws
        // ClassCastException.
        return BaseTMDBCardKt.i(this.cardWidth, this.card, this.onClick, this.dashboardCard, this.onItemClick,
                this.items, this.onLongClick, this.onHeaderClick, this.onAction, this.onFooterClick,
                (ArrItemInfo) p0, ((Boolean) p1).booleanValue(), (Composer) p2, ((Integer) p3).intValue());
    }
}

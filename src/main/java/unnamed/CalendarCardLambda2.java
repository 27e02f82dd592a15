/*
 * Holds a dashboard card, its index, an events map, calendar data, a day value, callbacks, display
 * flags and two holders, and forwards all fifteen with the two call arguments to CalendarCard. The
 * returned value is whatever CalendarCard returns.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.composables.cards.CalendarCardKt;
import com.solvonix.nzb360.dashboard2.data.DashboardCard;
import com.solvonix.nzb360.dashboard2.data.DashboardCardData;

import java.util.Map;

public final class CalendarCardLambda2 implements DualArgFunction {
    public final DashboardCard card;
    /**
     * index and days are both int and sit apart in the argument list, so mixing them up still
     * compiles.
     */
    public final int index;
    public final Map events;
    public final DashboardCardData.Calendar data;
    public final long today;
    public final Function1Type onOpen;
    public final int days;
    public final StateHolder header;
    /**
     * Five booleans run in a row from showPosters to showDetails; each reaches CalendarCard only
     * by position, so reordering any two compiles and silently changes which flag lands where.
     */
    public final boolean showPosters;
    public final boolean showTimes;
    public final boolean showMonths;
    public final boolean compact;
    public final boolean showDetails;
    public final ListStateHolder shape;
    public final Function1Type onMore;

    public CalendarCardLambda2(DashboardCard card, int index, Map events, DashboardCardData.Calendar data, long today, Function1Type onOpen, int days, StateHolder header, boolean showPosters, boolean showTimes, boolean showMonths, boolean compact, boolean showDetails, ListStateHolder shape, Function1Type onMore) {
        this.card = card;
        this.index = index;
        this.events = events;
        this.data = data;
        this.today = today;
        this.onOpen = onOpen;
        this.days = days;
        this.header = header;
        this.showPosters = showPosters;
        this.showTimes = showTimes;
        this.showMonths = showMonths;
        this.compact = compact;
        this.showDetails = showDetails;
        this.shape = shape;
        this.onMore = onMore;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return CalendarCardKt.CalendarCard(this.card, this.index, this.events, this.data, this.today, this.onOpen, this.days, this.header, this.showPosters, this.showTimes, this.showMonths, this.compact, this.showDetails, this.shape, this.onMore, (mz0) obj, ((Integer) obj2).intValue());
    }
}

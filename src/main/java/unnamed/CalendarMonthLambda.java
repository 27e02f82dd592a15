/*
 * Binds a long and a list so that each call with its own state, month, Composer and int can
 * forward them to CalendarCardKt.invokeCalendarMonth.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.composables.cards.CalendarCardKt;
import com.kizitonwose.calendar.core.CalendarMonth;

import java.util.List;

public final class CalendarMonthLambda implements Function4Type {
    public final long longValue;
    public final List arrayListOf;

    public CalendarMonthLambda(long longValue, List arrayListOf) {
        this.longValue = longValue;
        this.arrayListOf = arrayListOf;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        // The first argument is cast to EditFormState and the second to CalendarMonth, and the
        // fourth is unboxed, so nulls or wrong types fail here.
        return CalendarCardKt.invokeCalendarMonth(longValue, arrayListOf, (EditFormState) p0, (CalendarMonth) p1, (Composer) p2, ((Integer) p3).intValue());
    }
}

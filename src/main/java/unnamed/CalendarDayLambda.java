/*
 * Captures a long, a map and a StateHolder so each four-argument call can pass them, along with a
 * ColumnScope, CalendarDay, Composer and int, to CalendarCardKt.invokeCalendarDay.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.composables.cards.CalendarCardKt;
import com.kizitonwose.calendar.core.CalendarDay;

import java.util.Map;

public final class CalendarDayLambda implements Function4Type {
    public final long longValue;
    public final Map map;
    public final StateHolder modifierLong;

    public CalendarDayLambda(long longValue, Map map, StateHolder modifierLong) {
        this.longValue = longValue;
        this.map = map;
        this.modifierLong = modifierLong;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        // The map is the caller's own object as stored, so any change made to it before this call
        // is seen by the target.
        return CalendarCardKt.invokeCalendarDay(longValue, map, modifierLong, (ColumnScope) p0, (CalendarDay) p1, (Composer) p2, ((Integer) p3).intValue());
    }
}

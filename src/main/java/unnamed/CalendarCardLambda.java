/*
 * Binds a card width, a start date, a today flag and two counts, then on each invoke passes them
 * with the given Composer and int to CalendarCardKt.calendarCardContent and returns its result.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.composables.cards.CalendarCardKt;

public final class CalendarCardLambda implements Function2 {
    public final float $cardWidth$inlined;
    public final long $startDate$inlined;
    public final boolean $isToday$inlined;
    /**
     * eventCount and maxVisible are both int, so their order in the constructor and in the
     * forwarded call has to be kept in step by hand.
     */
    public final int $eventCount$inlined;
    public final int $maxVisible$inlined;

    public CalendarCardLambda(float cardWidth, long startDate, boolean isToday, int eventCount, int maxVisible) {
        this.$cardWidth$inlined = cardWidth;
        this.$startDate$inlined = startDate;
        this.$isToday$inlined = isToday;
        this.$eventCount$inlined = eventCount;
        this.$maxVisible$inlined = maxVisible;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = (Integer) p2;
        return CalendarCardKt.calendarCardContent(this.$cardWidth$inlined, this.$startDate$inlined, this.$isToday$inlined, this.$eventCount$inlined, this.$maxVisible$inlined, composer, intValue);
    }
}

/*
 * Immutable value describing one calendar month: its year and month, how many days it has, how
 * many days of its first week row come before the 1st, and the UTC instant in milliseconds where
 * it starts. Equality, hashing and the text form all use the same five fields, so two instances
 * are equal only when every field matches.
 */
package unnamed;

public final class CalendarMonth2 {
    public final int daysFromStartOfWeekToFirstOfMonth;
    public final int numberOfDays;
    public final int year;
    public final int month;
    public final long startUtcTimeMillis;

    /**
     * The parameters come in a different order from the fields: year, start millis, month, day
     * count, then the leading-day offset.
     */
    public CalendarMonth2(int i, long j, int i2, int i3, int i4) {
        this.year = i;
        this.month = i2;
        this.numberOfDays = i3;
        this.daysFromStartOfWeekToFirstOfMonth = i4;
        this.startUtcTimeMillis = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarMonth2)) {
            return false;
        }
        CalendarMonth2 calendarMonth2 = (CalendarMonth2) obj;
        return this.year == calendarMonth2.year && this.month == calendarMonth2.month && this.numberOfDays == calendarMonth2.numberOfDays && this.daysFromStartOfWeekToFirstOfMonth == calendarMonth2.daysFromStartOfWeekToFirstOfMonth && this.startUtcTimeMillis == calendarMonth2.startUtcTimeMillis;
    }

    @Override
    public final int hashCode() {
        // Starts from the year hash times 31 and passes it through AnalyticsTracker.combineHash
        // with month, day count and offset in turn, giving 31 each time. The hash of the start
        // millis is then added to the result.
        return Long.hashCode(this.startUtcTimeMillis) + AnalyticsTracker.combineHash(this.daysFromStartOfWeekToFirstOfMonth, AnalyticsTracker.combineHash(this.numberOfDays, AnalyticsTracker.combineHash(this.month, Integer.hashCode(this.year) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CalendarMonth(year=");
        sb.append(this.year);
        sb.append(", month=");
        sb.append(this.month);
        sb.append(", numberOfDays=");
        sb.append(this.numberOfDays);
        sb.append(", daysFromStartOfWeekToFirstOfMonth=");
        sb.append(this.daysFromStartOfWeekToFirstOfMonth);
        sb.append(", startUtcTimeMillis=");
        return ListReader.finishWithLong(sb, this.startUtcTimeMillis, ")");
    }
}

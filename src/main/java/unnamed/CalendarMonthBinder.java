/*
 * Binds one CalendarMonth into the month container the caller prepared. It tags and shows the
 * month view, then binds the header, each week row and the footer, in that order. The header and
 * footer view holders are created on the first bind and kept in fields, so later months reuse the
 * same holders. The monthContainer field must be set before bindMonth is called.
 */
package unnamed;

import android.view.View;

import com.kizitonwose.calendar.core.CalendarMonth;
import com.kizitonwose.calendar.view.DaySize;

import java.util.List;

import kotlin.collections.EmptyList;

public final class CalendarMonthBinder {
    public MonthContainer monthContainer;
    public MonthViewHolder headerViewHolder;
    public MonthViewHolder footerViewHolder;
    public CalendarMonth month;
    public final DaySize daySize;
    public final int daysInWeek;
    public final DayBinder dayBinder;
    public final int horizontalMargin;
    public final int verticalMargin;
    public final String monthTitleFormat;
    public final EventHandler headerBinder;
    public final EventHandler footerBinder;

    public CalendarMonthBinder(DaySize daySize, int daysInWeek, DayBinder dayBinder, int horizontalMargin,
            int verticalMargin, String monthTitleFormat, EventHandler headerBinder, EventHandler footerBinder) {
        this.daySize = daySize;
        this.daysInWeek = daysInWeek;
        this.dayBinder = dayBinder;
        this.horizontalMargin = horizontalMargin;
        this.verticalMargin = verticalMargin;
        this.monthTitleFormat = monthTitleFormat;
        this.headerBinder = headerBinder;
        this.footerBinder = footerBinder;
    }

    public final void bindMonth(CalendarMonth calendarMonth) {
        // month is stored before the container is checked, so it is updated even when binding then
        // fails.
        this.month = calendarMonth;

        MonthContainer container = this.monthContainer;
        if (container != null) {
            // The tag is the Integer hash code of the year-month, not the CalendarMonth object.
            container.monthView.setTag(calendarMonth.getYearMonth().hashCode());
            container.monthView.setVisibility(View.VISIBLE);

            View headerLayout = container.headerView;
            if (headerLayout != null) {
                MonthViewHolder headerViewHolder = this.headerViewHolder;
                // The holder is created only once. Later binds for other months reuse it and only
                // call bind again.
                if (headerViewHolder == null) {
                    headerViewHolder = this.headerBinder.create(headerLayout);
                    this.headerViewHolder = headerViewHolder;
                }
                ContainerBinder eventHandler = this.headerBinder;
                if (eventHandler != null) {
                    eventHandler.bind(headerViewHolder, calendarMonth);
                }
            }

            int index = 0;
            for (WeekDayContainer weekDayContainer : container.weekDays) {
                int weekDaysIndex = index++;
                // index++ goes negative only after int overflow. This guard throws instead of
                // passing a negative index to the lookup.
                if (weekDaysIndex < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                List weekDays = (List) kotlin.collections.a.y0(weekDaysIndex, calendarMonth.getWeekDays());
                // A row that gets no week list from the lookup is bound with an empty list instead
                // of null, so every row in the container is bound on each call.
                if (weekDays == null) {
                    weekDays = EmptyList.INSTANCE;
                }
                weekDayContainer.bind(weekDays);
            }

            View footerLayout = container.footerView;
            // The footer follows the same lazy create-then-bind steps as the header, with its own
            // cached holder.
            if (footerLayout != null) {
                MonthViewHolder footerViewHolder = this.footerViewHolder;
                if (footerViewHolder == null) {
                    footerViewHolder = this.footerBinder.create(footerLayout);
                    this.footerViewHolder = footerViewHolder;
                }
                ContainerBinder eventHandler = this.footerBinder;
                if (eventHandler != null) {
                    eventHandler.bind(footerViewHolder, calendarMonth);
                }
            }
        } else {
            // Reached when monthContainer is null. The throw null that follows keeps the method
            // from returning normally.
            o13.X("monthContainer");
            throw null;
        }
    }
}

/*
 * RecyclerView adapter for a week calendar that shows one item per week between two dates. The
 * constructor widens the range to whole weeks starting on the chosen first weekday and counts
 * them. Weeks are produced on demand by a lazy cache keyed by position. dispatchWeekScroll reports
 * the first visible week to the view's listener, and only when that week differs from the last one
 * reported.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendar.core.Week;
import com.kizitonwose.calendar.core.WeekDay;
import com.kizitonwose.calendar.view.WeekCalendarView;
import com.kizitonwose.calendar.view.internal.weekcalendar.WeekCalendarLayoutManager;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Objects;

public final class WeekCalendarAdapter extends androidx.recyclerview.widget.h {
    public final WeekCalendarView calendarView;
    public final LocalDate endDate;
    public final WeekDateRange dateRange;
    public final LazyCache weekCache;
    public Week lastWeek;
    public final int weekCount;
    public final LocalDate startDate;

    public WeekCalendarAdapter(WeekCalendarView weekCalendarView, LocalDate startDate, LocalDate endDate, DayOfWeek firstDayOfWeek) {
        super();
        this.calendarView = weekCalendarView;
        this.startDate = startDate;
        this.endDate = endDate;
        // Step back to the first day of the week that holds the start date
        LocalDate firstDate = startDate.minusDays(((startDate.getDayOfWeek().ordinal() - firstDayOfWeek.ordinal()) + 7) % 7);
        // Whole weeks from the first date to the end date are added, plus six days to reach the
        // week's last day. For an end date 10 days after a Monday start, 1 week is counted, so the
        // last date falls 13 days in, on the following Sunday.
        LocalDate lastDate = firstDate.plusWeeks((int) ChronoUnit.WEEKS.between(firstDate, endDate)).plusDays(6L);
        this.dateRange = new WeekDateRange(firstDate, Objects.requireNonNull(lastDate));
        // Continuing the example, there is 1 whole week between the first and last dates, plus 1,
        // giving 2 rows.
        this.weekCount = (int) ChronoUnit.WEEKS.between(firstDate, lastDate) + 1;
        this.weekCache = new LazyCache(new CacheLoader(this, (byte) 11));
        this.setHasStableIds(true);
    }

    public final void dispatchWeekScroll() {
        // Ignores calls once this adapter is no longer the one set on the view.
        if (this.calendarView.getAdapter() != this) {
            return;
        }
        // While items are animating, positions are not reliable, so an AnimationFinishedCallback
        // is given to the item animator instead. With no animator, nothing happens.
        if (this.calendarView.isAnimating()) {
            androidx.recyclerview.widget.i itemAnimator = this.calendarView.getItemAnimator();
            if (itemAnimator == null) {
                return;
            }
            itemAnimator.f(new AnimationFinishedCallback(this, (byte) 1));
        } else {
            androidx.recyclerview.widget.j layoutManager = this.calendarView.getLayoutManager();
            int position = ((WeekCalendarLayoutManager) layoutManager).findFirstVisibleItemPosition();
            // -1 means no item is visible, for example before the first layout.
            if (position == -1) {
                return;
            }
            Week week = (Week) this.weekCache.get(position);
            // lastWeek is updated even when no listener is set, so a listener attached later hears
            // only of the next change.
            if (CommonUtils.isEqual(week, this.lastWeek)) {
                return;
            }
            this.lastWeek = week;
            Function1 weekScrollListener = this.calendarView.getWeekScrollListener();
            if (weekScrollListener == null) {
                return;
            }
            weekScrollListener.invoke(week);
        }
    }

    @Override
    public int getItemCount() {
        return this.weekCount;
    }

    @Override
    public long getItemId(int position) {
        // The ID is the hashCode of a day's date from the cached week. It depends only on the
        // week's dates, which lets the stable IDs enabled in the constructor follow the week
        // across rebinds.
        return ((WeekDay) kotlin.collections.a.v0(((Week) this.weekCache.get(position)).getDays())).getDate().hashCode();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Posting defers the work to the view's message queue, so it runs after the current attach
        // and layout pass.
        this.calendarView.post(new DelayedRunnable(this, (byte) 19));
    }

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.q holder, int position, List payloads) {
        throw new ClassCastException();
    }

    @Override
    public androidx.recyclerview.widget.q onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        this.calendarView.getWeekMargins();
        this.calendarView.getDaySize();
        this.calendarView.getContext();
        this.calendarView.getDayViewResource();
        this.calendarView.getWeekHeaderResource();
        this.calendarView.getWeekFooterResource();
        this.calendarView.getWeekViewClass();
        this.calendarView.getDayBinder();
        throw null;
    }
}

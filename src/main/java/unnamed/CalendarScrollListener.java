/*
 * Scroll listener whose kind byte chooses the behaviour, and the target is cast to the type that
 * matches the kind, so the pair given to the constructor must agree. Kinds 0, 2 and 3 react when a
 * calendar's list comes to rest, each calling into its own calendar view type. Kind 1 recomputes
 * scrollbar visibility and thumb geometry on every scroll. State changes for any kind other than
 * 0, 2 and 3 go to the parent listener, and only kind 1 does work on scroll.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendar.view.CalendarView;
import com.kizitonwose.calendar.view.WeekCalendarView;
import com.kizitonwose.calendar.view.YearCalendarView;

public final class CalendarScrollListener extends OverscrollListener {

    public final byte kind;
    public final Object target;

    public CalendarScrollListener(Object target, byte kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (kind) {
            case 0:
                // getClass() acts as a null check on the recycler view before the idle test.
                recyclerView.getClass();
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the call runs only once scrolling
                // has stopped.
                if (newState == 0) {
                    CalendarView.y((CalendarView) target).a();
                }
                break;
            case 2:
                recyclerView.getClass();
                if (newState == 0) {
                    WeekCalendarView.y((WeekCalendarView) target).a();
                }
                break;
            case 3:
                recyclerView.getClass();
                if (newState == 0) {
                    YearCalendarView.y((YearCalendarView) target).a();
                }
                break;
            default:
                super.onScrollStateChanged(recyclerView, newState);
                break;
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (kind) {
            case 0:
                break;
            case 1:
                ViewAnimatorState viewAnimatorState = (ViewAnimatorState) target;
                int computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
                int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
                int minimumRange = viewAnimatorState.minimumRange;
                int computeVerticalScrollRange = viewAnimatorState.recyclerView.computeVerticalScrollRange();
                int viewHeight = viewAnimatorState.viewHeight;
                // A vertical bar is needed only when the content overflows the view and the view
                // is at least minimumRange tall.
                viewAnimatorState.needVerticalScrollbar = computeVerticalScrollRange - viewHeight > 0 && viewHeight >= minimumRange;
                int computeHorizontalScrollRange = viewAnimatorState.recyclerView.computeHorizontalScrollRange();
                int viewWidth = viewAnimatorState.viewWidth;
                boolean needHorizontal = computeHorizontalScrollRange - viewWidth > 0 && viewWidth >= minimumRange;
                viewAnimatorState.needHorizontalScrollbar = needHorizontal;
                if (viewAnimatorState.needVerticalScrollbar) {
                    // The thumb centre maps the viewport's midpoint into view space: height 100,
                    // offset 150 and range 400 give 100 * (50 + 150) / 400 = 50.
                    viewAnimatorState.verticalThumbCenterY = (int) ((viewHeight * ((viewHeight / 2.0f) + computeVerticalScrollOffset)) / computeVerticalScrollRange);
                    // Thumb length is proportional to the visible fraction and capped at the view
                    // height; height 100 and range 400 give 100 * 100 / 400 = 25.
                    viewAnimatorState.verticalThumbHeight = Math.min(viewHeight, (viewHeight * viewHeight) / computeVerticalScrollRange);
                } else if (!needHorizontal) {
                    if (viewAnimatorState.state != 0) {
                        viewAnimatorState.setState(0);
                    }
                    break;
                }
                if (viewAnimatorState.needHorizontalScrollbar) {
                    viewAnimatorState.horizontalThumbCenterX = (int) ((((viewWidth / 2.0f) + computeHorizontalScrollOffset) * viewWidth) / computeHorizontalScrollRange);
                    viewAnimatorState.horizontalThumbWidth = Math.min(viewWidth, (viewWidth * viewWidth) / computeHorizontalScrollRange);
                }
                byte b = viewAnimatorState.state;
                // Only states 0 and 1 are moved to 1; any other state is left as it is.
                if (b == 0 || b == 1) {
                    viewAnimatorState.setState(1);
                    break;
                }
                break;
            default:
                return;
        }
    }

    private void onCalendarScrolled(RecyclerView recyclerView, int dx, int dy) {
    }
    
    private void onWeekCalendarScrolled(RecyclerView recyclerView, int dx, int dy) {
    }
    
    private void onYearCalendarScrolled(RecyclerView recyclerView, int dx, int dy) {
    }
}

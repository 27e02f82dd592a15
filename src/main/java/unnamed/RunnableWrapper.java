/*
 * Binds a RecyclerView adapter to a kind code. When run, it casts the adapter to the class that
 * kind expects and calls its scroll notification.
 */
package unnamed;

public final class RunnableWrapper {
    public final byte kind;
    public final androidx.recyclerview.widget.h adapter;

    public RunnableWrapper(androidx.recyclerview.widget.h hVar, byte b) {
        this.kind = b;
        this.adapter = hVar;
    }

    public final void run() {
        // Kinds 0 and 1 expect the scrolling list and week calendar adapters; any other value
        // expects the paged scroll adapter. A mismatched adapter raises ClassCastException.
        switch (this.kind) {
            case 0:
                ((ScrollingListAdapter) this.adapter).notifyScrollListener();
                return;
            case 1:
                ((WeekCalendarAdapter) this.adapter).dispatchWeekScroll();
                return;
            default:
                ((PagedScrollAdapter) this.adapter).notifyScrollListener();
                return;
        }
    }
}

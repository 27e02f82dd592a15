package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OverscrollListener {
    /**
     * Listener which is called, when view is scrolled
     * @param recyclerView the origin view
     * @param dx horizontal scroll amount
     * @param dy vertical scroll amount
     */
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // A zero delta, as after a layout, re-checks overscroll. The glow is allowed only when the
        // content is taller than the view.
        if (dy == 0 && dx == 0) recyclerView.setOverScrollMode(recyclerView.computeVerticalScrollRange()
                > recyclerView.getHeight() ?
                View.OVER_SCROLL_ALWAYS :
                View.OVER_SCROLL_NEVER);
    }

    /**
     * Listener which is called, when state of scrolling is changed
     * @param recyclerView the origin view
     * @param newState new state of scrolling
     */
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        //this method is empty intentionally
    }
}

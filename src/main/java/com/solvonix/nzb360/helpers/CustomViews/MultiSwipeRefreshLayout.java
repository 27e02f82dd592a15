package com.solvonix.nzb360.helpers.CustomViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A SwipeRefreshLayout whose pull gesture follows the scrolling views the screen names with
 * setSwipeableChildren (the list, grid or empty state that is showing), not only its direct child:
 * the pull starts only when the visible one of them is scrolled to its top.
 */
public class MultiSwipeRefreshLayout extends SwipeRefreshLayout {
    private View[] swipeableChildren;

    public MultiSwipeRefreshLayout(Context context) {
        super(context);
    }

    public MultiSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeableChildren(View... views) {
        swipeableChildren = views;
    }

    @Override
    public boolean canChildScrollUp() {
        if (swipeableChildren == null || swipeableChildren.length == 0) {
            return super.canChildScrollUp();
        }
        for (View view : swipeableChildren) {
            if (view != null && view.isShown() && view.canScrollVertically(-1)) {
                return true;
            }
        }
        return false;
    }
}

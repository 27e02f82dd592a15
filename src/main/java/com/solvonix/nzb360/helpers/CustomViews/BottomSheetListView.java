/*
 * ListView that asks its parent not to intercept touch events while its content is scrolled away
 * from the very top, so drags scroll the list instead of being taken by the container. Both touch
 * hooks run this check before handing the event to ListView.
 */
package com.solvonix.nzb360.helpers.CustomViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListView;

public class BottomSheetListView extends ListView {

    public BottomSheetListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns true when there are children and either the first visible position is past 0 or the
     * first child's top is not 0. canScrollDown can only be true when canScrollUp already is, so
     * the result equals canScrollUp. A null list or an empty one gives false.
     */
    public boolean canScrollVertically(AbsListView listView) {
        boolean canScrollUp;
        boolean canScrollDown;
        int listViewChildCount = listView != null ? listView.getChildCount() : 0;
        if(listViewChildCount > 0) {
            int firstVisiblePosition = listView.getFirstVisiblePosition();
            int listViewTop = listView.getChildAt(0).getTop();
            canScrollUp = firstVisiblePosition != 0 || listViewTop != 0;
            int lastVisiblePosition = listView.getLastVisiblePosition();
            int listViewBottom = listViewChildCount;
            canScrollDown = canScrollUp && lastVisiblePosition == listViewBottom;
        } else {
            canScrollUp = false;
            canScrollDown = false;
        }

        return canScrollUp || canScrollDown;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (canScrollVertically(this)) {
            // Disallow the parent from intercepting the event
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (canScrollVertically(this)) {
            // Disallow the parent from intercepting the event
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(event);
    }
}

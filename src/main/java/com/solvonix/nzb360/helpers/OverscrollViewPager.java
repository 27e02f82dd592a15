package com.solvonix.nzb360.helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that reports a swipe past its first or last page: the screens use it to open or close
 * the side panels when the user drags beyond the pages.
 */
public class OverscrollViewPager extends ViewPager {

    /** Called once per drag that goes past the first (start) or the last (end) page. */
    public interface OnSwipeOutListener {
        void onSwipeOutAtStart();

        void onSwipeOutAtEnd();
    }

    private OnSwipeOutListener swipeOutListener;
    private final int touchSlop;
    private float downX;
    private boolean reported;

    public OverscrollViewPager(Context context) {
        this(context, null);
    }

    public OverscrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledPagingTouchSlop() * 2;
    }

    public void setOnSwipeOutListener(OnSwipeOutListener listener) {
        swipeOutListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            reported = false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                reported = false;
                break;
            case MotionEvent.ACTION_MOVE:
                checkSwipeOut(ev.getX() - downX);
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    /** dx > 0 drags right (towards the start), dx < 0 drags left (towards the end). */
    private void checkSwipeOut(float dx) {
        if (reported || swipeOutListener == null || getAdapter() == null) {
            return;
        }
        int last = getAdapter().getCount() - 1;
        if (dx > touchSlop && getCurrentItem() == 0) {
            reported = true;
            swipeOutListener.onSwipeOutAtStart();
        } else if (dx < -touchSlop && getCurrentItem() >= last) {
            reported = true;
            swipeOutListener.onSwipeOutAtEnd();
        }
    }
}

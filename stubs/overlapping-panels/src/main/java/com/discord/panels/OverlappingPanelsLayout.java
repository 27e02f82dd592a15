// Stand-in for the OverlappingPanels library (not served by the registry): only the members this app calls.
package com.discord.panels;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Three children in XML order: start panel, center panel, end panel. The side panels lie beneath;
 * the center slides sideways (by a horizontal swipe or the open/close calls) to uncover one of them.
 */
public class OverlappingPanelsLayout extends FrameLayout {

    public enum Panel { START, CENTER, END }

    /**
     * Only CLOSE and UNLOCKED exist in this stub. The library's LockState also has OPEN, which
     * holds a panel open.
     */
    public enum LockState { CLOSE, UNLOCKED }

    public interface PanelStateListener {
        void onPanelStateChange(PanelState panelState);
    }

    private static final long ANIMATION_MS = 250L;

    private View startPanel;
    private View centerPanel;
    private View endPanel;
    private float centerOffset;
    private Panel selectedPanel = Panel.CENTER;
    private LockState startLockState = LockState.UNLOCKED;
    private LockState endLockState = LockState.UNLOCKED;
    private final List<Rect> childGestureRegions = new ArrayList<>();
    private final List<PanelStateListener> startListeners = new ArrayList<>();
    private final List<PanelStateListener> endListeners = new ArrayList<>();
    private PanelState startState = PanelState.Closed.INSTANCE;
    private PanelState endState = PanelState.Closed.INSTANCE;
    private ValueAnimator animator;
    private final int touchSlop;
    private final int sideMargin;
    private float downX;
    private float downY;
    private float downOffset;
    private boolean dragging;
    private boolean swipeAllowed;

    public OverlappingPanelsLayout(Context context) {
        this(context, null);
    }

    public OverlappingPanelsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverlappingPanelsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        sideMargin = Math.round(48 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findPanels();
    }

    private void findPanels() {
        if (getChildCount() >= 3) {
            startPanel = getChildAt(0);
            centerPanel = getChildAt(1);
            endPanel = getChildAt(2);
        } else if (getChildCount() > 0) {
            centerPanel = getChildAt(0);
        }
        if (startPanel != null) startPanel.setVisibility(INVISIBLE);
        if (endPanel != null) endPanel.setVisibility(INVISIBLE);
        if (centerPanel != null) centerPanel.bringToFront();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (centerPanel == null) findPanels();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int sideWidth = Math.max(0, width - sideMargin);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int childWidth = (child == centerPanel) ? width : sideWidth;
            child.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                    getChildMeasureSpec(heightMeasureSpec, 0, child.getLayoutParams().height == LayoutParams.WRAP_CONTENT ? LayoutParams.MATCH_PARENT : child.getLayoutParams().height));
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Here the start panel always lies at the left and the end panel at the right,
            // whatever the layout direction. The library swaps the sides for right-to-left
            // layouts.
            int x = (child == endPanel) ? width - w : 0;
            child.layout(x, 0, x + w, h);
        }
        applyOffset(offsetFor(selectedPanel));
    }

    private float startWidth() {
        return startPanel == null ? 0f : startPanel.getMeasuredWidth();
    }

    private float endWidth() {
        return endPanel == null ? 0f : endPanel.getMeasuredWidth();
    }

    private float offsetFor(Panel panel) {
        if (panel == Panel.START) return startWidth();
        if (panel == Panel.END) return -endWidth();
        return 0f;
    }

    private void applyOffset(float offset) {
        centerOffset = offset;
        if (centerPanel != null) centerPanel.setTranslationX(offset);
        if (startPanel != null) startPanel.setVisibility(offset > 0f ? VISIBLE : INVISIBLE);
        if (endPanel != null) endPanel.setVisibility(offset < 0f ? VISIBLE : INVISIBLE);
    }

    public Panel getSelectedPanel() {
        return selectedPanel;
    }

    public void setStartPanelLockState(LockState lockState) {
        startLockState = lockState;
        if (lockState == LockState.CLOSE && selectedPanel == Panel.START) closePanels(false);
    }

    public void setEndPanelLockState(LockState lockState) {
        endLockState = lockState;
        if (lockState == LockState.CLOSE && selectedPanel == Panel.END) closePanels(false);
    }

    /** Areas (in this layout's coordinates) where horizontal swipes stay with the child views. */
    public void setChildGestureRegions(List<Rect> regions) {
        childGestureRegions.clear();
        if (regions != null) childGestureRegions.addAll(regions);
    }

    public void registerStartPanelStateListeners(PanelStateListener... listeners) {
        Collections.addAll(startListeners, listeners);
    }

    public void registerEndPanelStateListeners(PanelStateListener... listeners) {
        Collections.addAll(endListeners, listeners);
    }

    public void unregisterEndPanelStateListeners(PanelStateListener listener) {
        endListeners.remove(listener);
    }

    public void openStartPanel(boolean isFling) {
        if (startPanel == null || startLockState == LockState.CLOSE) return;
        settleTo(Panel.START);
    }

    public void openEndPanel(boolean isFling) {
        if (endPanel == null || endLockState == LockState.CLOSE) return;
        settleTo(Panel.END);
    }

    public void closePanels(boolean isFling) {
        settleTo(Panel.CENTER);
    }

    private void settleTo(final Panel target) {
        if (animator != null) animator.cancel();
        Panel previous = selectedPanel;
        if (previous != target) {
            // Only Closing is reported before the center moves. The library's PanelState also has
            // Opening, which neither this stub's PanelState nor this layout ever reports.
            if (previous == Panel.START) dispatchStart(PanelState.Closing.INSTANCE);
            if (previous == Panel.END) dispatchEnd(PanelState.Closing.INSTANCE);
        }
        selectedPanel = target;
        float to = offsetFor(target);
        if (!isLaidOut()) {
            applyOffset(to);
            dispatchSettled();
            return;
        }
        animator = ValueAnimator.ofFloat(centerOffset, to);
        animator.setDuration(ANIMATION_MS);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> applyOffset((Float) a.getAnimatedValue()));
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (!cancelled) dispatchSettled();
            }
        });
        animator.start();
    }

    private void dispatchSettled() {
        dispatchStart(selectedPanel == Panel.START ? PanelState.Opened.INSTANCE : PanelState.Closed.INSTANCE);
        dispatchEnd(selectedPanel == Panel.END ? PanelState.Opened.INSTANCE : PanelState.Closed.INSTANCE);
    }

    private void dispatchStart(PanelState state) {
        if (state == startState) return;
        startState = state;
        for (PanelStateListener l : new ArrayList<>(startListeners)) l.onPanelStateChange(state);
    }

    private void dispatchEnd(PanelState state) {
        if (state == endState) return;
        endState = state;
        for (PanelStateListener l : new ArrayList<>(endListeners)) l.onPanelStateChange(state);
    }

    private boolean inGestureRegion(float x, float y) {
        for (Rect r : childGestureRegions) {
            if (r != null && r.contains((int) x, (int) y)) return true;
        }
        return false;
    }

    private boolean onCenter(float x) {
        if (centerPanel == null) return false;
        return x >= centerPanel.getLeft() + centerOffset && x <= centerPanel.getRight() + centerOffset;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downOffset = centerOffset;
                dragging = false;
                // A tap on the uncovered edge of the center closes the open panel.
                swipeAllowed = selectedPanel != Panel.CENTER || !inGestureRegion(downX, downY);
                return selectedPanel != Panel.CENTER && onCenter(downX);
            case MotionEvent.ACTION_MOVE:
                if (!swipeAllowed) return false;
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy) * 1.5f) {
                    dragging = true;
                    if (animator != null) animator.cancel();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = ev.getX() - downX;
                if (!dragging && Math.abs(dx) > touchSlop) dragging = true;
                if (dragging) applyOffset(clampOffset(downOffset + dx));
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    settleTo(nearestPanel());
                } else if (selectedPanel != Panel.CENTER && onCenter(ev.getX())) {
                    closePanels(false);
                }
                return true;
            default:
                return true;
        }
    }

    private float clampOffset(float offset) {
        float max = (startPanel != null && startLockState != LockState.CLOSE) ? startWidth() : 0f;
        float min = (endPanel != null && endLockState != LockState.CLOSE) ? -endWidth() : 0f;
        return Math.max(min, Math.min(max, offset));
    }

    /**
     * A released drag settles by position alone, past half a side panel's width, and the swipe's
     * speed plays no part. The library also opens or closes a panel on a fast fling.
     */
    private Panel nearestPanel() {
        if (centerOffset > startWidth() / 2f && startWidth() > 0f) return Panel.START;
        if (centerOffset < -endWidth() / 2f && endWidth() > 0f) return Panel.END;
        return Panel.CENTER;
    }
}

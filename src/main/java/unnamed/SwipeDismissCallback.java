/*
 * Drag callback that lets a SwipeDismissBehavior move a view sideways, fade it and dismiss it.
 * Capture (F) records the pointer and the starting left edge, and the clamp (c), fade (H) and
 * release (I) all measure from that startLeft. R admits only the captured pointer until release
 * clears it. G hands a callback taken from the behavior's s holder to au6 as the drag state
 * changes, and the vertical position stays pinned.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissCallback extends rs3 {
    /**
     * -1 means no pointer holds the view; R then accepts any pointer, and otherwise only this one.
     */
    public int activePointerId;
    public final SwipeDismissBehavior behavior;
    public int startLeft;

    public SwipeDismissCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
        this.activePointerId = -1;
    }

    @Override
    public final void F(View view, int pointerId) {
        this.activePointerId = pointerId;
        this.startLeft = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = this.behavior;
            // u is set true only around the parent call and cleared right after it.
            swipeDismissBehavior.u = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.u = false;
        }
    }

    @Override
    public final void G(int state) {
        ValueHolder2 valueHolder2 = this.behavior.s;
        if (valueHolder2 != null) {
            n90 callback = ((p90) valueHolder2.c).t;
            // State 0 calls D with the callback, states 1 and 2 call B, and any other state does
            // nothing.
            if (state != 0) {
                if (state == 1 || state == 2) {
                    au6.w().B(callback);
                    return;
                }
                return;
            }
            au6.w().D(callback);
        }
    }

    @Override
    public final void H(View view, int left, int top) {
        float width = view.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        float startFraction = swipeDismissBehavior.w;
        // Example: width 400 with w 0.1 and x 0.6 gives fadeStart 40 and fadeEnd 240. A distance
        // of 140 then gives progress 0.5 and alpha 0.5.
        float fadeStart = width * startFraction;
        float fadeEnd = view.getWidth() * swipeDismissBehavior.x;
        int distance = Math.abs(left - this.startLeft);
        if (distance <= fadeStart) {
            view.setAlpha(1.0f);
        } else if (distance >= fadeEnd) {
            view.setAlpha(0.0f);
        } else {
            float progress = (distance - fadeStart) / (fadeEnd - fadeStart);
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - progress), 1.0f));
        }
    }

    // Settles the view back to its start or off to one side when it is dismissed.
    @Override
    public final void I(View view, float xVelocity, float yVelocity) {
        boolean dismiss = false;
        int x;
        // Clearing the pointer lets R accept any pointer for the next drag.
        this.activePointerId = -1;
        int width = view.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        if (xVelocity != 0.0f) {
            int layoutDirection = view.getLayoutDirection();
            int isRtl;
            if (layoutDirection == 1) {
                isRtl = 1;
            } else {
                isRtl = 0;
            }
            // On a fling, direction 2 always dismisses and 0 dismisses toward the end side (right
            // in LTR, left in RTL). Direction 1 dismisses toward the start side, and any other
            // value never dismisses.
            byte swipeDirection = swipeDismissBehavior.v;
            if (swipeDirection == 2) {
                dismiss = true;
            } else if (swipeDirection == 0) {
                if (isRtl != 0) {
                    if (xVelocity < 0.0f) {
                        dismiss = true;
                    }
                } else if (xVelocity > 0.0f) {
                    dismiss = true;
                }
            } else if (swipeDirection == 1) {
                if (isRtl != 0) {
                    if (xVelocity > 0.0f) {
                        dismiss = true;
                    }
                } else if (xVelocity < 0.0f) {
                    dismiss = true;
                }
            }
            if (dismiss) {
                if (xVelocity < 0.0f || view.getLeft() < this.startLeft) {
                    x = this.startLeft - width;
                } else {
                    x = this.startLeft + width;
                }
            } else {
                x = this.startLeft;
            }
        } else {
            // Without a fling, the swipe direction setting is ignored and dismissal needs a
            // displacement of at least half the width, rounded. A width of 301 therefore needs 151
            // px either way.
            int left = view.getLeft() - this.startLeft;
            if (Math.abs(left) >= Math.round(view.getWidth() * 0.5f)) {
                if (xVelocity < 0.0f || (xVelocity == 0.0f && view.getLeft() < this.startLeft)) {
                    x = this.startLeft - width;
                } else {
                    x = this.startLeft + width;
                }
                dismiss = true;
            } else {
                x = this.startLeft;
            }
        }
        qs3 dragHelper = swipeDismissBehavior.c;
        // When r returns true, a zy5 carrying dismiss is posted to the next animation frame. When
        // it returns false, a dismissing release calls s.t(view) at once, and a non-dismissing one
        // does nothing more.
        if (dragHelper.r(x, view.getTop())) {
            view.postOnAnimation(new zy5(swipeDismissBehavior, view, dismiss));
        } else if (dismiss) {
            ValueHolder2 valueHolder2 = swipeDismissBehavior.s;
            if (valueHolder2 != null) {
                valueHolder2.t(view);
            }
        }
    }

    /**
     * Accepts capture only when no other pointer is active and behavior.w(view) returns true.
     */
    @Override
    public final boolean R(int pointerId, View view) {
        int currentPointerId = this.activePointerId;
        return (currentPointerId == -1 || currentPointerId == pointerId) && this.behavior.w(view);
    }

    /**
     * Clamps the left edge to at most one width beyond startLeft in the permitted direction. With
     * startLeft 0 and width 300, direction 0 allows 0 to 300 in LTR and -300 to 0 in RTL, and
     * values other than 0 and 1 allow -300 to 300.
     */
    @Override
    public final int c(int left, View view) {
        int layoutDirection = view.getLayoutDirection();
        int isRtl = 0;
        if (layoutDirection == 1) {
            isRtl = 1;
        }
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        byte swipeDirection = swipeDismissBehavior.v;
        int minLeft = this.startLeft;
        int maxLeft;
        if (swipeDirection == 0) {
            if (isRtl != 0) {
                minLeft -= view.getWidth();
                maxLeft = this.startLeft;
            } else {
                maxLeft = minLeft + view.getWidth();
            }
        } else if (swipeDirection == 1) {
            if (isRtl != 0) {
                maxLeft = minLeft + view.getWidth();
            } else {
                minLeft -= view.getWidth();
                maxLeft = this.startLeft;
            }
        } else {
            minLeft -= view.getWidth();
            maxLeft = this.startLeft + view.getWidth();
        }
        return Math.min(Math.max(minLeft, left), maxLeft);
    }

    /**
     * Returns the current top, so vertical drags never move the view.
     */
    @Override
    public final int d(View view, int top) {
        return view.getTop();
    }

    @Override
    public final int y(View view) {
        return view.getWidth();
    }
}

/*
 * Turns a drag out of a view into a hand-off that forwards the rest of the touch stream to a
 * popup's list; subclasses supply getPopup and onLongPress. While not pressed, ACTION_DOWN
 * schedules tap and long-press runnables, and a move beyond touch slop cancels them and asks
 * onLongPress; a true result makes the listener pressed and sends the view a synthetic cancel.
 * While pressed, events are remapped into the list's coordinates and forwarded until the list
 * stops handling them or an UP or CANCEL arrives, after which the popup is dismissed.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class PopupTouchListener2 implements View.OnTouchListener, View.OnAttachStateChangeListener {

    public final View view;
    public final float touchSlop;
    public final int tapTimeout;
    public final int longPressTimeout;

    /**
     * Shared by both screen-location lookups in onTouch; the first result is applied to the event
     * copy before the second call overwrites it.
     */
    public final int[] locationBuffer = new int[2];

    /**
     * Created lazily on the first ACTION_DOWN and reused after that; type 0 is posted after
     * tapTimeout, type 1 after longPressTimeout.
     */
    public PressRunnable pressRunnable;
    public PressRunnable longPressRunnable;

    /**
     * True while events go to the popup list; onTouch sets it from each result, and detaching
     * clears it.
     */
    public boolean pressed;
    public int activePointerId;

    public abstract ListPopup getPopup();

    public abstract boolean onLongPress();

    /**
     * Always returns true, so in onTouch an unhandled forward sets handled to false and ends the
     * pressed phase.
     */
    public boolean dismissPopup() {
        ListPopup popup = getPopup();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        return true;
    }

    public PopupTouchListener2(View view) {
        this.view = view;
        // The attach listener lets detachment reset the pressed state and the tracked pointer.
        view.setLongClickable(true);
        view.addOnAttachStateChangeListener(this);

        ViewConfiguration config = ViewConfiguration.get(view.getContext());
        touchSlop = config.getScaledTouchSlop();
        tapTimeout = ViewConfiguration.getTapTimeout();
        // The long-press delay is the midpoint of the tap and system long-press timeouts; for
        // example 100 ms and 500 ms give 300 ms.
        longPressTimeout = (tapTimeout +
                ViewConfiguration.getLongPressTimeout()) / 2;
    }

    /**
     * The null checks cover the case where no ACTION_DOWN has created the runnables yet.
     */
    public final void cancelPending() {
        if (longPressRunnable != null)
            view.removeCallbacks(longPressRunnable);

        if (pressRunnable != null)
            view.removeCallbacks(pressRunnable);
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        boolean handled = false;
        // Kept so the event that ends the pressed phase is still reported as consumed.
        boolean prevPressed = pressed;

        if (pressed) {
            // Popup ist vielleicht geöffnet
            ListPopup popup = getPopup();
            if (popup != null && popup.isShowing()) {
                // Popup ist offen. Touch sollte über die Popuplist laufen und von dort gehandlet werden.
                PopupListView v2 = popup.getListView();
                if (v2 != null && v2.isShown()) {
                    // A copy is offset so the caller's event keeps its own coordinates; the copy
                    // is recycled after forwarding.
                    MotionEvent copy = MotionEvent.obtainNoHistory(event);

                    // Koordinaten an View2 mappen
                    view.getLocationOnScreen(locationBuffer);
                    // Adding this view's screen origin and subtracting the list's turns view-local
                    // into list-local coordinates; a touch at (10, 20) with the view at (100, 200)
                    // and the list at (50, 300) becomes (60, -80).
                    copy.offsetLocation(locationBuffer[0], locationBuffer[1]);

                    v2.getLocationOnScreen(locationBuffer);
                    copy.offsetLocation(-locationBuffer[0], -locationBuffer[1]);

                    handled = v2.onForwardedEvent(copy, activePointerId);
                    copy.recycle();

                    int eventAction = event.getActionMasked();

                    // UP or CANCEL ends forwarding even when the list accepted the event, so the
                    // next event starts unpressed.
                    handled = handled && (eventAction != MotionEvent.ACTION_UP) && (eventAction != MotionEvent.ACTION_CANCEL);
                }
            }

            if (!handled) {
                handled = !dismissPopup();
            }
        } else {
            if (view.isEnabled()) {

                switch (event.getActionMasked()) {

                    case MotionEvent.ACTION_DOWN:

                        // The first pointer's id is kept so ACTION_MOVE reads coordinates for the
                        // same finger.
                        activePointerId = event.getPointerId(0);
                        if (pressRunnable == null) {
                            pressRunnable = new PressRunnable(this, (byte) 0);
                        }
                        view.postDelayed(pressRunnable, tapTimeout);

                        if (longPressRunnable == null) {
                            longPressRunnable = new PressRunnable(this, (byte) 1);
                        }
                        view.postDelayed(longPressRunnable, longPressTimeout);
                        break;

                    case MotionEvent.ACTION_MOVE:
                        int pointerIndex = event.findPointerIndex(activePointerId);
                        // A negative index means the tracked pointer is absent from this event,
                        // and the move is ignored.
                        if (pointerIndex >= 0) {
                            float x = event.getX(pointerIndex);
                            float y = event.getY(pointerIndex);

                            // Outside slop area?
                            if ((x < -touchSlop) || (y < -touchSlop)
                                    || (x >= view.getRight() - view.getLeft() + touchSlop)
                                    || (y >= view.getBottom() - view.getTop() + touchSlop)
                            ) {
                                // The bounds are the view's width and height widened by touchSlop
                                // on each side. Leaving them cancels the pending callbacks and
                                // stops the parent from intercepting the rest of the gesture.
                                cancelPending();
                                view.getParent().requestDisallowInterceptTouchEvent(true);

                                if (onLongPress()) {
                                    handled = true;
                                }
                            }
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                    // UP and CANCEL only clear the pending callbacks; pressed stays false.
                    case MotionEvent.ACTION_CANCEL:
                        cancelPending();
                        break;
                }
            }

            if (handled) {
                // Cancel-Event an den View senden
                long now = SystemClock.uptimeMillis();
                // The synthetic cancel at (0, 0) tells the view to drop its own handling of this
                // gesture.
                MotionEvent event2 = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0);
                view.onTouchEvent(event2);
                event2.recycle();
            }
        }

        // The next event takes the forwarding branch only if this one was handled.
        pressed = handled;

        return handled || prevPressed;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {

    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // Detaching ends any forwarding phase and clears the tracked pointer.
        pressed = false;
        this.activePointerId = -1;

        if (pressRunnable != null) {
            view.removeCallbacks(pressRunnable);
        }
    }
}

package unnamed;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Touch listener that schedules the popup's pending task on a press inside the popup
 * and cancels it on release.
 */
public final class PopupTouchListener implements View.OnTouchListener {

    public final PopupHost popup;

    public PopupTouchListener(PopupHost popup) {
        this.popup = popup;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent e) {
        PopupHost popup = this.popup;
        PopupTask pendingTask  = popup.pendingTask;
        Handler handler = popup.handler;
        PopupWindow popupWindow = popup.popupWindow;
        // Coordinates are relative to the touched view and truncated to int, then checked against
        // the popup's width and height.
        int eventX = (int) e.getX();
        int eventY = (int) e.getY();

        // A press inside the showing popup schedules the task after a short delay;
        // a release cancels it.
        if ((e.getAction() == MotionEvent.ACTION_DOWN)
                && (popupWindow != null)
                && popupWindow.isShowing()
                && (eventX >= 0) && (eventX < popupWindow.getWidth())
                && (eventY >= 0) && (eventY < popupWindow.getHeight())) {
            // The task runs 250 ms after the press unless a release removes it first.
            handler.postDelayed(pendingTask, 250);
        } else if (e.getAction() == MotionEvent.ACTION_UP) {
            handler.removeCallbacks(pendingTask);
        }
        // Returning false leaves the event unconsumed, so other handlers still receive it.
        return false;
    }
}

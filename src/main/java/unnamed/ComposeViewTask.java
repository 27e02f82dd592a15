/*
 * Runnable that performs one of three deferred actions on an AndroidComposeView, chosen by kind.
 * Kind 0 handles the hover event stored in F0. Kind 1 empties the queue in z, running each
 * callback. Any other kind passes the view's root to AndroidComposeView.j.
 */
package unnamed;

import android.os.Trace;
import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeViewTask implements Runnable {
    public final AndroidComposeView behavior;
    public final byte kind;

    public ComposeViewTask(AndroidComposeView view, byte kind) {
        this.kind = kind;
        this.behavior = view;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                AndroidComposeView view = this.behavior;
                // P0 is reset before the event is checked, so it is cleared even when the stored
                // event is not a hover exit.
                view.P0 = false;
                MotionEvent event = view.F0;
                // Action 10 is MotionEvent.ACTION_HOVER_EXIT. Any other stored action goes to
                // q12.s with the message instead of to F.
                if (event.getActionMasked() == 10) {
                    view.F(event);
                } else {
                    q12.s("The ACTION_HOVER_EXIT event was not cleared.");
                }
                return;
            }
            case 1: {
                lw queue = this.behavior.z;
                Class cls = AndroidComposeView.a1;
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    // Callbacks are taken from the end of the queue. Emptiness is rechecked on
                    // each pass, so a callback added during draining also runs.
                    while (!queue.isEmpty()) {
                        ((bh2) queue.removeLast()).invoke();
                    }
                } finally {
                    // endSection sits in finally, so the trace section is closed even if a
                    // callback throws.
                    Trace.endSection();
                }
                return;
            }
            case 2: {
                AndroidComposeView.j(this.behavior.getRoot());
                return;
            }
            default: {
                AndroidComposeView.j(this.behavior.getRoot());
                return;
            }
        }
    }
}

/*
 * Runnable with two actions chosen by kind: kind 0 only reads a static field of the alarm
 * scheduler receiver, and any other kind goes through the shared list of Compose views to refresh
 * how layout bounds are shown for debugging. Below API 30, each view re-reads the debug setting,
 * and a task is posted only to views whose value changed. From API 30 on, a task is posted to
 * every view without comparing values.
 */
package unnamed;

import android.os.Build;

import androidx.compose.ui.platform.AndroidComposeView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class ViewRefreshTask implements Runnable {
    public final byte action;

    public ViewRefreshTask(byte b) {
        this.action = b;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                int i = AlarmManagerSchedulerBroadcastReceiver.a;
                break;
            default:
                ViewVector views = AndroidComposeView.d1;
                // Locks the shared view list for the whole pass; this keeps changes out only where
                // other code locks the same list.
                synchronized (views) {
                    if (Build.VERSION.SDK_INT < 30) {
                        Object[] items = views.items;
                        int size = views.size;
                        // The loop stops at size, not at the length of the backing array.
                        for (int index = 0; index < size; index++) {
                            AndroidComposeView androidComposeView = (AndroidComposeView) items[index];
                            // The old value is saved so that a refresh is posted only when the new
                            // setting actually changes it.
                            boolean showLayoutBounds = androidComposeView.getShowLayoutBounds();
                            Class cls = AndroidComposeView.a1;
                            androidComposeView.setShowLayoutBounds(DebugLayoutSetting.isEnabled());
                            if (showLayoutBounds != androidComposeView.getShowLayoutBounds()) {
                                ComposeViewTask composeViewTask = new ComposeViewTask(androidComposeView, (byte) 2);
                                // The refresh is posted to the view's own message queue rather
                                // than run while the lock is held.
                                androidComposeView.post(composeViewTask);
                            }
                        }
                    } else {
                        Object[] items2 = views.items;
                        int size2 = views.size;
                        for (int index2 = 0; index2 < size2; index2++) {
                            AndroidComposeView androidComposeView2 = (AndroidComposeView) items2[index2];
                            // From API 30 on, each view gets a different task kind, and no old
                            // value is compared.
                            ComposeViewTask composeViewTask2 = new ComposeViewTask(androidComposeView2, (byte) 3);
                            androidComposeView2.post(composeViewTask2);
                        }
                    }
                }
                break;
        }
    }

}

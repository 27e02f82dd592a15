/*
 * Runnable that sets a FloatingActionMenu's A flag and reports the new value to the
 * OnMenuToggleListener in v0. Serial 0 sets and reports true; any other serial sets and reports
 * false. A null listener is skipped, but the flag is written either way.
 */
package unnamed;

import com.github.clans.fab.FloatingActionMenu;

public final class MenuToggleRunnable implements Runnable {
    public final byte serial;
    public final FloatingActionMenu runnable;

    public MenuToggleRunnable(FloatingActionMenu fab, byte position) {
        this.serial = position;
        this.runnable = fab;
    }

    @Override
    public final void run() {
        byte serial = this.serial;
        FloatingActionMenu floatingActionMenu = this.runnable;
        switch (serial) {
            case 0:
                // A is written before the listener call, so a listener that reads A sees the
                // updated value.
                floatingActionMenu.A = true;
                OnMenuToggleListener onMenuToggleListener = floatingActionMenu.v0;
                if (onMenuToggleListener != null) {
                    onMenuToggleListener.onMenuToggle(true);
                    return;
                }
                return;
            default:
                floatingActionMenu.A = false;
                OnMenuToggleListener onMenuToggleListener2 = floatingActionMenu.v0;
                if (onMenuToggleListener2 != null) {
                    onMenuToggleListener2.onMenuToggle(false);
                    return;
                }
                return;
        }
    }
}

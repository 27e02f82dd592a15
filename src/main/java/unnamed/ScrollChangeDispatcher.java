/*
 * Fires the given ViewTreeObserver's registered scroll-changed listeners on demand.
 */
package unnamed;

import android.view.ViewTreeObserver;

public abstract class ScrollChangeDispatcher {
    public static final void dispatchScrollChanged(ViewTreeObserver viewTreeObserver) {
        viewTreeObserver.dispatchOnScrollChanged();
    }
}

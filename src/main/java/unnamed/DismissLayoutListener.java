package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

/**
 * When the popup is dismissed, removes the given global layout listener from the anchor view's
 * tree observer, so the listener stops getting layout callbacks after the popup closes.
 */
public final class DismissLayoutListener implements PopupWindow.OnDismissListener {
    public final PopupHost owner;
    public final GlobalLayoutListener listener;

    public DismissLayoutListener(PopupHost popupHost, GlobalLayoutListener globalLayoutListener) {
        this.owner = popupHost;
        this.listener = globalLayoutListener;
    }

    @Override
    public final void onDismiss() {
        // The observer is fetched at dismiss time rather than stored, and a null observer skips
        // the removal.
        ViewTreeObserver viewTreeObserver = this.owner.anchorView.getViewTreeObserver();
        if (viewTreeObserver != null) {
            viewTreeObserver.removeGlobalOnLayoutListener(this.listener);
        }
    }
}

/*
 * Runnable bound to one SearchView. Kind 0 calls view.s(), and any other kind calls onChange(null)
 * on view.i0.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;

public final class SearchViewRunnable implements Runnable {

    public final byte kind;
    public final SearchView view;

    public SearchViewRunnable(SearchView view, byte kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        SearchListener searchListener;
        byte kind = this.kind;
        final SearchView view = this.view;
        switch (kind) {
            case 0: {
                view.s();
                return;
            }
            default: {
                searchListener = view.i0;
                // Only a DismissListener is notified. A null listener, or one of any other type,
                // is skipped, because instanceof is false for both.
                if (searchListener instanceof DismissListener) {
                    searchListener.onChange(null);
                }
                return;
            }
        }
    }
}

/*
 * Delegates both menu item action callbacks to one wrapped OnActionExpandListener and passes its
 * results back unchanged.
 */
package unnamed;

import android.view.MenuItem;

/** Hands a menu item's expand and collapse on to the wrapped listener. */
public final class MenuItemExpandListenerAdapter implements MenuItem.OnActionExpandListener {
    private final MenuItem.OnActionExpandListener listener;

    public MenuItemExpandListenerAdapter(MenuItem.OnActionExpandListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        // Returning true lets the action view expand, and false keeps it collapsed, as MenuItem's
        // contract defines.
        return listener.onMenuItemActionExpand(item);
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        return listener.onMenuItemActionCollapse(item);
    }
}

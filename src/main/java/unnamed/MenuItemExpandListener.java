package unnamed;

import android.view.MenuItem;

/** A menu item's expand/collapse listener (MenuItem.OnActionExpandListener) under the name R8 gave it. */
public interface MenuItemExpandListener extends MenuItem.OnActionExpandListener {
}

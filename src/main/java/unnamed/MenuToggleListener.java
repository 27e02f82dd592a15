package unnamed;

import com.github.clans.fab.FloatingActionMenu;

/** The floating action menu's open/close listener (FloatingActionMenu.OnMenuToggleListener). */
public interface MenuToggleListener extends FloatingActionMenu.OnMenuToggleListener {
}

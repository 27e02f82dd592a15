package unnamed;

import com.github.clans.fab.FloatingActionMenu;

/**
 * The floating action menu's open/close listener (clans fab) under the name R8 gave it (see
 * MenuToggleListener).
 */
public interface FabMenuToggleListener extends FloatingActionMenu.OnMenuToggleListener {
}

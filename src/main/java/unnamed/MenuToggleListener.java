package unnamed;

import com.github.clans.fab.FloatingActionMenu;

/**
 * The floating action menu's open/close listener (clans fab) under the name R8 gave it; the
 * screens' anonymous listeners implement it and are set with setOnMenuToggleListener.
 */
public interface MenuToggleListener extends FloatingActionMenu.OnMenuToggleListener {
}

package unnamed;

import androidx.appcompat.widget.PopupMenu;

/** A popup menu's item click listener (androidx PopupMenu.OnMenuItemClickListener). */
public interface MenuItemClickListener extends PopupMenu.OnMenuItemClickListener {
}

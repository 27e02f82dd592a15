// Forwarding class: CascadePopupMenu.navigateTo (cascade), which R8 merged under this name.
package unnamed

import android.view.Menu
import me.saket.cascade.CascadePopupMenu

object MenuNavigator {
    /** Opens the sub-menu of the menu's item at index in the showing popup. */
    @JvmStatic
    fun openSubMenu(menu: Menu, index: Int, popup: CascadePopupMenu) {
        val sub = menu.getItem(index).subMenu ?: return
        popup.navigateTo(sub)
    }
}

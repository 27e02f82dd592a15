package unnamed

import android.view.Menu
import me.saket.cascade.CascadePopupMenu

/** R8-outlined cascade popup helper: opens the popup straight on the sub-menu of the menu's item at index. */
object CascadeMenuHelpers {
    fun show(menu: Menu, index: Int, popup: CascadePopupMenu) {
        menu.getItem(index).subMenu?.let { popup.navigateTo(it) }
    }
}

package unnamed

import android.content.Context
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.PopupMenu
import me.saket.cascade.CascadePopupMenu

/**
 * A cascade popup of a fixed width and style whose menu is filled by the caller, then shown with
 * its item listener in one call (the album screen's search menu).
 */
class CascadeMenu(context: Context, anchor: View, styler: CascadePopupMenu.Styler, fixedWidth: Int) {
    private val popup = CascadePopupMenu(context, anchor, styler, fixedWidth)

    @JvmField
    val menu: MenuBuilder = popup.menu

    /** Draws the items' icons beside their titles. */
    fun setIconsVisible(visible: Boolean) = popup.setForceShowIcon(visible)

    fun showWithListener(listener: PopupMenu.OnMenuItemClickListener) {
        popup.setOnMenuItemClickListener(listener)
        popup.show()
    }
}

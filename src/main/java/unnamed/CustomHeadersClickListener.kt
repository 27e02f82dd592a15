/*
 * Forwards a dialog item click to CustomHeadersView.onDialogItemClick, passing along the captured
 * view, item list and selected-index reference with the dialog and the clicked index.
 */
package unnamed

import android.content.DialogInterface
import com.solvonix.nzb360.settings.CustomHeaders.CustomHeadersView
import kotlin.jvm.internal.Ref

class CustomHeadersClickListener(
    val view: CustomHeadersView,
    val items: ArrayList<Any>,
    val selectedIndex: Ref.IntRef
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, index: Int) {
        CustomHeadersView.onDialogItemClick(view, items, selectedIndex, dialogInterface, index)
    }
}

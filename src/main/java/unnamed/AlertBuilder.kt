package unnamed

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * appcompat's AlertDialog.Builder built with an explicit theme (0 takes the context's alert dialog
 * theme), its AlertController.AlertParams reached as `params` the way R8 left the callers: every
 * value written there goes to the builder's own setter, so create() builds the same dialog.
 */
open class AlertBuilder(context: Context, themeResId: Int) : AlertDialog.Builder(context, themeResId) {
    @JvmField
    val params: AlertParams = AlertParams(this)
}

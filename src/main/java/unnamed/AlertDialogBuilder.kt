package unnamed

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * appcompat's AlertDialog.Builder as R8 left its callers: the builder's AlertController.AlertParams
 * reached as `params` and written field by field. Every value set there goes to the builder's own
 * setter, so show() builds the same dialog.
 */
open class AlertDialogBuilder(context: Context) : AlertDialog.Builder(context) {
    val params: AlertParams = AlertParams(this)
}

/** The alert parameters the callers write (title, message, cancelable, neutral button, custom view), forwarded to the builder. */
class AlertParams(private val builder: AlertDialog.Builder) {
    var title: CharSequence? = null
        set(value) {
            field = value
            builder.setTitle(value)
        }
    var message: CharSequence? = null
        set(value) {
            field = value
            builder.setMessage(value)
        }
    var cancelable: Boolean = true
        set(value) {
            field = value
            builder.setCancelable(value)
        }
    var neutralButtonText: CharSequence? = null
        set(value) {
            field = value
            builder.setNeutralButton(value, neutralButtonListener)
        }
    var neutralButtonListener: DialogInterface.OnClickListener? = null
        set(value) {
            field = value
            builder.setNeutralButton(neutralButtonText, value)
        }
    var view: View? = null
        set(value) {
            field = value
            builder.setView(value)
        }
}

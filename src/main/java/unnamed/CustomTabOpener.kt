// Forwarding class: opens a web page in a Custom Tab, as CustomTabHelper does (its other name).
package unnamed

import android.app.Activity
import android.net.Uri

class CustomTabOpener private constructor() {

    fun open(activity: Activity, uri: Uri) {
        CustomTabHelper.getInstance().openUrl(activity, uri)
    }

    companion object {
        private val instance = CustomTabOpener()

        @JvmStatic
        fun getInstance(): CustomTabOpener = instance
    }
}

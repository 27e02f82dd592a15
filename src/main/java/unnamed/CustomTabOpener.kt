// Forwarding class: opens a web page in a Custom Tab (androidx.browser), drawn in the app's card
// colour so the tab matches the screen it was opened from.
package unnamed

import android.app.Activity
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import com.solvonix.nzb360.R

class CustomTabOpener private constructor() {

    fun open(activity: Activity, uri: Uri) {
        val colors = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(activity.getColor(R.color.newCardColor))
            .build()
        CustomTabsIntent.Builder()
            .setDefaultColorSchemeParams(colors)
            .setShowTitle(true)
            .build()
            .launchUrl(activity, uri)
    }

    companion object {
        private val instance = CustomTabOpener()

        @JvmStatic
        fun getInstance(): CustomTabOpener = instance
    }
}

// Forwarding class: sets a view's background tint from a colour resource
// (androidx.core ResourcesCompat.getColorStateList + View.setBackgroundTintList), which R8 merged
// under this name.
package unnamed

import android.content.res.Resources
import android.view.View
import androidx.core.content.res.ResourcesCompat

object ButtonColorHelper {
    @JvmStatic
    fun applyColor(resources: Resources, colorRes: Int, view: View) {
        view.backgroundTintList = ResourcesCompat.getColorStateList(resources, colorRes, view.context.theme)
    }
}

// Forwarding class: androidx.activity.compose setContent (ComponentActivity.setContent with no
// parent composition), which R8 merged under this name.
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable

object ComposeActivityKt {
    /** content is a composable lambda (Java passes a ComposableLambdaImpl or a compiled lambda). */
    @JvmStatic
    fun setContent(activity: ComponentActivity, content: Function2<*, *, *>) {
        @Suppress("UNCHECKED_CAST")
        activity.setContent(content = content as @Composable () -> Unit)
    }
}

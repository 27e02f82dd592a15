// material3's Badge and BadgedBox under the name R8 gave their holder (the bottom tab bar's badge).
// Java can't call Badge's mangled name, so the colours come in packed; badgedBox's modifier may be null.
package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgeDefaults
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object BadgeBox {
    @Composable
    @JvmStatic fun badge(modifier: Modifier = Modifier, containerColor: Long = BadgeDefaults.containerColor.value.toLong(),
                         contentColor: Long = contentColorFor(Color(containerColor.toULong())).value.toLong(),
                         content: (@Composable RowScope.() -> Unit)? = null) {
        Badge(modifier, Color(containerColor.toULong()), Color(contentColor.toULong()), content)
    }

    @Composable
    @JvmStatic fun badgedBox(badge: @Composable BoxScope.() -> Unit, modifier: Modifier?, content: @Composable BoxScope.() -> Unit) {
        BadgedBox(badge, modifier ?: Modifier, content)
    }
}

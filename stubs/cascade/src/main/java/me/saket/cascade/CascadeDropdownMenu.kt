// Stand-in for the cascade library (me.saket.cascade, not served by the registry): only the members this app calls.
package me.saket.cascade

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The menu's column, with a header row for the menu's title. */
class CascadeColumnScope internal constructor(scope: ColumnScope) : ColumnScope by scope {

    /** A title row at the top of the menu, in a smaller, dimmer style than the items. */
    @Composable
    fun DropdownHeader(modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
        CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.onSurfaceVariant) {
            ProvideTextStyle(MaterialTheme.typography.labelLarge) {
                Row(
                    modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    content = content,
                )
            }
        }
    }
}

/** A drop-down menu (on the theme's surface colour) whose items are laid out in a [CascadeColumnScope]. */
@Composable
fun CascadeDropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.extraSmall,
    content: @Composable CascadeColumnScope.() -> Unit,
) {
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        shape = shape,
        containerColor = MaterialTheme.colorScheme.surface,
    ) {
        CascadeColumnScope(this).content()
    }
}

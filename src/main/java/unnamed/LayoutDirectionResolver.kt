@file:JvmName("LayoutDirectionResolver")
@file:JvmMultifileClass

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import androidx.compose.runtime.Composer
/**
 * FlowRow (an inline composable Java can't call): the modifier, the horizontal and vertical
 * arrangements, then the defaulted slots the Java passes as null, 0 and 0 (unused here; the row
 * keeps FlowRow's defaults: no item or line limit, overflow clipped), and the content. Java passes
 * the Composer, $changed and $default after them.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun flowRow(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    overflow: Any? = null,
    maxItemsInEachRow: Int = Int.MAX_VALUE,
    maxLines: Int = Int.MAX_VALUE,
    content: @Composable FlowRowScope.() -> Unit,
) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        verticalArrangement = verticalArrangement,
        maxItemsInEachRow = if (maxItemsInEachRow > 0) maxItemsInEachRow else Int.MAX_VALUE,
        maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
        content = content,
    )
}

/*
 * Wraps material3's clickable Card for callers that hold a dp elevation and an untyped content
 * slot: clickableCard builds a CardElevation with CardDefaults.cardElevation and turns content
 * into a slot through ComposableSlots.of before calling Card; card simply delegates to
 * clickableCard.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** material3's clickable Card(onClick, modifier, enabled, shape, colors, elevation, content). */
object Cards {
    @Suppress("UNCHECKED_CAST")
    @Composable
    @JvmStatic fun clickableCard(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        shape: Shape,
        colors: CardColors,
        elevation: CardElevationDp,
        content: Any,
    ) {
        // Only the resting elevation is set, e.g. 4f becomes 4.dp; the pressed, focused, hovered,
        // dragged and disabled elevations keep CardDefaults' defaults.
        Card(onClick, modifier, enabled, shape, colors, CardDefaults.cardElevation(defaultElevation = elevation.defaultElevation.dp),
            content = ComposableSlots.of(content))
    }

    /** The same clickable card under the name the manual import cards call. */
    @Suppress("UNCHECKED_CAST")
    @Composable
    @JvmStatic fun card(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        shape: Shape,
        colors: CardColors,
        elevation: CardElevationDp,
        content: Any,
    ) {
        // modifier and enabled defaults are filled in card's own signature, so clickableCard
        // always receives explicit values from here.
        clickableCard(onClick, modifier, enabled, shape, colors, elevation, content)
    }
}

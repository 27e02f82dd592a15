// ui's Modifier.graphicsLayer(block) under the name R8 gave its holder.
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer

object LayerModifiers {
    @JvmStatic fun withLayer(modifier: Modifier, block: (GraphicsLayerScope) -> Unit): Modifier =
        modifier.graphicsLayer { block(this) }
}

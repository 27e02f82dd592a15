// Stand-in for the Haze library (dev.chrisbanes.haze, not served by the registry): only the members this app calls.
package dev.chrisbanes.haze

import android.os.Build
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Links a content area ([hazeSource]) with the bars drawn over it ([hazeEffect]): the source
 * records what it draws, and each effect draws that recording, blurred, behind itself.
 */
class HazeState {
    internal var sourceLayer: GraphicsLayer? by mutableStateOf(null)
    internal var sourcePosition: Offset by mutableStateOf(Offset.Zero)
}

/** What a [hazeEffect] draws: a tint over the blurred content, and how far the content is blurred. */
class HazeEffectScope internal constructor() {
    var backgroundColor: Color = Color.Unspecified
    var blurRadius: Dp = 20.dp
}

/** Marks this content as what the state's effects blur. */
fun Modifier.hazeSource(state: HazeState): Modifier = composed {
    val layer = rememberGraphicsLayer()
    state.sourceLayer = layer
    this
        .onGloballyPositioned { state.sourcePosition = it.positionInRoot() }
        .drawWithContent {
            layer.record { this@drawWithContent.drawContent() }
            drawLayer(layer)
        }
}

/** Draws the state's source content, blurred and tinted, behind this element. */
fun Modifier.hazeEffect(state: HazeState, block: HazeEffectScope.() -> Unit = {}): Modifier = composed {
    val effectLayer = rememberGraphicsLayer()
    var position by androidx.compose.runtime.remember { mutableStateOf(Offset.Zero) }
    this
        .onGloballyPositioned { position = it.positionInRoot() }
        .drawBehind {
            val scope = HazeEffectScope().apply(block)
            val source = state.sourceLayer
            if (source != null) {
                val radius = scope.blurRadius.toPx()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && radius > 0f) {
                    effectLayer.renderEffect = BlurEffect(radius, radius, TileMode.Clamp)
                }
                val offset = state.sourcePosition - position
                effectLayer.record {
                    translate(offset.x, offset.y) { drawLayer(source) }
                }
                clipRect { drawLayer(effectLayer) }
            }
            if (scope.backgroundColor != Color.Unspecified) drawRect(scope.backgroundColor)
        }
}

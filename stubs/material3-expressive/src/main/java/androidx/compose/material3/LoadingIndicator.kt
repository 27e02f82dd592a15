// Stand-in for material3's expressive LoadingIndicator (not public in the served material3 1.4.0):
// an indeterminate indicator that turns the given shapes and morphs from one to the next, drawn with
// the real androidx.graphics.shapes library. Like the real one, it reports indeterminate progress to
// the semantics tree.
package androidx.compose.material3

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.graphics.shapes.Morph
import androidx.graphics.shapes.RoundedPolygon
import androidx.graphics.shapes.toPath

@ExperimentalMaterial3ExpressiveApi
@Composable
fun LoadingIndicator(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.primary,
    polygons: List<RoundedPolygon> = listOf(MaterialShapes.Cookie9Sided),
) {
    val shapes = polygons.map { it.normalized() }
    val morphs = remember(shapes) { shapes.indices.map { Morph(shapes[it], shapes[(it + 1) % shapes.size]) } }
    val transition = rememberInfiniteTransition(label = "LoadingIndicator")
    val progress by transition.animateFloat(
        initialValue = 0f,
        targetValue = shapes.size.toFloat(),
        animationSpec = infiniteRepeatable(tween(650 * shapes.size, easing = LinearEasing), RepeatMode.Restart),
        label = "LoadingIndicatorProgress",
    )
    Canvas(modifier.semantics { progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate }.size(48.dp)) {
        val index = progress.toInt().coerceIn(0, morphs.size - 1)
        val path = morphs[index].toPath(progress - index).asComposePath()
        val side = size.minDimension
        translate((size.width - side) / 2f, (size.height - side) / 2f) {
            rotate(progress * 360f / shapes.size, pivot = androidx.compose.ui.geometry.Offset(side / 2f, side / 2f)) {
                scale(side, side, pivot = androidx.compose.ui.geometry.Offset.Zero) { drawPath(path, color) }
            }
        }
    }
}

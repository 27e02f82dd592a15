package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush

/**
 * Brush.radialGradient as the Radarr gradient background builds it from Java: its colours as boxed
 * unnamed.Color values (or real Colors), optional stops, the centre packed as x/y float bits and
 * the radius in px; drawn as BrushValue draws it.
 */
class RadialGradient(colors: List<*>, stops: List<Float>?, center: Long, radius: Float) : ShaderBrush() {
    private val brush = BrushValue(
        colors.map { if (it is Color) it.toCompose() else it as androidx.compose.ui.graphics.Color },
        stops, center, radius,
    )

    override fun createShader(size: Size): Shader = brush.createShader(size)
}

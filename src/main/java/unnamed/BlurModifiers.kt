package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur as uiBlur
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Modifier.blur(radiusX dp, radiusY dp, edgeTreatment): the treatment by its shape (null = unbounded). */
object BlurModifiers {
    @JvmStatic
    fun blur(modifier: Modifier, radiusX: Float, radiusY: Float, edgeShape: Shape?): Modifier =
        modifier.uiBlur(radiusX.dp, radiusY.dp, BlurredEdgeTreatment(edgeShape))
}

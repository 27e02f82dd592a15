// foundation's content-less Box(modifier) under the name R8 gave it: the popular-music card's
// loading rows draw their shimmering placeholders with it (the shimmer is in the modifier, built
// by roundedShimmer: Modifier.clip(RoundedCornerShape(radius.dp)).shimmerEffect(brushList), the
// brush list at its default when bit 0 of the mask is set).
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.shimmerEffect

object ShimmerBox {
    @JvmStatic
    @Composable
    fun show(modifier: Modifier) {
        Box(modifier)
    }

    @JvmStatic
    fun roundedShimmer(radius: Float, modifier: Modifier, brushList: List<Color>?, mask: Int): Modifier {
        val clipped = modifier.clip(RoundedCornerShape(radius.dp))
        return if (mask and 1 != 0 || brushList == null) clipped.shimmerEffect() else clipped.shimmerEffect(brushList)
    }
}

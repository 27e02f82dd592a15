// Stand-in for material3's expressive MaterialShapes (not public in the served material3 1.4.0): the
// shapes the app names, built with the real androidx.graphics.shapes library, centred on (0, 0).
package androidx.compose.material3

import androidx.graphics.shapes.CornerRounding
import androidx.graphics.shapes.RoundedPolygon
import androidx.graphics.shapes.star

class MaterialShapes {
    companion object {
        /** A round shape with nine soft scallops on its rim. */
        val Cookie9Sided: RoundedPolygon by lazy {
            RoundedPolygon.star(numVerticesPerRadius = 9, innerRadius = 0.8f, rounding = CornerRounding(0.5f))
        }
    }
}

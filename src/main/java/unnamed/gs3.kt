package unnamed

import androidx.compose.material3.MaterialShapes
import androidx.graphics.shapes.RoundedPolygon

/** R8's name for material3's shape holder (MaterialShapes); `a` is one of its polygons (which one can't be told; the 9-sided cookie the app's other indicator uses). */
object gs3 {
    val a: RoundedPolygon get() = MaterialShapes.Cookie9Sided
}

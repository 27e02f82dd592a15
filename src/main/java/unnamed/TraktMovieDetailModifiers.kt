// R8-merged holders of foundation / ui modifiers and layout helpers the Trakt movie detail screen
// calls (names only that screen uses); each forwards to the library with its defaults.
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp

/** Modifier.combinedClickable; mask bit 0 / 1 take the defaults of enabled (true) / onClickLabel (none). */
object ClickModifiers {
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic fun combinedClickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onLongClick: (() -> Unit)?,
                                     onClick: () -> Unit, mask: Int): Modifier =
        modifier.combinedClickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            onLongClick = onLongClick,
            onClick = onClick,
        )

    /** Modifier.clickable; mask bit 0 / 1 take the defaults of enabled (true) / onClickLabel (none). */
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            role = if (mask and 4 != 0) null else role as androidx.compose.ui.semantics.Role?,
            onClick = onClick,
        )

    /** The Lidarr manual import top bar's select-all icon (ClickableAndIcons.selectAllIcon: Icons.Filled.SelectAll). */
    @JvmStatic fun selectAllIcon(): androidx.compose.ui.graphics.vector.ImageVector = ClickableAndIcons.selectAllIcon()
}

/** Modifier.border with a width in dp and a packed colour. */
object Borders {
    @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)
}

/** Modifier.background with a packed colour. */
object BackgroundModifier {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)
}

/** SemanticsPropertyReceiver.contentDescription = text. */
object SemanticsProperties {
    @JvmStatic fun setContentDescription(description: String, receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = description
    }
}

/** SemanticsPropertyReceiver.contentDescription = text (the rail skeleton's). */
object SemanticsSetters {
    @JvmStatic fun setContentDescription(description: String, receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = description
    }
}

/** MeasureScope.layout without alignment lines. */
object Layouts {
    @JvmStatic fun layout(scope: MeasureScope, width: Int, height: Int, placement: (Placeable.PlacementScope) -> Unit): MeasureResult =
        scope.layout(width, height) { placement(this) }
}

/** A laid-out element's coordinates (LayoutCoordinates), as the recommended row's position callback gets them. */
class Coordinates(@JvmField val layout: LayoutCoordinates) {
    /** The child's bounding box in these coordinates, clipped to the parents when clip is set. */
    fun boundingBoxOf(child: Coordinates, clip: Boolean): BoundsRect = BoundsRect(layout.localBoundingBoxOf(child.layout, clip))

    /** The same bounding box, as the show detail screen reads it. */
    fun boundsOf(child: Coordinates, clip: Boolean): Bounds = Bounds(layout.localBoundingBoxOf(child.layout, clip))
}

/** The edges of a bounding box (a geometry Rect) in pixels, as the show detail screen reads them. */
class Bounds(rect: Rect) {
    @JvmField val left: Float = rect.left
    @JvmField val top: Float = rect.top
    @JvmField val right: Float = rect.right
    @JvmField val bottom: Float = rect.bottom
}

/** The edges of a bounding box (a geometry Rect) in pixels. */
class BoundsRect(rect: Rect) {
    @JvmField val left: Float = rect.left
    @JvmField val top: Float = rect.top
    @JvmField val right: Float = rect.right
    @JvmField val bottom: Float = rect.bottom
}

/** The root of a layout hierarchy (findRootCoordinates). */
object CoordinatesUtil {
    @JvmStatic fun rootOf(coordinates: Coordinates): Coordinates = Coordinates(coordinates.layout.findRootCoordinates())
}

/** The scope BoxWithConstraints hands its content, as the cast grid reads it. */
interface ConstraintsScope

/** The cast grid's view of BoxWithConstraintsScope: the available width in dp. */
data class ConstraintsScopeImpl(@JvmField val scope: BoxWithConstraintsScope) : ConstraintsScope {
    fun maxWidth(): Float = scope.maxWidth.value
}

// The Path*Node stand-ins: compose's PathNode subclasses (androidx.compose.ui.graphics.vector.PathNode)
// under the names R8 gave them. Java builds them with `new`; ImageVectorBuilder.addPath turns them
// into the real nodes.
package unnamed

import androidx.compose.ui.graphics.vector.PathNode

/** A path command that converts to its compose PathNode. */
interface PathNodeValue {
    /**
     * Called when the path is turned into compose nodes; each call builds a new PathNode from the
     * fields, so no node is shared between calls.
     */
    fun toPathNode(): PathNode
}

/**
 * Absolute start of a new subpath at (x, y). The relative variants below add their values to the
 * current point instead: a relative move of (2, -3) from (10, 10) ends at (12, 7).
 */
class PathMoveNode(@JvmField val x: Float, @JvmField val y: Float) : PathNodeValue {
    override fun toPathNode(): PathNode = PathNode.MoveTo(x, y)
}

class PathRelativeMoveNode(@JvmField val dx: Float, @JvmField val dy: Float) : PathNodeValue {
    override fun toPathNode(): PathNode = PathNode.RelativeMoveTo(dx, dy)
}

class PathLineNode(@JvmField val x: Float, @JvmField val y: Float) : PathNodeValue {
    override fun toPathNode(): PathNode = PathNode.LineTo(x, y)
}

class PathRelativeLineNode(@JvmField val dx: Float, @JvmField val dy: Float) : PathNodeValue {
    override fun toPathNode(): PathNode = PathNode.RelativeLineTo(dx, dy)
}

/**
 * Horizontal and vertical commands carry one coordinate and keep the other from the current point,
 * so HorizontalTo(5) from (1, 2) ends at (5, 2).
 */
class PathHorizontalNode(@JvmField val x: Float) : PathNodeValue {
    override fun toPathNode(): PathNode = PathNode.HorizontalTo(x)
}

class PathRelativeHorizontalNode(@JvmField val dx: Float) : PathNodeValue {
    override fun toPathNode(): PathNode = PathNode.RelativeHorizontalTo(dx)
}

class PathVerticalNode(@JvmField val y: Float) : PathNodeValue {
    override fun toPathNode(): PathNode = PathNode.VerticalTo(y)
}

class PathRelativeVerticalNode(@JvmField val dy: Float) : PathNodeValue {
    override fun toPathNode(): PathNode = PathNode.RelativeVerticalTo(dy)
}

/**
 * (x1, y1) and (x2, y2) are the two control points and (x3, y3) is the end point, in the order
 * PathNode.CurveTo takes them.
 */
class PathCurveNode(
    @JvmField val x1: Float, @JvmField val y1: Float, @JvmField val x2: Float,
    @JvmField val y2: Float, @JvmField val x3: Float, @JvmField val y3: Float,
) : PathNodeValue {
    override fun toPathNode(): PathNode = PathNode.CurveTo(x1, y1, x2, y2, x3, y3)
}

/**
 * All three points are offsets from the point where the curve starts, not from each other.
 */
class PathRelativeCurveNode(
    @JvmField val dx1: Float, @JvmField val dy1: Float, @JvmField val dx2: Float,
    @JvmField val dy2: Float, @JvmField val dx3: Float, @JvmField val dy3: Float,
) : PathNodeValue {
    override fun toPathNode(): PathNode = PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3)
}

/**
 * Fields go to PathNode.ArcTo in the same order. The two flags pick one of the four arcs that fit
 * the radii, theta is the ellipse's x-axis rotation in degrees, and the last two values are the
 * point the arc ends at.
 */
class PathArcNode(
    @JvmField val horizontalEllipseRadius: Float, @JvmField val verticalEllipseRadius: Float,
    @JvmField val theta: Float, @JvmField val isMoreThanHalf: Boolean, @JvmField val isPositiveArc: Boolean,
    @JvmField val arcStartX: Float, @JvmField val arcStartY: Float,
) : PathNodeValue {
    override fun toPathNode(): PathNode =
        PathNode.ArcTo(horizontalEllipseRadius, verticalEllipseRadius, theta, isMoreThanHalf, isPositiveArc, arcStartX, arcStartY)
}

/**
 * Same as the absolute arc, except the final point is an offset from the current point.
 */
class PathRelativeArcNode(
    @JvmField val horizontalEllipseRadius: Float, @JvmField val verticalEllipseRadius: Float,
    @JvmField val theta: Float, @JvmField val isMoreThanHalf: Boolean, @JvmField val isPositiveArc: Boolean,
    @JvmField val arcStartDx: Float, @JvmField val arcStartDy: Float,
) : PathNodeValue {
    override fun toPathNode(): PathNode =
        PathNode.RelativeArcTo(horizontalEllipseRadius, verticalEllipseRadius, theta, isMoreThanHalf, isPositiveArc, arcStartDx, arcStartDy)
}

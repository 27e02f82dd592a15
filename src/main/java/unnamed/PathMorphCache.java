/*
 * Builds, once per class load, seven shapes, each fitted to the square from (-1,-1) to (1,1), and
 * a ring of segments linking each shape to the next. Instances hold a path context plus their own
 * Path and Matrix for reuse.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class PathMorphCache {
    public static final UnitSquare[] unitSquares;
    public static final PathSegment[] segments;
    public final PathContext context;
    public final Path path;
    public final Matrix matrix;

    public PathMorphCache(PathContext pathContext) {
        this.context = pathContext;
        this.path = new Path();
        this.matrix = new Matrix();
    }

    static {
        UnitSquare[] unitSquareArr = {PathShapeType.d(PathShapeType.g, new RectF(-1.0f, -1.0f, 1.0f, 1.0f)), PathShapeType.d(PathShapeType.f, new RectF(-1.0f, -1.0f, 1.0f, 1.0f)), PathShapeType.d(PathShapeType.c, new RectF(-1.0f, -1.0f, 1.0f, 1.0f)), PathShapeType.d(PathShapeType.b, new RectF(-1.0f, -1.0f, 1.0f, 1.0f)), PathShapeType.d(PathShapeType.d, new RectF(-1.0f, -1.0f, 1.0f, 1.0f)), PathShapeType.d(PathShapeType.e, new RectF(-1.0f, -1.0f, 1.0f, 1.0f)), PathShapeType.d(PathShapeType.a, new RectF(-1.0f, -1.0f, 1.0f, 1.0f))};
        unitSquares = unitSquareArr;
        PathSegment[] pathSegmentArr = new PathSegment[unitSquareArr.length];
        // Each segment pairs a shape with the next one, wrapping around to the first.
        for (int i = 0; i < unitSquareArr.length; i++) {
            // With seven shapes, (i + 1) % 7 gives 1 for i = 0 and 0 for i = 6, so the last
            // segment closes the ring back to the first shape.
            pathSegmentArr[i] = new PathSegment(unitSquareArr[i], unitSquareArr[(i + 1) % unitSquareArr.length]);
        }
        segments = pathSegmentArr;
    }
}

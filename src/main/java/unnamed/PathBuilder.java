package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

import java.util.List;

/**
 * compose's vector PathBuilder (androidx.compose.ui.graphics.vector.PathBuilder) as the icon code
 * uses it after R8: its node list read as a field, and the arc commands R8 outlined with a zero
 * rotation and the small arc (arcTo / arcToRelative with radii, end point and sweep direction).
 * Every command forwards to the real builder.
 */
public class PathBuilder {
    public final androidx.compose.ui.graphics.vector.PathBuilder builder = new androidx.compose.ui.graphics.vector.PathBuilder();
    /** The commands so far (the real builder's own list, so it grows with every command). */
    public final List<PathNode> nodes = builder.getNodes();

    public PathBuilder() {
    }

    /** The R8-merged class's constructor; the byte selected the merged class's role and changes nothing here. */
    public PathBuilder(byte kind) {
    }

    /** A path that starts with moveTo(x, y). */
    public static PathBuilder at(float x, float y) {
        PathBuilder path = new PathBuilder();
        path.moveTo(x, y);
        return path;
    }

    public final PathBuilder moveTo(float x, float y) {
        builder.moveTo(x, y);
        return this;
    }

    public final PathBuilder moveToRelative(float dx, float dy) {
        builder.moveToRelative(dx, dy);
        return this;
    }

    public final PathBuilder lineTo(float x, float y) {
        builder.lineTo(x, y);
        return this;
    }

    public final PathBuilder lineToRelative(float dx, float dy) {
        builder.lineToRelative(dx, dy);
        return this;
    }

    public final PathBuilder horizontalLineTo(float x) {
        builder.horizontalLineTo(x);
        return this;
    }

    public final PathBuilder horizontalLineToRelative(float dx) {
        builder.horizontalLineToRelative(dx);
        return this;
    }

    public final PathBuilder verticalLineTo(float y) {
        builder.verticalLineTo(y);
        return this;
    }

    public final PathBuilder verticalLineToRelative(float dy) {
        builder.verticalLineToRelative(dy);
        return this;
    }

    public final PathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        builder.curveTo(x1, y1, x2, y2, x3, y3);
        return this;
    }

    public final PathBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
        return this;
    }

    public final PathBuilder reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        builder.reflectiveCurveTo(x1, y1, x2, y2);
        return this;
    }

    public final PathBuilder reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
        return this;
    }

    public final PathBuilder quadTo(float x1, float y1, float x2, float y2) {
        builder.quadTo(x1, y1, x2, y2);
        return this;
    }

    public final PathBuilder quadToRelative(float dx1, float dy1, float dx2, float dy2) {
        builder.quadToRelative(dx1, dy1, dx2, dy2);
        return this;
    }

    public final PathBuilder arcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta,
                                   boolean isMoreThanHalf, boolean isPositiveArc, float x1, float y1) {
        builder.arcTo(horizontalEllipseRadius, verticalEllipseRadius, theta, isMoreThanHalf, isPositiveArc, x1, y1);
        return this;
    }

    /** The outlined arc: no rotation, the small arc, to (x1, y1). */
    public final PathBuilder arcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float x1, float y1,
                                   boolean isPositiveArc) {
        return arcTo(horizontalEllipseRadius, verticalEllipseRadius, 0f, false, isPositiveArc, x1, y1);
    }

    public final PathBuilder arcToRelative(float a, float b, float theta, boolean isMoreThanHalf,
                                           boolean isPositiveArc, float dx1, float dy1) {
        builder.arcToRelative(a, b, theta, isMoreThanHalf, isPositiveArc, dx1, dy1);
        return this;
    }

    /** The outlined relative arc: no rotation, the small arc, by (dx1, dy1). */
    public final PathBuilder arcToRelative(float a, float b, float dx1, float dy1, boolean isPositiveArc) {
        return arcToRelative(a, b, 0f, false, isPositiveArc, dx1, dy1);
    }

    public final PathBuilder close() {
        builder.close();
        return this;
    }
}

/*
 * Static helpers that append shapes to a path wrapper, expecting each PathOps passed in to be a
 * DrawPath holding an android.graphics.Path. Rectangles and rounded rectangles are copied into a
 * RectF and a radii array cached on the DrawPath, so repeated calls reuse the same objects rather
 * than allocating. Both shape helpers add counter-clockwise, converted through
 * PathFactory.toNativeDirection.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public interface PathOps {

    static void addPath(PathOps pathOps, PathOps pathOps2) {
        // The receiver is cast straight to DrawPath, so another PathOps implementation throws
        // ClassCastException; only the source path gets an instanceof check.
        Path path = ((DrawPath) pathOps).path;
        if (pathOps2 instanceof DrawPath) {
            // Both offsets are the float with zero bits, 0.0f, so the source path is appended
            // without translation.
            path.addPath(((DrawPath) pathOps2).path, Float.intBitsToFloat(0), Float.intBitsToFloat(0));
            return;
        }
        CoroutineErrors.fail("Unable to obtain android.graphics.Path");
    }

    static void addRect(PathOps pathOps, RectBounds rect) {
        androidx.compose.ui.graphics.Path.Direction direction = androidx.compose.ui.graphics.Path.Direction.CounterClockwise;
        DrawPath drawPath = (DrawPath) pathOps;
        drawPath.getClass();
        // A NaN on any edge is reported through PathFactory.fail before the native rectangle is
        // touched.
        if (Float.isNaN(rect.left) || Float.isNaN(rect.top) || Float.isNaN(rect.right) || Float.isNaN(rect.bottom)) {
            PathFactory.fail("Invalid rectangle, make sure no value is NaN");
        }
        // The RectF is created on first use and kept on the DrawPath for later calls.
        RectF rectF1 = drawPath.rect;
        if (rectF1 == null) {
            rectF1 = new RectF();
            drawPath.rect = rectF1;
        }
        rectF1.set(rect.left, rect.top, rect.right, rect.bottom);
        Path path = drawPath.path;
        RectF rectF2 = drawPath.rect;
        rectF2.getClass();
        path.addRect(rectF2, PathFactory.toNativeDirection(direction));
    }

    static void addRoundRect(PathOps pathOps, RoundRect roundRect) {
        androidx.compose.ui.graphics.Path.Direction direction = androidx.compose.ui.graphics.Path.Direction.CounterClockwise;
        DrawPath drawPath = (DrawPath) pathOps;
        RectF rectF1 = drawPath.rect;
        if (rectF1 == null) {
            rectF1 = new RectF();
            drawPath.rect = rectF1;
        }
        float f = roundRect.left;
        float f2 = roundRect.top;
        float f3 = roundRect.right;
        float f4 = roundRect.bottom;
        long j = roundRect.topLeftRadius;
        long j2 = roundRect.topRightRadius;
        long j3 = roundRect.bottomRightRadius;
        long j4 = roundRect.bottomLeftRadius;
        rectF1.set(f, f2, f3, f4);
        // The eight-slot radii array is likewise allocated once and cached; every call overwrites
        // all eight entries.
        float[] nativeRadii = drawPath.radii;
        if (nativeRadii == null) {
            nativeRadii = new float[8];
            drawPath.radii = nativeRadii;
        }
        // Each corner radius is a long packing two float bit patterns, with the high 32 bits
        // becoming the x radius and the low 32 bits the y radius, for example high bits of 2.0f
        // and low bits of 1.0f give rx 2, ry 1; pairs go top-left, top-right, bottom-right,
        // bottom-left as Path.addRoundRect expects.
        nativeRadii[0] = Float.intBitsToFloat((int) (j >> 32));
        nativeRadii[1] = Float.intBitsToFloat((int) (j & 4294967295L));
        nativeRadii[2] = Float.intBitsToFloat((int) (j2 >> 32));
        nativeRadii[3] = Float.intBitsToFloat((int) (j2 & 4294967295L));
        nativeRadii[4] = Float.intBitsToFloat((int) (j3 >> 32));
        nativeRadii[5] = Float.intBitsToFloat((int) (j3 & 4294967295L));
        nativeRadii[6] = Float.intBitsToFloat((int) (j4 >> 32));
        nativeRadii[7] = Float.intBitsToFloat((int) (j4 & 4294967295L));
        Path path = drawPath.path;
        RectF rectF2 = drawPath.rect;
        rectF2.getClass();
        float[] fArr = drawPath.radii;
        fArr.getClass();
        path.addRoundRect(rectF2, fArr, PathFactory.toNativeDirection(direction));
    }
}

/*
 * Holds a fixed pixel size that a(RectF) returns whatever rectangle it is given. Equality, hashing
 * and the string form all rest on that one float.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

/** A corner size given as a fixed number of pixels. */
public final class AbsoluteCornerSize implements m61 {

    public final float sizePx;

    public AbsoluteCornerSize(float sizePx) {
        this.sizePx = sizePx;
    }

    @Override
    public final float a(RectF rect) {
        // The rectangle is ignored, so the same size applies to bounds of any shape.
        return sizePx;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AbsoluteCornerSize)) {
            return false;
        }

        AbsoluteCornerSize that = (AbsoluteCornerSize) o;
        return sizePx == that.sizePx;
    }

    @Override
    public final int hashCode() {
        // The float is boxed into a one-element array, so the hash is Float.hashCode folded
        // through Arrays.hashCode.
        return Arrays.hashCode(new Object[] {sizePx});
    }

    @Override
    public final String toString() {
        // For example, a size of 8.0f prints as "8.0px".
        return sizePx + "px";
    }
}

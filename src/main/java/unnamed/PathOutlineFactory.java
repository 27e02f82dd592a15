/*
 * Shape factory that ignores size, layout direction and density and returns a new PathOutline over
 * the same stored path on every call.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class PathOutlineFactory implements ShapeFactory {
    public final DrawPath path;

    public PathOutlineFactory(DrawPath drawPath) {
        this.path = drawPath;
    }

    @Override // unnamed.ShapeFactory
    public final ChangedFlags createOutline(long size, LayoutDirection layoutDirection, DensityScope densityScope) {
        return new PathOutline(this.path);
    }
}

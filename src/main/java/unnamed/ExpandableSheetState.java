/*
 * Holds a sheet's host, density and an observable float offset. The two-argument constructor
 * starts the offset at 0 and uses the default shape.
 */
package unnamed;

public final class ExpandableSheetState {
    public final SheetHost host;
    public final DensityScale density;
    public final FloatStateHolder offsetState;
    public SheetShape shape;

    public ExpandableSheetState(SheetHost host, DensityScale density) {
        this(host, density, 0.0f, SheetDefaults.defaultShape);
    }

    public ExpandableSheetState(SheetHost host, DensityScale density, float f, SheetShape shape) {
        this.host = host;
        this.density = density;
        this.offsetState = androidx.compose.runtime.m.d(f);
        this.shape = shape;
    }
}

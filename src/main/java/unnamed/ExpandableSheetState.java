package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.graphics.RectangleShapeKt;

public final class ExpandableSheetState {
    public final SheetHost host;
    public final DensityScale density;
    public final MutableFloatState offsetState;
    public SheetShape shape;

    /**
     * The sheet starts with an offset of zero and the default sheet shape.
     */
    public ExpandableSheetState(SheetHost host, DensityScale density) {
        this(host, density, 0.0f, RectangleShapeKt.getRectangleShape());
    }

    public ExpandableSheetState(SheetHost host, DensityScale density, float f, SheetShape shape) {
        this.host = host;
        this.density = density;
        this.offsetState = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(f);
        this.shape = shape;
    }
}

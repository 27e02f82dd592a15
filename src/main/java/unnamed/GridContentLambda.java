package unnamed;

import com.solvonix.nzb360.settings.AddServiceSheetKt;
import kotlin.jvm.functions.Function1;

/**
 * The item content of a lazy grid, picked by kind; the argument is the grid's scope. Kind 1: the
 * add-service sheet's service tiles (first the services, second the context, third onDismiss,
 * fourth the Prowlarr dialog state). Kind 2, the cells of a MaxRowGrid (first the items, the row
 * count, third onItemClick: GridLayoutKt.maxRowGridContent), was built only by that grid, which no
 * screen calls, so it is left out. The other bodies R8 merged into this class are kept in
 * GridContentLambdaMerged.java; no caller builds them.
 */
public final class GridContentLambda implements Function1 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int count;

    public GridContentLambda(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.count = 0;
    }

    public GridContentLambda(Object first, int count, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = null;
        this.third = third;
        this.fourth = null;
        this.count = count;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (this.kind) {
            case 1:
                return AddServiceSheetKt.serviceItems(as(this.first), as(this.second), as(this.third), as(this.fourth), as(scope));
            default:
                throw new IllegalArgumentException("GridContentLambda: kind " + this.kind + " has no body");
        }
    }

    /** The value as the parameter type of the callee (an unchecked cast, as the lambda's own). */
    @SuppressWarnings("unchecked")
    private static <T> T as(Object value) {
        return (T) value;
    }
}

/*
 * Holds eleven values captured when a config-card sheet is built and replays them into
 * ConfigCardBottomSheetKt.configCardSheetContent each time the three-argument function is called.
 * Nothing is computed here; the class only stores the values and forwards them along with the
 * runtime arguments.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.composables.ConfigCardBottomSheetKt;

import java.util.List;

public final class ConfigCardBottomSheetLambda2 implements Function3Type {
    public final Function1Type state;
    public final Object onDismiss;
    public final float amount;
    public final float checked;
    public final float spacing;
    public final ShapeHolder autoHide;
    public final androidx.compose.foundation.j header;
    public final StateHolder color;
    public final List modifier;
    public final Function1Type onDismissRequest;
    public final ShapeHolder shape;

    /**
     * Stores each argument in the field of the same name, and invoke passes them on in this same
     * order.
     */
    public ConfigCardBottomSheetLambda2(Function1Type state, Object onDismiss, float amount, float checked, float spacing, ShapeHolder autoHide, androidx.compose.foundation.j header, StateHolder color, List modifier, Function1Type onDismissRequest, ShapeHolder shape) {
        this.state = state;
        this.onDismiss = onDismiss;
        this.amount = amount;
        this.checked = checked;
        this.spacing = spacing;
        this.autoHide = autoHide;
        this.header = header;
        this.color = color;
        this.modifier = modifier;
        this.onDismissRequest = onDismissRequest;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument must be a ColumnScope, the second a Composer and the third a non-null
        // Integer. A wrong type throws ClassCastException, and a null third argument throws
        // NullPointerException when it is unboxed.
        ColumnScope columnScope = (ColumnScope) obj;
        return ConfigCardBottomSheetKt.configCardSheetContent(this.state, this.onDismiss, this.amount, this.checked, this.spacing, this.autoHide, this.header, this.color, this.modifier, this.onDismissRequest, this.shape, columnScope, (Composer) obj2, ((Integer) obj3).intValue());
    }
}

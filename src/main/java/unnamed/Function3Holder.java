package unnamed;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import com.solvonix.nzb360.dashboard2.composables.TopAppBarKt;
import kotlin.jvm.functions.Function3;

/**
 * A layout-modifier measure block (MeasureScope, Measurable, boxed Constraints), by kind: 16 the
 * dashboard top bar's status-bar layer, measured at its width with no height.
 */
public final class Function3Holder implements Function3 {
    public final byte kind;

    public Function3Holder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object measureScope, Object measurable, Object constraints) {
        if (this.kind != 16) {
            throw new IllegalStateException("Function3Holder: kind " + this.kind + " has no body");
        }
        return TopAppBarKt.measureLayout((MeasureScope) measureScope, (Measurable) measurable, LayoutConstraints.of(constraints));
    }
}

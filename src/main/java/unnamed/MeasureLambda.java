package unnamed;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import kotlin.jvm.functions.Function3;

import com.solvonix.nzb360.dashboard2.composables.cards.UnraidNotificationsCardKt;

/**
 * A layout-modifier measure block (MeasureScope, Measurable, boxed Constraints), by kind: 17 the
 * Unraid notifications card's archive button lifted level with the header.
 */
public final class MeasureLambda implements Function3 {
    public final byte kind;

    public MeasureLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object measureScope, Object measurable, Object constraints) {
        if (this.kind != 17) {
            throw new IllegalStateException("MeasureLambda: kind " + this.kind + " has no body");
        }
        return UnraidNotificationsCardKt.measureArchiveButton((MeasureScope) measureScope, (Measurable) measurable,
                LayoutConstraints.of(constraints));
    }
}

package unnamed;

import androidx.compose.runtime.Composer;

import com.solvonix.nzb360.unraid.cards.ComposableSingletons$VMCardKt;

import kotlin.jvm.functions.Function3;

/**
 * The Unraid VM card's confirm labels as ConfirmButton takes them (RowScope content), by kind: 13
 * the start/stop button's "Confirm?", 14 the reboot button's.
 */
public final class VMCardConfirmLabels implements Function3 {
    public final byte kind;

    public VMCardConfirmLabels(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Integer) changed).intValue();
        switch (this.kind) {
            case 13:
                return ComposableSingletons$VMCardKt.confirmText(c, flags);
            case 14:
                return ComposableSingletons$VMCardKt.otherConfirmText(c, flags);
            default:
                throw new IllegalArgumentException("VMCardConfirmLabels: kind " + this.kind + " has no body");
        }
    }
}

/*
 * Holds a pending-state value and a kind code, and when called as a row's content forwards that
 * state to VMCardKt.accessRowRebootTile for kind 16; the row scope argument is not passed on.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.solvonix.nzb360.unraid.cards.VMCardKt;

import kotlin.jvm.functions.Function3;

/** A button label in its RowScope, by kind: 16 the Unraid VM row's reboot label (spinner while pending). */
public final class RebootLabelLambda implements Function3 {
    public final MutableState pending;
    public final byte kind;

    public RebootLabelLambda(MutableState pending, byte kind) {
        this.pending = pending;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        switch (this.kind) {
            case 16:
                return VMCardKt.accessRowRebootTile(this.pending, (Composer) composer, ((Integer) changed).intValue());
            // Any kind other than 16 fails with IllegalStateException naming the kind, so an
            // instance built with an unmatched code only fails when first invoked.
            default:
                throw new IllegalStateException("RebootLabelLambda: kind " + this.kind + " has no body");
        }
    }
}

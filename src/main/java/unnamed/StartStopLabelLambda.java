/*
 * A three-argument function object that, for kind 10, passes the stored running flag and pending
 * state, plus the composer and the unboxed changed flags, to accessRowStartStopTile.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.solvonix.nzb360.unraid.cards.VMCardKt;

import kotlin.jvm.functions.Function3;

/** A button label in its RowScope, by kind: 10 the Unraid VM row's start/stop label (spinner while pending). */
public final class StartStopLabelLambda implements Function3 {
    public final boolean running;
    public final MutableState pending;
    public final byte kind;

    public StartStopLabelLambda(boolean running, MutableState pending, byte kind) {
        this.running = running;
        this.pending = pending;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        // rowScope is ignored, so the body depends only on the stored fields.
        switch (this.kind) {
            case 10:
                return VMCardKt.accessRowStartStopTile(this.running, this.pending, (Composer) composer, ((Integer) changed).intValue());
            // Every kind other than 10 throws IllegalStateException naming the kind.
            default:
                throw new IllegalStateException("StartStopLabelLambda: kind " + this.kind + " has no body");
        }
    }
}

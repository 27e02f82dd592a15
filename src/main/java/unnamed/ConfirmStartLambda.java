/*
 * Zero-argument callback that runs after an Unraid VM start or stop is confirmed. For kind 1 it
 * passes the running flag, both callbacks, the VM id and the pending state to
 * accessRowStartStopConfirmed and returns its result. Every other kind throws
 * IllegalStateException when invoked.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.solvonix.nzb360.unraid.cards.VMCardKt;

import kotlin.jvm.functions.Function0;

/** A confirmed action, by kind: 1 the Unraid VM row's start/stop (marks it pending, then stops or starts the VM by id). */
public final class ConfirmStartLambda implements Function0 {
    /**
     * running is a fixed value taken at construction, so a later change in the VM's state needs a
     * new instance.
     */
    public final boolean running;
    public final StringCallback onStop;
    public final String id;
    public final StringCallback onStart;
    public final MutableState pending;
    public final byte kind;

    public ConfirmStartLambda(boolean running, StringCallback onStop, String id, StringCallback onStart, MutableState pending, byte kind) {
        this.running = running;
        this.onStop = onStop;
        this.id = id;
        this.onStart = onStart;
        this.pending = pending;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                return VMCardKt.accessRowStartStopConfirmed(this.running, this.onStop, this.id, this.onStart, this.pending);
            default:
                throw new IllegalStateException("ConfirmStartLambda: kind " + this.kind + " has no body");
        }
    }
}

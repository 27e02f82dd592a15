package unnamed;

import androidx.compose.runtime.MutableState;

import com.solvonix.nzb360.unraid.cards.VMCardKt;

import kotlin.jvm.functions.Function0;

/** A confirmed action, by kind: 10 the Unraid VM row's reboot (marks it pending, then reboots the VM by id). */
public final class ConfirmRebootLambda implements Function0 {
    public final StringCallback onReboot;
    public final String id;
    public final MutableState pending;
    public final byte kind;

    public ConfirmRebootLambda(StringCallback onReboot, String id, MutableState pending, byte kind) {
        this.onReboot = onReboot;
        this.id = id;
        this.pending = pending;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 10:
                return VMCardKt.accessRowRebootConfirmed(this.onReboot, this.pending, this.id);
            default:
                throw new IllegalStateException("ConfirmRebootLambda: kind " + this.kind + " has no body");
        }
    }
}

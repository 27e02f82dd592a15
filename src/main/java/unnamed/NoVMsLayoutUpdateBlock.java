/*
 * Keeps the $changed flags and a kind, and on invocation hands both flags words and the Composer
 * to VMCardKt.accessNoVMsLayoutUpdate.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.solvonix.nzb360.unraid.cards.VMCardKt;

import kotlin.jvm.functions.Function2;

/** Restart block over the original $changed flags, by kind: 25 re-runs the VM card's NoVMsLayout. */
public final class NoVMsLayoutUpdateBlock implements Function2 {
    public final int changed;
    public final byte kind;

    public NoVMsLayoutUpdateBlock(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        switch (this.kind) {
            case 25:
                // The stored changed value goes first. The second argument is unboxed as an
                // Integer after the Composer, and any other type throws ClassCastException.
                return VMCardKt.accessNoVMsLayoutUpdate(this.changed, (Composer) composer, ((Integer) ignored).intValue());
            default:
                throw new IllegalStateException("NoVMsLayoutUpdateBlock: kind " + this.kind + " has no body");
        }
    }
}

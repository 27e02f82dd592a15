/*
 * Holds the VM card's loading flag, VM info, refreshing flag and three string callbacks, all fixed
 * at construction. Each invoke hands them, with the Composer and the unboxed change flags, to
 * VMCardKt.accessVmCardBody, which draws the card's content. The column scope argument is dropped.
 * The changed argument must be a boxed Integer, or the cast throws before anything is drawn.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.solvonix.nzb360.unraid.api.VMInfo;
import com.solvonix.nzb360.unraid.cards.VMCardKt;

import kotlin.jvm.functions.Function3;

/** The Unraid VM card's content in the card container's column (the ColumnScope is not used). */
public final class VMCardBody implements Function3 {
    public final boolean loading;
    public final VMInfo info;
    public final boolean refreshing;
    public final StringCallback onStop;
    public final StringCallback onStart;
    public final StringCallback onReboot;

    public VMCardBody(boolean loading, VMInfo info, boolean refreshing, StringCallback onStop, StringCallback onStart,
            StringCallback onReboot) {
        this.loading = loading;
        this.info = info;
        this.refreshing = refreshing;
        this.onStop = onStop;
        this.onStart = onStart;
        this.onReboot = onReboot;
    }

    @Override
    public final Object invoke(Object columnScope, Object composer, Object changed) {
        // The order matters: stop, start, then reboot. All three share the StringCallback type, so
        // swapping two would still compile but wire the wrong button.
        return VMCardKt.accessVmCardBody(this.loading, this.info, this.refreshing, this.onStop, this.onStart, this.onReboot,
                (Composer) composer, ((Integer) changed).intValue());
    }
}

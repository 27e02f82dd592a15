/*
 * Captures every argument of one VMCard call, including its changed and defaults bit masks. On
 * invoke it passes them unchanged to VMCardKt.accessVmCardUpdate, with the Composer it is handed,
 * so a later run repeats the earlier call exactly.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.solvonix.nzb360.unraid.api.VMInfo;
import com.solvonix.nzb360.unraid.cards.VMCardKt;

import kotlin.jvm.functions.Function2;

/** Restart block of the Unraid VM card: re-runs VMCard with the arguments of the run that stored it. */
public final class VMCardUpdateBlock implements Function2 {
    public final boolean loading;
    public final VMInfo info;
    public final boolean refreshing;
    public final StringCallback onStop;
    public final StringCallback onStart;
    public final StringCallback onReboot;
    public final int changed;
    /**
     * This mask records which parameters took their default in the stored call. It is passed back
     * as-is, so the repeated run defaults the same parameters.
     */
    public final int defaults;

    public VMCardUpdateBlock(boolean loading, VMInfo info, boolean refreshing, StringCallback onStop, StringCallback onStart,
            StringCallback onReboot, int changed, int defaults) {
        this.loading = loading;
        this.info = info;
        this.refreshing = refreshing;
        this.onStop = onStop;
        this.onStart = onStart;
        this.onReboot = onReboot;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Despite its name, the second invoke argument is not dropped. It is unboxed and passed
        // last, after the stored changed and defaults masks, so it must be a boxed Integer.
        return VMCardKt.accessVmCardUpdate(this.loading, this.info, this.refreshing, this.onStop, this.onStart, this.onReboot,
                this.changed, this.defaults, (Composer) composer, ((Integer) ignored).intValue());
    }
}

/*
 * Holds the arguments of one VM row call and replays them through VMCardKt.accessRowVMItemUpdate
 * when invoked with a composer and an int.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.solvonix.nzb360.unraid.cards.VMCardKt;

import kotlin.jvm.functions.Function2;

/** Restart block of one Unraid VM row: re-runs RowVMItem with the arguments of the run that stored it. */
public final class RowVMItemUpdateBlock implements Function2 {
    public final String id;
    public final String name;
    public final boolean running;
    public final boolean refreshing;
    public final StringCallback onStop;
    public final StringCallback onStart;
    public final StringCallback onReboot;
    /**
     * changed and defaults are final, so each replay uses the bits captured when the block was
     * built.
     */
    public final int changed;
    public final int defaults;

    public RowVMItemUpdateBlock(String id, String name, boolean running, boolean refreshing, StringCallback onStop,
            StringCallback onStart, StringCallback onReboot, int changed, int defaults) {
        this.id = id;
        this.name = name;
        this.running = running;
        this.refreshing = refreshing;
        this.onStop = onStop;
        this.onStart = onStart;
        this.onReboot = onReboot;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The composer comes from the caller. The second argument is unboxed and passed on as the
        // final int, so a null there throws.
        return VMCardKt.accessRowVMItemUpdate(this.id, this.name, this.running, this.refreshing, this.onStop, this.onStart,
                this.onReboot, this.changed, this.defaults, (Composer) composer, ((Integer) ignored).intValue());
    }
}

/*
 * Captures paused and compact flags, a progress float, a color and the changed and defaults ints.
 * Whenever invoked, it calls SabQueueListKt.x with them, the Composer and the runtime int.
 */
package unnamed;

import com.solvonix.nzb360.sabnzbd2.ui.SabQueueListKt;

public final class SabQueueLambda implements DualArgFunction {
    public final boolean isPaused;
    public final boolean isCompact;
    public final float progress;
    public final long color;
    public final int changed;
    public final int defaults;

    public SabQueueLambda(boolean isPaused, boolean isCompact, float progress, long color, int changed, int defaults) {
        this.isPaused = isPaused;
        this.isCompact = isCompact;
        this.progress = progress;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // changed and defaults are captured ints, separate from the intValue read from obj2, which
        // is passed last.
        return SabQueueListKt.x(this.isPaused, this.isCompact, this.progress, this.color, this.changed, this.defaults, composer, intValue);
    }
}

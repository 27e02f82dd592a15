/*
 * Captures an activity, its index, a progress value and the changed and defaults ints. Each time
 * the two-argument function is invoked, it forwards them, followed by the runtime Composer and
 * int, to ActivityTabContentKt.r and returns what r returns.
 */
package unnamed;

import com.solvonix.nzb360.tracearr.composables.ActivityTabContentKt;

public final class ActivityTabLambda implements DualArgFunction {
    public final ActivityData activity;
    public final int index;
    public final float progress;
    public final int changed;
    public final int defaults;

    public ActivityTabLambda(ActivityData activity, int index, float progress, int changed, int defaults) {
        this.activity = activity;
        this.index = index;
        this.progress = progress;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a non-null Integer. Otherwise a
        // ClassCastException or NullPointerException is thrown before r runs.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        return ActivityTabContentKt.r(this.activity, this.index, this.progress, this.changed, this.defaults, composer, intValue);
    }
}

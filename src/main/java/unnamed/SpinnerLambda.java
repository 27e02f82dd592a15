/*
 * A two-argument function object holding a colour and change flags, which invoking with a Composer
 * and an Integer passes to spinnerRecompose.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrMissingSearchBadgeKt;

import kotlin.jvm.functions.Function2;

/** The missing-search badge spinner's restart block (kind 0): the spinner again in its colour. */
public final class SpinnerLambda implements Function2 {
    private final long color;
    private final int changed;
    private final byte kind;

    public SpinnerLambda(long color, int changed, byte kind) {
        this.color = color;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object from) {
        // Only kind 0 has a body, so any other kind throws IllegalStateException before the
        // composer is used.
        if (kind != 0) {
            throw new IllegalStateException("no spinner block for kind " + kind);
        }
        return ArrMissingSearchBadgeKt.spinnerRecompose(color, changed, (Composer) composer, ((Integer) from).intValue());
    }
}

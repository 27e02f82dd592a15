/*
 * Re-runs the popular-people card's loading layout. invoke passes the captured changed bits, the
 * composer and the unboxed flags to PopularPeopleCardKt.restartLoadingLayout.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.dashboard2.composables.cards.PopularPeopleCardKt;
import kotlin.jvm.functions.Function2;

/** The popular-people loading row's restart (kind 10). */
public final class IntArgLambda implements Function2 {
    private final int changed;
    private final byte kind;

    public IntArgLambda(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // Only kind 10 has a body, and any other kind throws when invoked. The flags argument may
        // be any Number.
        if (kind == 10) {
            return PopularPeopleCardKt.restartLoadingLayout(changed, (Composer) composer, ((Number) changedFlags).intValue());
        }
        throw new IllegalStateException("IntArgLambda kind " + kind);
    }
}

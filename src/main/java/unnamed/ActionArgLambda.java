/*
 * A two-argument Compose function object: for kind 5 it passes the captured onClick and changed
 * value, the Composer and the call's flags to PopularPeopleCardKt.restartViewAllItem. Any other
 * kind throws IllegalStateException only when invoked.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.dashboard2.composables.cards.PopularPeopleCardKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The popular-people card's "View All" tile restart (kind 5): recomposes it with the force bit. */
public final class ActionArgLambda implements Function2 {
    private final Function0 onClick;
    private final int changed;
    private final byte kind;

    public ActionArgLambda(Function0 onClick, int changed, byte kind) {
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        if (kind == 5) {
            // Reading the flags through Number accepts any boxed numeric type.
            return PopularPeopleCardKt.restartViewAllItem(onClick, changed, (Composer) composer, ((Number) changedFlags).intValue());
        }
        throw new IllegalStateException("ActionArgLambda kind " + kind);
    }
}

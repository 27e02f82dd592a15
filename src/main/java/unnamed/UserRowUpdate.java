/*
 * Restarts one user row: when Compose recomposes that scope it calls invoke, which runs
 * SortKeys.userRow again with the saved user, click handler and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of SortKeys.userRow. */
public final class UserRowUpdate implements Function2 {
    public final UserItem user;
    public final Function0 onClick;
    public final int changed;

    public UserRowUpdate(UserItem user, Function0 onClick, int changed) {
        this.user = user;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // OR-ing in 1 forces the row to recompose, and updateChangedFlags adapts the saved flags
        // for a restart call.
        SortKeys.userRow(user, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

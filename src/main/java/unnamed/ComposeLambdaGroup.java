package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Merged (Composer, Int) lambdas of the Tracearr users tab (SortKeys): kind 29 is skeletonRow's restart block,
 * kind 28 the search field's leading icon tinted by the captured colour state.
 */
public final class ComposeLambdaGroup implements Function2 {
    public final Object captured;
    public final int changed;
    public final byte kind;

    public ComposeLambdaGroup(ShimmerBrush brush, int changed, byte kind) {
        this.captured = brush;
        this.changed = changed;
        this.kind = kind;
    }

    public ComposeLambdaGroup(State tint, byte kind) {
        this.captured = tint;
        this.changed = 0;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        if (kind == 29) {
            SortKeys.skeletonRow((ShimmerBrush) captured, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        int flags = ((Integer) changedArg).intValue();
        if ((flags & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            UsersTabParts.searchIcon((State) captured, c, 0);
        }
        return Unit.INSTANCE;
    }
}

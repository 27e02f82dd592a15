/*
 * Replays one of two SortKeys composables when Compose restarts its scope: the captured score,
 * trust level and changed flags go to the new composer, and kind picks the composable.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of SortKeys.trustBadge (kind 1) and SortKeys.trustLevelLabel (kind 0). */
public final class TrustLevelUpdate implements Function2 {
    public final int score;
    public final TrustLevel trustLevel;
    public final int changed;
    public final byte kind;

    public TrustLevelUpdate(int score, TrustLevel trustLevel, int changed, byte kind) {
        this.score = score;
        this.trustLevel = trustLevel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Setting bit 0 marks the restarted call as forced, so it recomposes instead of skipping;
        // for example, changed 4 becomes 5 before the update.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 1) {
            SortKeys.trustBadge(score, trustLevel, (Composer) composer, flags);
        } else {
            SortKeys.trustLevelLabel(score, trustLevel, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Re-runs one of the logging center's mini drawer composables when Compose restarts it. The stored
 * scope and changed mask are passed again to the LoggingCenterScreenKt function that kind selects.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import com.solvonix.nzb360.settings.LoggingCenterScreenKt;

import kotlin.jvm.functions.Function2;

/** The restart of the logging center's mini drawer frames: kind 6 open drawer, 7 held drawer, 8 enable dialog. */
public final class BoxScopeLambda implements Function2 {
    private final BoxScope scope;
    private final int changed;
    /**
     * Any kind other than 6 or 7 reaches the default branch and restarts the enable dialog, not
     * only 8.
     */
    private final byte kind;

    public BoxScopeLambda(BoxScope scope, int changed, byte kind) {
        this.scope = scope;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The second argument arrives boxed as a Number and is passed on unboxed as the restart
        // function's flags.
        int f = ((Number) force).intValue();
        switch (kind) {
            case 6:
                return LoggingCenterScreenKt.miniDrawerOpenRestart(scope, changed, (Composer) composer, f);
            case 7:
                return LoggingCenterScreenKt.miniDrawerHoldRestart(scope, changed, (Composer) composer, f);
            default:
                return LoggingCenterScreenKt.miniEnableDialogRestart(scope, changed, (Composer) composer, f);
        }
    }
}

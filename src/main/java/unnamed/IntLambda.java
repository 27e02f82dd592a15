package unnamed;

import androidx.compose.runtime.Composer;

import com.solvonix.nzb360.settings.LoggingCenterScreenKt;

import kotlin.jvm.functions.Function2;

/** The restart of the logging center's argument-less parts: kind 25 the privacy callout, 26 the navigation drawer steps. */
public final class IntLambda implements Function2 {
    private final int changed;
    private final byte kind;

    public IntLambda(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        int f = ((Number) force).intValue();
        if (kind == 25) {
            return LoggingCenterScreenKt.privacyCalloutRestart(changed, (Composer) composer, f);
        }
        return LoggingCenterScreenKt.navDrawerStepsRestart(changed, (Composer) composer, f);
    }
}

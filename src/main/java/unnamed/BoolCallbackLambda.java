/*
 * Stores the clear-logs row's enabled flag, callback and changed mask. On invoke it composes the
 * row again through LoggingCenterScreenKt.clearRowRestart with the new Composer and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.solvonix.nzb360.settings.LoggingCenterScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The logging center's "clear logs" row restart (kind 3): composes the row again with its captured arguments. */
public final class BoolCallbackLambda implements Function2 {
    private final boolean enabled;
    private final Function0 callback;
    private final int changed;
    private final byte kind;

    public BoolCallbackLambda(boolean enabled, Function0 callback, int changed, byte kind) {
        this.enabled = enabled;
        this.callback = callback;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // kind is never checked, so every instance runs this body. force is read through
        // Number.intValue, so any boxed number is accepted.
        return LoggingCenterScreenKt.clearRowRestart(changed, enabled, callback, (Composer) composer, ((Number) force).intValue());
    }
}

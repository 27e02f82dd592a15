/*
 * Captures a modifier and two int masks at construction. When the runtime calls invoke with a
 * composer and an int, all of them go to LoggingCenterScreenKt.miniLogoRowRestart, and its result
 * is returned.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.solvonix.nzb360.settings.LoggingCenterScreenKt;

import kotlin.jvm.functions.Function2;

/** The restart of the logging center's mini logo row (kind 8). */
public final class ModifierIntsLambda implements Function2 {
    private final Modifier modifier;
    private final int changed;
    private final int defaults;
    private final byte kind;

    public ModifierIntsLambda(Modifier modifier, int changed, int defaults, byte kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The int arrives boxed as an Object, so it is unboxed through Number.
        return LoggingCenterScreenKt.miniLogoRowRestart(modifier, changed, defaults, (Composer) composer, ((Number) force).intValue());
    }
}

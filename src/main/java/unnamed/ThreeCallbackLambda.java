/*
 * Packages three callbacks into the Function3 that Compose calls with a column scope, the composer
 * and the changed word, and renders the logging center's help card content with them.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import com.solvonix.nzb360.settings.LoggingCenterScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The logging center's help card content (kind 10): feedback, help center and Discord rows. */
public final class ThreeCallbackLambda implements Function3 {
    private final Function0 first;
    private final Function0 second;
    private final Function0 third;
    private final byte kind;

    public ThreeCallbackLambda(Function0 first, Function0 second, Function0 third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Callbacks go through in construction order; scope must be a ColumnScope, and changed
        // arrives boxed, so it is unwrapped via Number.
        return LoggingCenterScreenKt.helpCardContent(first, second, third, (ColumnScope) scope, (Composer) composer,
                ((Number) changed).intValue());
    }
}

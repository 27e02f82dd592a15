/*
 * Holds a kind code fixed at construction. When Compose invokes it with a row scope, a composer
 * and change flags, it passes those three values on to one of four row-content bodies of the
 * custom view dialog in ComposableSingletons$CustomViewDialogKt. It captures nothing else, so two
 * instances with the same kind draw the same rows.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

/**
 * R8-merged composable lambda class: kind picks the body. Kinds here: the Sonarr custom view dialog's button rows (Add Filter, Cancel, OK).
 */
public final class CustomViewDialogButtonLambda implements Function3 {
    /**
     * Only 18, 21, 24 and 27 have a body. The constructor does not check the value, so a bad kind
     * only shows up when invoke first runs.
     */
    private final byte kind;

    public CustomViewDialogButtonLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Each case casts the untyped arguments back to RowScope, Composer and the boxed Integer
        // flags, so an argument of another type throws ClassCastException. A kind outside the
        // four, such as 0, reaches the default and throws IllegalStateException that names the
        // kind.
        switch (this.kind) {
            case 18:
                return com.solvonix.nzb360.sonarr2.ComposableSingletons$CustomViewDialogKt.invokeLambda193922421((RowScope) scope, (Composer) composer, (Integer) changed);
            case 21:
                return com.solvonix.nzb360.sonarr2.ComposableSingletons$CustomViewDialogKt.invokeLambda1592876023((RowScope) scope, (Composer) composer, (Integer) changed);
            case 24:
                return com.solvonix.nzb360.sonarr2.ComposableSingletons$CustomViewDialogKt.invokeLambda3591073((RowScope) scope, (Composer) composer, (Integer) changed);
            case 27:
                return com.solvonix.nzb360.sonarr2.ComposableSingletons$CustomViewDialogKt.invokeLambda_914563241((RowScope) scope, (Composer) composer, (Integer) changed);
            default:
                throw new IllegalStateException("CustomViewDialogButtonLambda: unknown kind " + this.kind);
        }
    }
}

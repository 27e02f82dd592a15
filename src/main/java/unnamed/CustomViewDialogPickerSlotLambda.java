/*
 * Forwards a composer-and-flags content slot of the custom view dialog, such as a picker's icon or
 * placeholder, to one of nine fixed bodies in ComposableSingletons$CustomViewDialogKt. The kind
 * code set at construction picks the body. Nothing else is captured, so what is drawn depends only
 * on that code.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * R8-merged composable lambda class: kind picks the body. Kinds here: the Sonarr custom view dialog's picker icons and placeholders.
 */
public final class CustomViewDialogPickerSlotLambda implements Function2 {
    /**
     * The valid kinds are 0, 4, 7, 10, 13, 16, 19, 22 and 25. The value is not checked until
     * invoke runs.
     */
    private final byte kind;

    public CustomViewDialogPickerSlotLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Both untyped arguments are cast before the call, so anything other than a Composer and a
        // boxed Integer throws ClassCastException. A kind that is not listed, for example 1,
        // reaches the default and throws IllegalStateException.
        switch (this.kind) {
            case 0:
                return com.solvonix.nzb360.sonarr2.ComposableSingletons$CustomViewDialogKt.invokeLambda_29443363((Composer) composer, (Integer) changed);
            case 4:
                return com.solvonix.nzb360.sonarr2.ComposableSingletons$CustomViewDialogKt.invokeLambda221651936((Composer) composer, (Integer) changed);
            case 7:
                return com.solvonix.nzb360.sonarr2.ComposableSingletons$CustomViewDialogKt.invokeLambda_1156231514((Composer) composer, (Integer) changed);
            case 10:
                return com.solvonix.nzb360.sonarr2.ComposableSingletons$CustomViewDialogKt.invokeLambda_1990534824((Composer) composer, (Integer) changed);
            case 13:
                return com.solvonix.nzb360.sonarr2.ComposableSingletons$CustomViewDialogKt.invokeLambda205809112((Composer) composer, (Integer) changed);
            case 16:
                return com.solvonix.nzb360.sonarr2.ComposableSingletons$CustomViewDialogKt.invokeLambda894610398((Composer) composer, (Integer) changed);
            case 19:
                return com.solvonix.nzb360.sonarr2.ComposableSingletons$CustomViewDialogKt.invokeLambda_394181457((Composer) composer, (Integer) changed);
            case 22:
                return com.solvonix.nzb360.sonarr2.ComposableSingletons$CustomViewDialogKt.invokeLambda_367714279((Composer) composer, (Integer) changed);
            case 25:
                return com.solvonix.nzb360.sonarr2.ComposableSingletons$CustomViewDialogKt.invokeLambda115256660((Composer) composer, (Integer) changed);
            default:
                throw new IllegalStateException("CustomViewDialogPickerSlotLambda: unknown kind " + this.kind);
        }
    }
}

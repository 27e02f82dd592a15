/*
 * Serves as a Compose content slot that takes only a composer and change flags. It forwards to one
 * of ten fixed icon or label bodies of the custom view dialog in
 * ComposableSingletons$CustomViewDialogKt, chosen by a kind code given once at construction. No
 * other values are captured, so the kind alone decides what is drawn, and instances with the same
 * kind behave the same.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * R8-merged composable lambda class: kind picks the body. Kinds here: the Sonarr custom view dialog's fixed icon/label bodies.
 */
public final class CustomViewDialogIconLabelLambda implements Function2 {
    /**
     * The accepted values are 0, 3, 7, 8, 11, 14, 17, 21, 24 and 27. Nothing checks the value at
     * construction, so a wrong code goes unnoticed until the slot is first composed.
     */
    private final byte kind;

    public CustomViewDialogIconLabelLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The composer is cast to Composer, and the flags are handed on as a boxed Integer. Any
        // kind not listed, for example 1, falls to the default and throws IllegalStateException
        // naming the kind.
        switch (this.kind) {
            case 0:
                return com.solvonix.nzb360.sonarr2.ComposableSingletons$CustomViewDialogKt.invokeLambda_355448339((Composer) composer, (Integer) changed);
            case 3:
                return com.solvonix.nzb360.sonarr2.ComposableSingletons$CustomViewDialogKt.invokeLambda986078259((Composer) composer, (Integer) changed);
            case 7:
                return com.solvonix.nzb360.sonarr2.ComposableSingletons$CustomViewDialogKt.invokeLambda_1609724174((Composer) composer, (Integer) changed);
            case 8:
                return com.solvonix.nzb360.sonarr2.ComposableSingletons$CustomViewDialogKt.invokeLambda841378236((Composer) composer, (Integer) changed);
            case 11:
                return com.solvonix.nzb360.sonarr2.ComposableSingletons$CustomViewDialogKt.invokeLambda756698379((Composer) composer, (Integer) changed);
            case 14:
                return com.solvonix.nzb360.sonarr2.ComposableSingletons$CustomViewDialogKt.invokeLambda_1140161206((Composer) composer, (Integer) changed);
            case 17:
                return com.solvonix.nzb360.sonarr2.ComposableSingletons$CustomViewDialogKt.invokeLambda1855933861((Composer) composer, (Integer) changed);
            case 21:
                return com.solvonix.nzb360.sonarr2.ComposableSingletons$CustomViewDialogKt.invokeLambda_2086489388((Composer) composer, (Integer) changed);
            case 24:
                return com.solvonix.nzb360.sonarr2.ComposableSingletons$CustomViewDialogKt.invokeLambda286242393((Composer) composer, (Integer) changed);
            case 27:
                return com.solvonix.nzb360.sonarr2.ComposableSingletons$CustomViewDialogKt.invokeLambda53371101((Composer) composer, (Integer) changed);
            default:
                throw new IllegalStateException("CustomViewDialogIconLabelLambda: unknown kind " + this.kind);
        }
    }
}

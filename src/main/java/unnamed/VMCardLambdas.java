/*
 * Picks one of two confirm-text composables by a kind fixed at construction, and calls it with the
 * Composer and the unboxed change flags. It mirrors VMCardConfirmLabels, but without the row scope
 * argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import com.solvonix.nzb360.unraid.cards.ComposableSingletons$VMCardKt;

/**
 * The Unraid VM card's shared composable lambdas, by kind: 13 and 14 the "Confirm?" texts of its
 * two confirm dialogs.
 */
public final class VMCardLambdas implements Function2 {
    public final byte kind;

    public VMCardLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Integer) changed).intValue();
        switch (this.kind) {
            case 13:
                return ComposableSingletons$VMCardKt.confirmText(c, flags);
            case 14:
                return ComposableSingletons$VMCardKt.otherConfirmText(c, flags);
            // Any kind other than 13 or 14, for example 0, throws instead of drawing nothing.
            default:
                throw new IllegalArgumentException("VMCardLambdas: kind " + this.kind + " has no body");
        }
    }
}

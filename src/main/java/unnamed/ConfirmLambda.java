/*
 * Compose content lambda that takes a Composer and an Integer of changed flags. The kind byte set
 * at construction picks the body, and kind 23 calls the notification item's confirmDialogContent.
 * Any other kind is accepted when the object is built but throws IllegalArgumentException when
 * invoked.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import com.solvonix.nzb360.unraid.cards.common.ComposableSingletons$NotificationItemKt;

/**
 * The Unraid notification item's shared composable lambdas, by kind: 23 the "Confirm?" text of
 * its confirm dialog.
 */
public final class ConfirmLambda implements Function2 {
    public final byte kind;

    public ConfirmLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Both arguments are cast before the switch, so a wrong Composer type or a null or
        // non-Integer flags value fails here with ClassCastException or NullPointerException.
        Composer c = (Composer) composer;
        int flags = ((Integer) changed).intValue();
        switch (this.kind) {
            case 23:
                return ComposableSingletons$NotificationItemKt.confirmDialogContent(c, flags);
            default:
                throw new IllegalArgumentException("ConfirmLambda: kind " + this.kind + " has no body");
        }
    }
}

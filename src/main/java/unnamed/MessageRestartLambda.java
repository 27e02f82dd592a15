/*
 * Stores the message, the action label, the action callback and the $changed and $default masks
 * from the first composition. When Compose recomposes the scope, it replays them through the
 * card's restart entry.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.dashboard2.composables.cards.PopularMusicCardKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The popular-music card message's restart (kind 9). */
public final class MessageRestartLambda implements Function2 {
    private final String message;
    private final String actionLabel;
    private final Function0 onAction;
    private final int changed;
    private final int defaults;
    private final byte kind;

    public MessageRestartLambda(String message, String actionLabel, Function0 onAction, int changed, int defaults, byte kind) {
        this.message = message;
        this.actionLabel = actionLabel;
        this.onAction = onAction;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Only kind 9 is handled, and any other kind throws. The second argument is read as a
        // Number, so any boxed integer works.
        if (kind == 9) {
            return PopularMusicCardKt.cardMessageRestart(message, actionLabel, onAction, changed, defaults, (Composer) composer,
                    ((Number) force).intValue());
        }
        throw new IllegalStateException("MessageRestartLambda kind " + kind);
    }
}

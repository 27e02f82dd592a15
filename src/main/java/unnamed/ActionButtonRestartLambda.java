/*
 * A two-argument function object that replays an expanded action button of a queue card. It
 * captures the icon, label, packed colour, click action, modifier and the changed and defaults
 * masks. On invoke it passes them, with the Composer and the new flags, to a composable chosen by
 * kind: kind 3 goes to Sonarr2QueueComposablesKt and kind 2 to Radarr2QueueComposablesKt.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import com.solvonix.nzb360.radarr2.composables.Radarr2QueueComposablesKt;
import com.solvonix.nzb360.sonarr2.composables.Sonarr2QueueComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of the queue card's expanded action button. R8 merged the app's lambdas of this shape into one class; `kind` picks the
 * body (the kinds the Sonarr queue composables build; Sonarr2QueueComposablesKt holds the bodies).
 */
public final class ActionButtonRestartLambda implements Function2 {
    private final ImageVector icon;
    private final String label;
    private final long color;
    private final Function0 onClick;
    private final Modifier modifier;
    private final int changed;
    private final int defaults;
    private final int kind;

    public ActionButtonRestartLambda(ImageVector icon, String label, long color, Function0 onClick, Modifier modifier, int changed, int defaults, byte kind) {
        this.icon = icon;
        this.label = label;
        this.color = color;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        // The byte widens to int here, so a negative byte stays negative and falls to the default
        // branch.
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        switch (kind) {
            case 3:
                // changedArg must be an Integer; any other boxed number throws ClassCastException.
                return Sonarr2QueueComposablesKt.restartExpandedActionButton(icon, label, color, onClick, modifier, changed, defaults, (Composer) composer, ((Integer) changedArg).intValue());
            case 2:
                return Radarr2QueueComposablesKt.expandedActionButtonRestart(icon, label, color, onClick, modifier, changed, defaults, (Composer) composer, ((Integer) changedArg).intValue());
            default:
                throw new IllegalStateException("ActionButtonRestartLambda: no body for kind " + kind);
        }
    }
}

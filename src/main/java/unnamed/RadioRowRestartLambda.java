package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.radarr2.composables.Radarr2QueueComposablesKt;
import com.solvonix.nzb360.sonarr2.composables.Sonarr2QueueComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of a radio row of the queue's remove dialog. R8 merged the app's lambdas of this shape into one class; `kind` picks the
 * body (the kinds the Sonarr queue composables build; Sonarr2QueueComposablesKt holds the bodies).
 */
public final class RadioRowRestartLambda implements Function2 {
    private final String label;
    private final boolean selected;
    private final Function0 onClick;
    private final int changed;
    private final int kind;

    public RadioRowRestartLambda(String label, boolean selected, Function0 onClick, int changed, byte kind) {
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        switch (kind) {
            case 14:
                return Sonarr2QueueComposablesKt.restartQueueRadioRow(label, selected, onClick, changed, (Composer) composer, ((Integer) changedArg).intValue());
            case 9:
                return Radarr2QueueComposablesKt.radioRowRestart(label, selected, onClick, changed, (Composer) composer, ((Integer) changedArg).intValue());
            default:
                throw new IllegalStateException("RadioRowRestartLambda: no body for kind " + kind);
        }
    }
}

package unnamed;

import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.radarr2.composables.Radarr2QueueComposablesKt;
import kotlin.jvm.functions.Function0;

/**
 * Click handlers of the Radarr queue card and its remove dialog that set one remembered state. R8
 * merged the app's lambdas of this shape into one class; `kind` picks the body
 * (Radarr2QueueComposablesKt holds the bodies).
 */
public final class StateActionLambda implements Function0 {
    private final MutableState state;
    private final int kind;

    public StateActionLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 20:
                return Radarr2QueueComposablesKt.toggleExpanded(state);
            case 21:
                return Radarr2QueueComposablesKt.dismissRemoveDialog(state);
            case 22:
                return Radarr2QueueComposablesKt.removeFromClient(state);
            case 23:
                return Radarr2QueueComposablesKt.keepInClient(state);
            case 24:
                return Radarr2QueueComposablesKt.selectBlocklistNone(state);
            case 25:
                return Radarr2QueueComposablesKt.selectBlocklistSearch(state);
            case 26:
                return Radarr2QueueComposablesKt.selectBlocklistOnly(state);
            case 27:
                return Radarr2QueueComposablesKt.openRemoveDialog(state);
            default:
                throw new IllegalStateException("StateActionLambda: no body for kind " + kind);
        }
    }
}

package unnamed;

import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.sonarr2.composables.Sonarr2QueueComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handlers of the queue card and its remove dialog that set one remembered state. R8 merged the app's lambdas of this shape into one class; `kind` picks the
 * body (the kinds the Sonarr queue composables build; Sonarr2QueueComposablesKt holds the bodies).
 */
public final class MutableStateLambda implements Function0 {
    private final MutableState state;
    private final int kind;

    public MutableStateLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 24:
                return Sonarr2QueueComposablesKt.selectBlocklistOnly(state);
            case 25:
                return Sonarr2QueueComposablesKt.toggleCardExpanded(state);
            case 26:
                return Sonarr2QueueComposablesKt.showRemoveDialog(state);
            case 27:
                return Sonarr2QueueComposablesKt.hideRemoveDialog(state);
            case 28:
                return Sonarr2QueueComposablesKt.selectRemoveFromClient(state);
            case 29:
                return Sonarr2QueueComposablesKt.selectIgnoreDownload(state);
            default:
                throw new IllegalStateException("MutableStateLambda: no body for kind " + kind);
        }
    }
}

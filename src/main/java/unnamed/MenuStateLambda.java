package unnamed;

import androidx.compose.runtime.MutableState;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrMissingSearchBadgeKt;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportComposablesKt;

import kotlin.jvm.functions.Function0;

/**
 * An open/dismiss handler R8 shared between composables with a menu or dialog flag: it calls the
 * composable's own handler on the remembered flag it holds; the kind names the handler.
 */
public final class MenuStateLambda implements Function0 {
    private final Object state;
    private final byte kind;

    public MenuStateLambda(Object state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return ArrMissingSearchBadgeKt.closeMenu((MutableState) state);
            case 19:
                return Sonarr2ManualImportComposablesKt.dismissRejectionsMenuAccessor((MutableState) state);
            case 20:
                return Sonarr2ManualImportComposablesKt.closeRejectionsMenuAccessor((MutableState) state);
            case 21:
                return Sonarr2ManualImportComposablesKt.openRejectionsMenuAccessor((MutableState) state);
            default:
                throw new IllegalStateException("no handler for kind " + kind);
        }
    }
}

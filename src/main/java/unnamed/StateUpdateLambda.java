package unnamed;

import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import kotlin.jvm.functions.Function0;

/**
 * The ratings menu's open (kind 16) and dismiss (kind 17) handlers.
 * Calls the matching accessor of TraktMovieDetailComposablesKt with the captured values.
 */
public final class StateUpdateLambda implements Function0 {
    public final MutableState menuExpanded;
    public final byte kind;

    public StateUpdateLambda(MutableState menuExpanded, byte kind) {
        this.menuExpanded = menuExpanded;
        this.kind = kind;
    }

    @Override // Function0
    public final Object invoke() {
        return kind == 16 ? TraktMovieDetailComposablesKt.accessQuickActionsRowLambda50000(menuExpanded) : TraktMovieDetailComposablesKt.accessQuickActionsRowLambda50010(menuExpanded);
    }
}

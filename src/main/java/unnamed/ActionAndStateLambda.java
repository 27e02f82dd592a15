package unnamed;

import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import kotlin.jvm.functions.Function0;

/**
 * The menu's action button: closes the menu, then runs the action.
 * Calls the matching accessor of TraktMovieDetailComposablesKt with the captured values.
 */
public final class ActionAndStateLambda implements Function0 {
    public final Function0 onAction;
    public final MutableState dialogOpenState;
    public final byte kind;

    public ActionAndStateLambda(Function0 onAction, MutableState dialogOpenState, byte kind) {
        this.onAction = onAction;
        this.dialogOpenState = dialogOpenState;
        this.kind = kind;
    }

    @Override // Function0
    public final Object invoke() {
        return TraktMovieDetailComposablesKt.accessQuickActionsRowLambda500220(onAction, dialogOpenState);
    }
}

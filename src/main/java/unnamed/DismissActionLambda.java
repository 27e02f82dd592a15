package unnamed;

import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.trakt.TraktShowDetailComposablesKt;
import kotlin.jvm.functions.Function0;

/**
 * The ratings row's clicks: the dropdown closes, then the action runs (19 IMDb, 20 IMDb long press, 21 TMDB, 22 Trakt, 23 the consensus menu's pick).
 * Calls the matching accessor of TraktShowDetailComposablesKt with the captured values.
 */
public final class DismissActionLambda implements Function0 {
    public final Function0 action;
    public final MutableState dropdownOpen;
    public final byte kind;

    public DismissActionLambda(Function0 action, MutableState dropdownOpen, byte kind) {
        this.action = action;
        this.dropdownOpen = dropdownOpen;
        this.kind = kind;
    }

    @Override // Function0
    public final Object invoke() {
        switch (kind) {
            case 19: return TraktShowDetailComposablesKt.runDismissImdbClick(action, dropdownOpen);
            case 20: return TraktShowDetailComposablesKt.runDismissImdbLongClick(action, dropdownOpen);
            case 21: return TraktShowDetailComposablesKt.runDismissTmdbClick(action, dropdownOpen);
            case 22: return TraktShowDetailComposablesKt.runDismissTraktClick(action, dropdownOpen);
            default: return TraktShowDetailComposablesKt.runOnConsensusDismiss(action, dropdownOpen);
        }
    }
}

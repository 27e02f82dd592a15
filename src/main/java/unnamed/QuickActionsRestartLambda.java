/*
 * Re-runs the quick-actions row composable in TraktShowDetailComposablesKt with a captured state
 * and five click callbacks, passing on the Composer and int that invoke receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.trakt.TraktShowDetailComposablesKt;
import com.solvonix.nzb360.trakt.TraktShowDetailContract;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * ShowQuickActionsRow's restart block.
 * Calls the matching accessor of TraktShowDetailComposablesKt with the captured values.
 */
public final class QuickActionsRestartLambda implements Function2 {
    /**
     * Held as Object and cast to TraktShowDetailContract.UiState only inside invoke, so a state of
     * another type fails there and not at construction.
     */
    public final Object state;
    public final Function0 onPrimaryActionClick;
    public final Function0 onTmdbClick;
    public final Function0 onImdbClick;
    public final Function0 onImdbLongClick;
    public final Function0 onTraktClick;
    public final int changed;
    public final byte kind;

    public QuickActionsRestartLambda(Object state, Function0 onPrimaryActionClick, Function0 onTmdbClick, Function0 onImdbClick, Function0 onImdbLongClick, Function0 onTraktClick, int changed, byte kind) {
        this.state = state;
        this.onPrimaryActionClick = onPrimaryActionClick;
        this.onTmdbClick = onTmdbClick;
        this.onImdbClick = onImdbClick;
        this.onImdbLongClick = onImdbLongClick;
        this.onTraktClick = onTraktClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object changed) {
        return TraktShowDetailComposablesKt.runQuickActionsRowWrapper((TraktShowDetailContract.UiState) state, onPrimaryActionClick, onTmdbClick, onImdbClick, onImdbLongClick, onTraktClick, this.changed, (Composer) composer, ((Integer) changed).intValue());
    }
}

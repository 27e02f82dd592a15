/*
 * Content lambda for the Trakt show detail ratings dropdown, invoked with a ColumnScope, a
 * Composer and an Integer of changed flags. It passes those, together with the captured ratings
 * list, long-click callback, UI state and open-flag state, to runConsensusRow and returns its
 * result.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.trakt.TraktShowDetailComposablesKt;
import com.solvonix.nzb360.trakt.TraktShowDetailContract;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The ratings dropdown menu's content.
 * Calls the matching accessor of TraktShowDetailComposablesKt with the captured values.
 */
public final class ConsensusMenuLambda implements Function3 {
    public final List ratings;
    public final Function0 onImdbLongClick;
    /**
     * state is stored as Object and cast to TraktShowDetailContract.UiState only at invoke. A
     * value of the wrong type therefore fails then with ClassCastException, not at construction.
     */
    public final Object state;
    public final MutableState dropdownOpen;
    /**
     * kind is stored but never read, so every value takes the same path.
     */
    public final byte kind;

    public ConsensusMenuLambda(List ratings, Function0 onImdbLongClick, Object state, MutableState dropdownOpen, byte kind) {
        this.ratings = ratings;
        this.onImdbLongClick = onImdbLongClick;
        this.state = state;
        this.dropdownOpen = dropdownOpen;
        this.kind = kind;
    }

    @Override // Function3
    public final Object invoke(Object scope, Object composer, Object changed) {
        return TraktShowDetailComposablesKt.runConsensusRow(ratings, onImdbLongClick, (TraktShowDetailContract.UiState) state, dropdownOpen, (ColumnScope) scope, (Composer) composer, ((Integer) changed).intValue());
    }
}

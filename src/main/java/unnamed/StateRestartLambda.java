/*
 * Wraps captured show-detail UI state and a changed mask as a two-argument function. When Compose
 * calls it with a composer and an int, it passes both captured values and those arguments to
 * runInfoGridWrapper.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.trakt.TraktShowDetailComposablesKt;
import com.solvonix.nzb360.trakt.TraktShowDetailContract;
import kotlin.jvm.functions.Function2;

/**
 * ShowInfoGridSection's restart block.
 * Calls the matching accessor of TraktShowDetailComposablesKt with the captured values.
 */
public final class StateRestartLambda implements Function2 {
    public final Object state;
    public final int changed;
    public final byte kind;

    public StateRestartLambda(Object state, int changed, byte kind) {
        this.state = state;
        this.changed = changed;
        this.kind = kind;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object changed) {
        // The parameter named changed shadows the field, so the captured mask goes in as
        // this.changed while the call's boxed Integer is unboxed; any other type there throws
        // ClassCastException.
        return TraktShowDetailComposablesKt.runInfoGridWrapper((TraktShowDetailContract.UiState) state, this.changed, (Composer) composer, ((Integer) changed).intValue());
    }
}

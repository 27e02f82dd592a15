package unnamed;

import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import com.solvonix.nzb360.trakt.TraktMovieDetailContract;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

/**
 * The content of the movie detail's reviews sheet (kind 0): the sheet's column scope, the composer
 * and the changed flags go to ReviewsSheet's content with the captured UI state.
 */
public final class TraktMovieDetailLambda implements Function3 {
    public final Object state;
    public final byte kind;

    public TraktMovieDetailLambda(Object state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override // Function3
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.kind) {
            default:
                return TraktMovieDetailComposablesKt.accessReviewsSheetLambda0((TraktMovieDetailContract.UiState) this.state,
                        (ColumnScope) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}

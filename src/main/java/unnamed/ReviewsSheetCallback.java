package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import com.solvonix.nzb360.trakt.TraktMovieDetailContract;
import kotlin.jvm.functions.Function1;

/**
 * The reviews sheet's list: one item per review.
 * Calls the matching accessor of TraktMovieDetailComposablesKt with the captured values.
 */
public final class ReviewsSheetCallback implements Function1 {
    public final Object state;
    public final byte kind;

    public ReviewsSheetCallback(Object state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override // Function1
    public final Object invoke(Object scope) {
        return TraktMovieDetailComposablesKt.accessReviewsSheetLambda0020((TraktMovieDetailContract.UiState) state, (LazyListScope) scope);
    }
}

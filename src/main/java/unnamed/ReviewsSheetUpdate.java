/*
 * Keeps the reviews sheet's state and dismiss callback so invoke can replay the sheet through
 * TraktMovieDetailComposablesKt.accessReviewsSheetLambda1.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import com.solvonix.nzb360.trakt.TraktMovieDetailContract;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * ReviewsSheet's restart block.
 * Calls the matching accessor of TraktMovieDetailComposablesKt with the captured values.
 */
public final class ReviewsSheetUpdate implements Function2 {
    /**
     * Typed Object but cast to TraktMovieDetailContract.UiState on every invoke, so a wrong type
     * fails there, not when constructed.
     */
    public final Object state;
    public final Function0 onDismiss;
    public final int changed;
    public final byte kind;

    public ReviewsSheetUpdate(Object state, Function0 onDismiss, int changed, byte kind) {
        this.state = state;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object changed) {
        // this.changed is the stored mask; the shadowing parameter, unboxed, is passed after the
        // composer.
        return TraktMovieDetailComposablesKt.accessReviewsSheetLambda1((TraktMovieDetailContract.UiState) state, onDismiss, this.changed, (Composer) composer, ((Integer) changed).intValue());
    }
}

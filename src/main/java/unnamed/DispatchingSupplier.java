package unnamed;

import com.solvonix.nzb360.tracearr.composables.TracearrWatchHistoryCardKt;
import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument function whose result the selector byte picks: 11 the expanded state of the
 * Tracearr watch history card (saved across recreation), 14 and 16 the empty default actions of
 * the movie detail's overview header and recommended movies section. The other selectors R8
 * merged into this class are kept in DispatchingSupplierMerged.java; no caller builds them.
 */
public final class DispatchingSupplier implements Function0 {
    public final byte selector;

    public DispatchingSupplier(byte b) {
        this.selector = b;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 11:
                return TracearrWatchHistoryCardKt.createExpandedState();
            case 14:
                return TraktMovieDetailComposablesKt.accessOverviewSectionLambda000();
            case 16:
                return TraktMovieDetailComposablesKt.accessTraktRecommendedMoviesSectionLambda10();
            default:
                throw new IllegalArgumentException("DispatchingSupplier: selector " + this.selector + " has no body");
        }
    }
}

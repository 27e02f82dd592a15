package unnamed;

import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import kotlin.jvm.functions.Function1;

/**
 * One single-argument function whose body the selector picks; the argument is passed on as the
 * callee declares it. For the movie detail screen: 7 the ratings skeleton's semantics ("Loading
 * ratings"), 8 the key of a review row, 9 the recommended movies' bounds callback. The other
 * bodies R8 merged into this class are kept in FunctionRouterMerged.java; no caller builds them.
 */
public final class FunctionRouter implements Function1 {
    // Selects which function this instance forwards to.
    public final byte switching_field;

    public FunctionRouter(byte b) {
        switching_field = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (switching_field) {
            case 7:
                return TraktMovieDetailComposablesKt.accessRatingsRailSkeletonLambda10(as(obj));
            case 8:
                return TraktMovieDetailComposablesKt.accessReviewsSheetLambda00200(as(obj));
            case 9:
                return TraktMovieDetailComposablesKt.recommendedMoviesRect(as(obj));
            default:
                throw new IllegalArgumentException("FunctionRouter: selector " + switching_field + " has no body");
        }
    }

    /** The argument as the parameter type of the callee (an unchecked cast, as the lambda's own). */
    @SuppressWarnings("unchecked")
    private static <T> T as(Object value) {
        return (T) value;
    }
}

package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * RatingsRailFit's row content, told whether the wide form fits.
 * Calls the matching accessor of TraktMovieDetailComposablesKt with the captured values.
 */
public final class ContentLambdas implements Function2 {
    public final Function3 content;
    public final boolean fits;
    public final byte kind;

    public ContentLambdas(Function3 content, boolean fits, byte kind) {
        this.content = content;
        this.fits = fits;
        this.kind = kind;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object changed) {
        return TraktMovieDetailComposablesKt.accessRatingsRailFitLambda001(content, fits, (Composer) composer, ((Integer) changed).intValue());
    }
}

package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.trakt.TraktShowDetailComposablesKt;
import com.uwetrottmann.tmdb2.entities.TvShow;
import java.text.SimpleDateFormat;
import kotlin.jvm.functions.Function3;

/**
 * The show's "Details" card content (the card's column scope is not read).
 * Calls the matching accessor of TraktShowDetailComposablesKt with the captured values.
 */
public final class InfoGridLambda implements Function3 {
    public final TvShow show;
    public final SimpleDateFormat format;
    public final byte kind;

    public InfoGridLambda(TvShow show, SimpleDateFormat format, byte kind) {
        this.show = show;
        this.format = format;
        this.kind = kind;
    }

    @Override // Function3
    public final Object invoke(Object scope, Object composer, Object changed) {
        return TraktShowDetailComposablesKt.runInfoGridBody(show, format, (Composer) composer, ((Integer) changed).intValue());
    }
}

package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import com.solvonix.nzb360.trakt.TraktMovieDetailContract;
import java.text.SimpleDateFormat;
import kotlin.jvm.functions.Function3;

/**
 * The "Details" card's content (the card's column scope is not read).
 * Calls the matching accessor of TraktMovieDetailComposablesKt with the captured values.
 */
public final class InfoGridContentLambda implements Function3 {
    public final Object state;
    public final SimpleDateFormat format;
    public final byte kind;

    public InfoGridContentLambda(Object state, SimpleDateFormat format, byte kind) {
        this.state = state;
        this.format = format;
        this.kind = kind;
    }

    @Override // Function3
    public final Object invoke(Object scope, Object composer, Object changed) {
        return TraktMovieDetailComposablesKt.callInfoGridSectionLambda((TraktMovieDetailContract.UiState) state, format, (Composer) composer, ((Integer) changed).intValue());
    }
}

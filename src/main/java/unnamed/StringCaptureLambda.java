package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import kotlin.jvm.functions.Function1;

/**
 * The consensus button's semantics: its spoken description.
 * Calls the matching accessor of TraktMovieDetailComposablesKt with the captured values.
 */
public final class StringCaptureLambda implements Function1 {
    public final String description;
    public final byte kind;

    public StringCaptureLambda(String description, byte kind) {
        this.description = description;
        this.kind = kind;
    }

    @Override // Function1
    public final Object invoke(Object receiver) {
        return TraktMovieDetailComposablesKt.accessRatingConsensusButtonLambda40(description, (SemanticsPropertyReceiver) receiver);
    }
}

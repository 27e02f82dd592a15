package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The recommended row's DisposableEffect: onDispose runs when it leaves.
 * Calls the matching accessor of TraktMovieDetailComposablesKt with the captured values.
 */
public final class RecommendedCallbackWrapper implements Function1 {
    public final Function0 onDispose;
    public final byte kind;

    public RecommendedCallbackWrapper(Function0 onDispose, byte kind) {
        this.onDispose = onDispose;
        this.kind = kind;
    }

    @Override // Function1
    public final Object invoke(Object scope) {
        return TraktMovieDetailComposablesKt.accessTraktRecommendedMoviesSectionLambda30(onDispose, (DisposableEffectScope) scope);
    }
}

package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import com.solvonix.nzb360.trakt.TraktShowDetailComposablesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The similar shows row's DisposableEffect: onUnpositioned runs when it leaves.
 * Calls the matching accessor of TraktShowDetailComposablesKt with the captured values.
 */
public final class DisposableEffectLambda implements Function1 {
    public final Function0 onUnpositioned;
    public final byte kind;

    public DisposableEffectLambda(Function0 onUnpositioned, byte kind) {
        this.onUnpositioned = onUnpositioned;
        this.kind = kind;
    }

    @Override // Function1
    public final Object invoke(Object scope) {
        return TraktShowDetailComposablesKt.runDisposeHandle(onUnpositioned, (DisposableEffectScope) scope);
    }
}

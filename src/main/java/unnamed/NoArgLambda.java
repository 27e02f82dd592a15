package unnamed;

import com.solvonix.nzb360.trakt.TraktShowDetailComposablesKt;
import kotlin.jvm.functions.Function0;

/**
 * The similar shows section's default onUnpositioned: nothing happens.
 * Calls the matching accessor of TraktShowDetailComposablesKt with the captured values.
 */
public final class NoArgLambda implements Function0 {
    public final byte kind;

    public NoArgLambda(byte kind) {
        this.kind = kind;
    }

    @Override // Function0
    public final Object invoke() {
        return TraktShowDetailComposablesKt.runNoop();
    }
}

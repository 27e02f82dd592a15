package unnamed;

import androidx.compose.runtime.MutableState;

import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import com.solvonix.nzb360.unraid.cards.VMCardKt;

import kotlin.jvm.functions.Function0;

/**
 * A click handler R8 shared between composables: it flips or sets the remembered flag it holds
 * through the composable's own handler; the kind names the composable.
 */
public final class ToggleLambda implements Function0 {
    private final Object state;
    private final byte kind;

    public ToggleLambda(Object state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 4:
                return VMCardKt.accessToggleExpanded((MutableState) state);
            case 18:
                return TraktMovieDetailComposablesKt.accessCastGridLambda300010((MutableState) state);
            case 19:
                return TraktMovieDetailComposablesKt.accessCastGridLambda30100((MutableState) state);
            default:
                throw new IllegalStateException("no handler for kind " + kind);
        }
    }
}

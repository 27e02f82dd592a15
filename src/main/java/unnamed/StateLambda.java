package unnamed;

import androidx.compose.runtime.MutableState;

import com.solvonix.nzb360.settings.LoggingCenterScreenKt;

import kotlin.jvm.functions.Function0;

/**
 * A handler R8 shared between composables: it calls the composable's own handler on the
 * remembered state it holds; the kind names the handler.
 */
public final class StateLambda implements Function0 {
    private final Object state;
    private final byte kind;

    public StateLambda(Object state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 13:
                return LoggingCenterScreenKt.dismissInspector((MutableState) state);
            case 14:
                return LoggingCenterScreenKt.closeInspector((MutableState) state);
            case 15:
                return LoggingCenterScreenKt.toggleInspectorOption((MutableState) state);
            default:
                throw new IllegalStateException("no handler for kind " + kind);
        }
    }
}

package unnamed;

import androidx.compose.runtime.MutableState;

import com.solvonix.nzb360.settings.LoggingCenterScreenKt;

import kotlin.jvm.functions.Function0;

/**
 * A handler R8 shared between composables: it calls the composable's own handler on the
 * remembered state it holds; the kind names the handler.
 */
public final class StateLambda implements Function0, kotlin.jvm.functions.Function3 {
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

    /**
     * The button contents R8 shared into this class (scope, composer, $changed bits): kind 1 is the
     * automatic-import button's content of Sonarr's manual import browser (held state: its UIState).
     */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        switch (kind) {
            case 1:
                return com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportViewKt.autoImportButtonContent(
                        (com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportContract.UIState) state, as(scope),
                        (androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
            default:
                throw new IllegalStateException("no content for kind " + kind);
        }
    }

    /** The value as the parameter type of the callee (an unchecked cast, as the lambda's own). */
    @SuppressWarnings("unchecked")
    private static <T> T as(Object value) {
        return (T) value;
    }
}

/*
 * A click handler that passes its captured callback and state to
 * LoggingCenterScreenKt.disableLoggingAndClose and returns that call's result.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.solvonix.nzb360.settings.LoggingCenterScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The log inspector's "disable logging" action (kind 9): turns logging off and closes the inspector. */
public final class CallbackStateLambda implements Function0 {
    private final Function1 callback;
    /**
     * Passed along as is; this class neither reads nor writes the state itself.
     */
    private final MutableState state;
    private final byte kind;

    public CallbackStateLambda(Function1 callback, MutableState state, byte kind) {
        this.callback = callback;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return LoggingCenterScreenKt.disableLoggingAndClose(callback, state);
    }
}

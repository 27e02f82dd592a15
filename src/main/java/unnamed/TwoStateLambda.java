/*
 * Function0 that hands its two captured MutableState values, in capture order, to
 * LoggingCenterScreenKt.openInspector on each call.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.solvonix.nzb360.settings.LoggingCenterScreenKt;

import kotlin.jvm.functions.Function0;

/** The logging card's "open log inspector" action (kind 8). */
public final class TwoStateLambda implements Function0 {
    private final MutableState first;
    private final MutableState second;
    private final byte kind;

    public TwoStateLambda(MutableState first, MutableState second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // first and second keep this order to match openInspector's parameters.
        return LoggingCenterScreenKt.openInspector(first, second);
    }
}

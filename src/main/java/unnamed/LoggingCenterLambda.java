/*
 * Captures seven values for the logging-center screen and passes them to
 * LoggingCenterScreenKt.loggingCenterContent, together with the three arguments given at call
 * time.
 */
package unnamed;

import com.solvonix.nzb360.settings.LoggingCenterScreenKt;

public final class LoggingCenterLambda implements Function3Type {
    public final boolean enabled;
    public final int firstValue;
    public final Function1Type callback;
    public final int secondValue;
    public final StateHolder firstState;
    public final Function0Type action;
    public final StateHolder secondState;

    public LoggingCenterLambda(boolean enabled, int firstValue, Function1Type callback, int secondValue, StateHolder firstState, Function0Type action, StateHolder secondState) {
        this.enabled = enabled;
        this.firstValue = firstValue;
        this.callback = callback;
        this.secondValue = secondValue;
        this.firstState = firstState;
        this.action = action;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three arguments are cast to EditFormState, Composer and Integer, in that order. A
        // null Integer fails on unboxing, and any other type fails with ClassCastException.
        return LoggingCenterScreenKt.loggingCenterContent(this.enabled, this.firstValue, this.callback, this.secondValue, this.firstState, this.action, this.secondState, (EditFormState) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}

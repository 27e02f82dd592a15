/*
 * Captures ten values at construction: a flag, two ints, a one-argument callback, two StateHolder
 * values and four zero-argument callbacks. On a three-argument invocation it passes them to
 * LoggingCenterScreenKt.o, followed by the cast form state, composer and unboxed int, and returns
 * its result.
 */
package unnamed;

import com.solvonix.nzb360.settings.LoggingCenterScreenKt;

public final class LoggingCenterScreenLambda implements Function3Type {

    public final boolean enabled;

    public final int level;

    public final Function1Type onToggle;

    public final int scale;

    public final StateHolder stateA;

    public final Function0Type onClickA;

    public final StateHolder stateB;

    public final Function0Type onClickB;

    public final Function0Type onClickC;

    public final Function0Type onClickD;

    public LoggingCenterScreenLambda(boolean enabled, int level, Function1Type onToggle, int scale, StateHolder stateA, Function0Type onClickA, StateHolder stateB, Function0Type onClickB, Function0Type onClickC, Function0Type onClickD) {
        this.enabled = enabled;
        this.level = level;
        this.onToggle = onToggle;
        this.scale = scale;
        this.stateA = stateA;
        this.onClickA = onClickA;
        this.stateB = stateB;
        this.onClickB = onClickB;
        this.onClickC = onClickC;
        this.onClickD = onClickD;
    }

    @Override
    public final Object invoke(Object snackbarHostState, Object composer, Object changed) {
        EditFormState form = (EditFormState)snackbarHostState;
        ComposerScope composer2 = (ComposerScope)composer;
        // Unboxing throws NullPointerException if changed is null.
        int i = (Integer)changed;
        return LoggingCenterScreenKt.o(this.enabled, this.level, this.onToggle, this.scale, this.stateA, this.onClickA, this.stateB, this.onClickB, this.onClickC, this.onClickD, form, composer2, i);

    }

}

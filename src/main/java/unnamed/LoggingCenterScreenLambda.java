package unnamed;

import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.settings.LoggingCenterScreenKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnScope;

/**
 * The first invoke argument is supplied per call, while the other ten values are fixed at
 * construction.
 */
public final class LoggingCenterScreenLambda implements Function3 {

    public final boolean enabled;

    public final int level;

    public final Function1 onToggle;

    public final int scale;

    public final MutableState stateA;

    public final Function0 onClickA;

    public final MutableState stateB;

    public final Function0 onClickB;

    public final Function0 onClickC;

    public final Function0 onClickD;

    public LoggingCenterScreenLambda(boolean enabled, int level, Function1 onToggle, int scale, MutableState stateA, Function0 onClickA, MutableState stateB, Function0 onClickB, Function0 onClickC, Function0 onClickD) {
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
        // The first argument is cast to ColumnScope and passed after all captured values, before
        // the composer.
        ColumnScope form = (ColumnScope)snackbarHostState;
        ColumnScope composer2 = (ColumnScope)composer;
        int i = (Integer)changed;
        // onClickA through onClickD share a type, so their order here must match the target.
        return LoggingCenterScreenKt.o(this.enabled, this.level, this.onToggle, this.scale, this.stateA, this.onClickA, this.stateB, this.onClickB, this.onClickC, this.onClickD, form, composer2, i);

    }

}

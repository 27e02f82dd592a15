package unnamed;

import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.settings.LoggingCenterScreenKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.ColumnScope;

/**
 * Three-argument content: the first call-time argument is cast to ColumnScope, the second to
 * Composer, and the third is unboxed to int.
 */
public final class LoggingCenterLambda implements Function3 {
    public final boolean enabled;
    public final int firstValue;
    public final Function1 callback;
    public final int secondValue;
    public final MutableState firstState;
    public final Function0 action;
    public final MutableState secondState;

    /**
     * firstValue and secondValue are both ints passed by position to loggingCenterContent, so
     * their order must be kept.
     */
    public LoggingCenterLambda(boolean enabled, int firstValue, Function1 callback, int secondValue, MutableState firstState, Function0 action, MutableState secondState) {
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
        return LoggingCenterScreenKt.loggingCenterContent(this.enabled, this.firstValue, this.callback, this.secondValue, this.firstState, this.action, this.secondState, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}

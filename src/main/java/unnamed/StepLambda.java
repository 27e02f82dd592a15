/*
 * Captures all of one instruction step's composable arguments and its changed and defaults masks.
 * It replays them through stepRestart when Compose calls it with a composer and a mask, so the
 * step redraws with the same inputs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.solvonix.nzb360.settings.LoggingCenterScreenKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The restart of one numbered step of the logging center's instructions. */
public final class StepLambda implements Function2 {
    private final int number;
    private final String text;
    private final Modifier modifier;
    private final Function3 content;
    private final int changed;
    private final int defaults;

    public StepLambda(int number, String text, Modifier modifier, Function3 content, int changed, int defaults) {
        this.number = number;
        this.text = text;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // force is read through Number rather than Integer, so any boxed numeric type is accepted;
        // the captured masks travel beside it unchanged.
        return LoggingCenterScreenKt.stepRestart(number, text, modifier, content, changed, defaults, (Composer) composer,
                ((Number) force).intValue());
    }
}

package unnamed;

import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * A composable lambda whose body the kind picks, with one packed colour (arg) and two captured
 * values. Kind 8 is the movie detail's overview section (first the click action, second the
 * overview text, arg the link colour). The other bodies R8 merged into this class are kept in
 * ComposeLambdaSwitchMerged.java; no caller builds them.
 */
public final class ComposeLambdaSwitch implements Function2 {
    public final byte kind;
    public final long arg;
    public final Object first;
    public final Object second;

    public ComposeLambdaSwitch(Object first, Object second, long arg, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 8:
                return TraktMovieDetailComposablesKt.accessOverviewSectionLambda0(as(this.first), (String) this.second, this.arg,
                        (Composer) composerArg, (Integer) changedArg);
            default:
                throw new IllegalArgumentException("ComposeLambdaSwitch: kind " + this.kind + " has no body");
        }
    }

    /** The value as the parameter type of the callee (an unchecked cast, as the lambda's own). */
    @SuppressWarnings("unchecked")
    private static <T> T as(Object value) {
        return (T) value;
    }
}

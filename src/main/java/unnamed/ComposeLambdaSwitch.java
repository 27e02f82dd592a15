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
public final class ComposeLambdaSwitch implements kotlin.jvm.functions.Function3 {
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

    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 8:
                return TraktMovieDetailComposablesKt.accessOverviewSectionLambda0(as(this.first), (String) this.second, this.arg,
                        (Composer) composerArg, (Integer) changedArg);
            default:
                throw new IllegalArgumentException("ComposeLambdaSwitch: kind " + this.kind + " has no body");
        }
    }

    /**
     * The body as a content lambda with a receiver (SectionCard's ColumnScope content): the receiver's slot of the
     * changed flags is dropped, so the body reads its own flags where it expects them. Not a Function2 as well:
     * Kotlin's arity check would take it for one and refuse the cast.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int changed = (Integer) changedArg;
        return invoke(composerArg, (changed & 1) | ((changed >> 3) & ~1));
    }

    /** The value as the parameter type of the callee (an unchecked cast, as the lambda's own). */
    @SuppressWarnings("unchecked")
    private static <T> T as(Object value) {
        return (T) value;
    }
}

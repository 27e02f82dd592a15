package unnamed;

import com.solvonix.nzb360.commoncomposeviews.GoogleAccountPickerDialogKt;
import kotlin.jvm.functions.Function1;

/**
 * One single-argument lambda whose body the kind picks. Kind 19 handles the Google account
 * chooser's activity result for onAccountSelected (target). The other bodies R8 merged into this
 * class are kept in DispatchLambdaMerged.java; no caller builds them.
 */
public final class DispatchLambda implements Function1 {
    public final Object target;
    public final byte kind;

    public DispatchLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 19:
                return GoogleAccountPickerDialogKt.handleAccountResult(as(this.target), as(argument));
            default:
                throw new IllegalArgumentException("DispatchLambda: kind " + this.kind + " has no body");
        }
    }

    /** The value as the parameter type of the callee (an unchecked cast, as the lambda's own). */
    @SuppressWarnings("unchecked")
    private static <T> T as(Object value) {
        return (T) value;
    }
}

package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Each code selects the body of one single-argument lambda.
// Kind 19 is the only body a caller builds (ComposeAction); the other bodies R8 merged into this class are kept in ByteSwitchFunctionMerged.java.
public final class ByteSwitchFunction implements Function1 {
    /**
     * Selects which case of invoke runs. The int constructor always stores 28. The byte
     * constructor stores whatever code it is given.
     */
    public final byte code;

    /**
     * The marker argument is ignored, so this constructor always builds the case-28 function.
     */
    public ByteSwitchFunction(int marker) {
        this.code = 28;
    }

    @Override
    public final Object invoke(Object arg) {
        // isApp and i are declared once for every case. Only case 21 and the default branch use
        // them.
        byte code = this.code;
        boolean isApp = true;
        int i = 0;
        switch (code) {
            case 19: {
                SemanticsPropertyReceiver listener = (SemanticsPropertyReceiver) arg;
                listener.set(PropertyKeys.markerKey, Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("ByteSwitchFunction: kind " + code + " has no body");
        }
    }

    public ByteSwitchFunction(byte code) {
        this.code = code;
    }
}

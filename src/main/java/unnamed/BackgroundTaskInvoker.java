package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Kind 28 is the only body a caller builds (NestedScrollElement); the other bodies R8 merged into this class are kept in BackgroundTaskInvokerMerged.java.
public final class BackgroundTaskInvoker implements Function0 {
    public final byte kind;
    public final Object subject;

    public BackgroundTaskInvoker(Object subject, byte b) {
        this.kind = b;
        this.subject = subject;
    }

    @Override
    public final Object invoke() {
        try {
            byte kind = this.kind;
            Object result = true;
            Unit unit = Unit.INSTANCE;
            Object target = this.subject;
            switch (kind) {
                case 28:
                    return androidx.compose.ui.input.nestedscroll.NestedScrollNode.access$getNestedCoroutineScope((androidx.compose.ui.input.nestedscroll.NestedScrollNode) target);
                default:
                    throw new IllegalArgumentException("BackgroundTaskInvoker: kind " + kind + " has no body");
            }
        } catch (Throwable th) {
            // Rethrows checked exceptions without wrapping them
            throw rethrowUnchecked(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}

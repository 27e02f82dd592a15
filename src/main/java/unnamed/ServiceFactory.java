package unnamed;

import com.solvonix.nzb360.dashboard2.composables.cards.SectionCardKt;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument factory chosen by index. Every index above 28 falls to the last case.
 */
// Kinds 8 and 10 are the only bodies callers build (DefaultSpecHolder, SectionCardKt); the other bodies R8 merged into this class are kept in ServiceFactoryMerged.java.
public final class ServiceFactory implements Function0 {
    public final byte index;

    public ServiceFactory(byte b) {
        this.index = b;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 8:
                // Cases 8 and 12 both produce null.
                return null;
            case 10:
                return SectionCardKt.noOp();
            default:
                throw new IllegalArgumentException("ServiceFactory: kind " + this.index + " has no body");
        }
    }
}

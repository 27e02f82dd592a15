package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The dashboard bottom bar's slide offsets, by kind: 13 slides it in from its full height below,
 * 14 slides it out by its full height.
 */
public final class TransitionLambda implements Function1 {
    public final byte kind;

    public TransitionLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object fullHeight) {
        switch (this.kind) {
            case 13:
            case 14:
                return (Integer) fullHeight;
            default:
                throw new IllegalStateException("TransitionLambda: kind " + this.kind + " has no body");
        }
    }
}

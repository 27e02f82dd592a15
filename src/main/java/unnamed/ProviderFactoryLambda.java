/*
 * Zero-argument factory whose kind depends on which constructor runs: the (state, state, source)
 * order gives 0 and the (source, state, state) order gives 1. Kind 0 builds a LazyItemProvider
 * from the two states' current values and source's result; any other kind forwards to
 * UniversalLoggingViewKt.resetAndInvoke.
 */
package unnamed;

import com.solvonix.nzb360.universal_logging.UniversalLoggingViewKt;

public final class ProviderFactoryLambda implements ZeroArgFunction {
    public final byte kind;
    public final MutableState stateA;
    public final MutableState stateB;
    public final ZeroArgFunction source;

    public ProviderFactoryLambda(MutableState stateA, MutableState stateB, ZeroArgFunction source) {
        this.kind = 0;
        this.stateA = stateA;
        this.stateB = stateB;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        MutableState stateB = this.stateB;
        MutableState stateA = this.stateA;
        ZeroArgFunction source = this.source;
        switch (b) {
            case 0:
                // The states are read on each invoke, so later state changes reach the next
                // provider; source must return a Number or the cast throws.
                return new LazyItemProvider((QuadFunction) stateA.getValue(), (Function1) stateB.getValue(), ((Number) source.invoke()).intValue());
            default:
                return UniversalLoggingViewKt.resetAndInvoke(source, stateA, stateB);
        }
    }

    public ProviderFactoryLambda(ZeroArgFunction source, MutableState stateA, MutableState stateB) {
        this.kind = 1;
        this.source = source;
        this.stateA = stateA;
        this.stateB = stateB;
    }
}

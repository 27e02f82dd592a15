/*
 * A three-argument function object. The constructor used picks its behavior: the first one (mode
 * 0) renders column content through Lidarr2ViewKt.columnContent, and the second (mode 1) renders a
 * server tab action. Both constructors capture the same three values and differ only in parameter
 * order. invoke unpacks a scope object, a Composer and a boxed int, then passes them on with the
 * captures.
 */
package unnamed;

import com.solvonix.nzb360.lidarr2.Contract;
import com.solvonix.nzb360.lidarr2.Lidarr2ViewKt;

public final class Lidarr2ComposeLambda implements Function3 {
    public final byte mode;
    public final ZeroArgFunction onAction;
    public final Function1 onSelect;
    public final Contract.UIState uiState;

    public Lidarr2ComposeLambda(Contract.UIState uiState, Function1 function1, ZeroArgFunction zeroArgFunction) {
        this.mode = 0;
        this.uiState = uiState;
        this.onSelect = function1;
        this.onAction = zeroArgFunction;
    }

    public Lidarr2ComposeLambda(ZeroArgFunction zeroArgFunction, Function1 function1, Contract.UIState uIState) {
        this.mode = 1;
        this.onAction = zeroArgFunction;
        this.onSelect = function1;
        this.uiState = uIState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument must be an Integer; it is unboxed and passed through unchanged beside
        // the Composer.
        switch (this.mode) {
            case 0:
                ColumnScope2 columnScope = (ColumnScope2) obj;
                Composer mz = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                return Lidarr2ViewKt.columnContent(this.uiState, this.onSelect, this.onAction, columnScope, mz, intValue);
            // Every mode other than 0 takes this branch, and the first argument is cast to
            // TransitionFactory instead of ColumnScope2.
            default:
                TransitionFactory transitionFactory = (TransitionFactory) obj;
                Composer mz2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                return Lidarr2ViewKt.serverTabAction(this.onAction, this.onSelect, this.uiState, transitionFactory, mz2, intValue2);
        }
    }
}

package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.solvonix.nzb360.dashboard2.composables.BottomNavBarKt;
import com.solvonix.nzb360.dashboard2.composables.CardContainerKt;

/**
 * A click handler over one callback, by kind: 4 to 7 the dashboard card frame's edit buttons
 * (move up, move down, configure, delete), each sending its EditOption to the callback.
 */
public final class CardLambdaN implements Function0 {
    public final Function1 callback;
    public final byte kind;

    public CardLambdaN(Function1 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3:
                // The bottom bar's Add item selects the fifth tab slot.
                return BottomNavBarKt.invokeSelectAddTab(this.callback);
            case 4:
                return CardContainerKt.lambdaMoveUp(this.callback);
            case 5:
                return CardContainerKt.lambdaMoveDown(this.callback);
            case 6:
                return CardContainerKt.lambdaConfig(this.callback);
            case 7:
                return CardContainerKt.lambdaDelete(this.callback);
            default:
                throw new IllegalStateException("CardLambdaN: kind " + this.kind + " has no body");
        }
    }
}

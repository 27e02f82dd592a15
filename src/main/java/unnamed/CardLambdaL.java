package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.dashboard2.composables.cards.DockerContainersCardKt;
import com.solvonix.nzb360.unraid.api.Container;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The container action sheet's window insets. */
public final class CardLambdaL implements Function2, Function0, kotlin.jvm.internal.FunctionBase {
    /** The id R8 gave this body among the merged lambdas. */
    public final byte id;

    public CardLambdaL(byte id) {
        this.id = id;
    }

    /**
     * Kotlin's cast to a function type (as ComposableLambdaImpl makes it) checks the arity, which for
     * a class of several FunctionN is the lowest unless it says its own: the id's.
     */
    @Override
    public int getArity() {
        return id == 18 ? 0 : 2;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        return DockerContainersCardKt.sheetWindowInsets((Composer) composer, (Integer) changedArg);
    }

    // Id 18: the Unraid notifications card's "enable service" click (set only by the constructor below).
    private Function1 onClick;
    private com.solvonix.nzb360.dashboard2.data.DashboardCard card;

    public CardLambdaL(Function1 onClick, com.solvonix.nzb360.dashboard2.data.DashboardCard card, byte id) {
        this.id = id;
        this.onClick = onClick;
        this.card = card;
    }

    /** Id 18: sends the card's enable-service action through onClick. */
    @Override
    public Object invoke() {
        return com.solvonix.nzb360.dashboard2.composables.cards.UnraidNotificationsCardKt.enableServiceClick(this.onClick, this.card);
    }
}

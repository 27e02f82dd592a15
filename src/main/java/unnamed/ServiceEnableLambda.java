/*
 * Click callback that passes the captured dashboard card, together with onServiceAction, to
 * DockerContainersCardKt.enableService and returns that helper's result.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.dashboard2.composables.cards.DockerContainersCardKt;
import com.solvonix.nzb360.unraid.api.Container;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Enables the card's service. */
public final class ServiceEnableLambda implements Function0 {
    private final Function1 onServiceAction;
    private final com.solvonix.nzb360.dashboard2.data.DashboardCard card;
    /** The id R8 gave this body among the merged lambdas. */
    public final byte id;

    public ServiceEnableLambda(Function1 onServiceAction, com.solvonix.nzb360.dashboard2.data.DashboardCard card, byte id) {
        this.onServiceAction = onServiceAction;
        this.card = card;
        this.id = id;
    }

    @Override
    public Object invoke() {
        // card and onServiceAction are fixed at construction, so each click acts on the card
        // captured when this callback was built.
        return DockerContainersCardKt.enableService(onServiceAction, card);
    }
}

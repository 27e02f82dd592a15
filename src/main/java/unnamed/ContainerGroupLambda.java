/*
 * FlowRow content lambda that draws one group of chips on the Docker containers card. id picks the
 * body: 0 calls runningContainersContent and any other value calls stoppedContainersContent. Both
 * bodies get the same list, name flag, card data, selection state and invoke arguments, and the
 * lambda returns the callee's result.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.dashboard2.composables.cards.DockerContainersCardKt;
import com.solvonix.nzb360.dashboard2.data.DashboardCardData;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function3;

/** The chips of one container group inside its FlowRow (id 0: running, 1: stopped containers). */
public final class ContainerGroupLambda implements Function3 {
    private final ArrayList list;
    private final boolean showNames;
    private final DashboardCardData.DockerContainers containers;
    /**
     * The same MutableState instance goes to either body unchanged, so both groups share one
     * selection.
     */
    private final MutableState selectedContainer;
    /** The id R8 gave this body among the merged lambdas. */
    public final byte id;

    public ContainerGroupLambda(ArrayList list, boolean showNames, DashboardCardData.DockerContainers containers,
            MutableState selectedContainer, byte id) {
        this.list = list;
        this.showNames = showNames;
        this.containers = containers;
        this.selectedContainer = selectedContainer;
        this.id = id;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Only 0 is tested. Id 1 and every other value, negatives included, fall through to the
        // stopped group.
        if (id == 0) {
            return DockerContainersCardKt.runningContainersContent(list, showNames, containers, selectedContainer,
                    (FlowRowScope) scope, (Composer) composer, (Integer) changed);
        }
        return DockerContainersCardKt.stoppedContainersContent(list, showNames, containers, selectedContainer,
                (FlowRowScope) scope, (Composer) composer, (Integer) changed);
    }
}

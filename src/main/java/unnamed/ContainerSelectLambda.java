/*
 * Click callback for one container chip that hands the container and the shared selection state to
 * a select function. id 0 routes to selectRunningContainer and every other id routes to
 * selectStoppedContainer.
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

/** Selects a container for the action sheet (id 0: running, 1: stopped). */
public final class ContainerSelectLambda implements Function0 {
    private final Container container;
    private final MutableState selectedContainer;
    /** The id R8 gave this body among the merged lambdas. */
    public final byte id;

    public ContainerSelectLambda(Container container, MutableState selectedContainer, byte id) {
        this.container = container;
        this.selectedContainer = selectedContainer;
        this.id = id;
    }

    @Override
    public Object invoke() {
        // Only zero is special: id 1 and any unexpected value, negatives included, take the
        // stopped branch.
        return id == 0 ? DockerContainersCardKt.selectRunningContainer(container, selectedContainer)
                : DockerContainersCardKt.selectStoppedContainer(container, selectedContainer);
    }
}

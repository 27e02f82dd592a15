/*
 * Restart lambda that redraws one Docker container chip. It keeps the container, the name and
 * pending flags, the click callback and the changed flags from creation. On each invoke it adds
 * the new Composer and Integer flags and calls restartContainerChip.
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

/** Recomposes a container chip. */
public final class ContainerChipLambda implements Function2 {
    private final Container container;
    private final boolean showName;
    private final boolean isPending;
    private final Function0 onClick;
    /**
     * changed holds the flags captured at creation and is separate from the changedArg supplied on
     * each call. Both reach restartContainerChip.
     */
    private final int changed;
    /** The id R8 gave this body among the merged lambdas. */
    public final byte id;

    public ContainerChipLambda(Container container, boolean showName, boolean isPending, Function0 onClick, int changed, byte id) {
        this.container = container;
        this.showName = showName;
        this.isPending = isPending;
        this.onClick = onClick;
        this.changed = changed;
        this.id = id;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // id is not consulted, so every instance takes this one path.
        return DockerContainersCardKt.restartContainerChip(container, showName, isPending, onClick, changed, (Composer) composer, (Integer) changedArg);
    }
}

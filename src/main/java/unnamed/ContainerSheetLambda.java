/*
 * Holds the arguments of one container action-sheet call and, when invoked as a two-argument
 * function with a Composer and an Integer, passes all of them to
 * DockerContainersCardKt.restartContainerActionSheet. Every field is fixed by the constructor, so
 * each invoke repeats the same call with the values captured at construction.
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

/** Recomposes a container's action sheet. */
public final class ContainerSheetLambda implements Function2 {
    private final Container container;
    private final boolean isRunning;
    private final Function0 onStartStop;
    private final Function0 onUpdate;
    /**
     * The changed mask captured at construction is passed alongside the second invoke argument,
     * not replaced by it.
     */
    private final int changed;
    /** The id R8 gave this body among the merged lambdas. */
    public final byte id;

    public ContainerSheetLambda(Container container, boolean isRunning, Function0 onStartStop, Function0 onUpdate, int changed, byte id) {
        this.container = container;
        this.isRunning = isRunning;
        this.onStartStop = onStartStop;
        this.onUpdate = onUpdate;
        this.changed = changed;
        this.id = id;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The casts throw ClassCastException if invoke receives anything other than a Composer and
        // an Integer.
        return DockerContainersCardKt.restartContainerActionSheet(container, isRunning, onStartStop, onUpdate, changed, (Composer) composer, (Integer) changedArg);
    }
}

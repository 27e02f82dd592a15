/*
 * Column content lambda for the Docker container action sheet. On invoke it passes the selected
 * container, its running flag, the toggle and update callbacks and the selection state, plus the
 * ColumnScope, Composer and Integer flags, to actionSheetContent and returns its result.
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

/** The action sheet's column content for the selected container. */
public final class ContainerLambda implements Function3 {
    private final Container container;
    /**
     * isRunning is a fixed copy taken at construction. If the container's state changes, a new
     * instance is needed to show it.
     */
    private final boolean isRunning;
    private final Function2 onToggleContainer;
    private final Function1 onUpdateContainer;
    private final MutableState selectedContainer;

    public ContainerLambda(Container container, boolean isRunning, Function2 onToggleContainer, Function1 onUpdateContainer, MutableState selectedContainer) {
        this.container = container;
        this.isRunning = isRunning;
        this.onToggleContainer = onToggleContainer;
        this.onUpdateContainer = onUpdateContainer;
        this.selectedContainer = selectedContainer;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // This class has no id field, so every instance has a single body. A null changed value is
        // passed on as a null Integer.
        return DockerContainersCardKt.actionSheetContent(container, isRunning, onToggleContainer, onUpdateContainer, selectedContainer, (androidx.compose.foundation.layout.ColumnScope) scope, (Composer) composer, (Integer) changed);
    }
}

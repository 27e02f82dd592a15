/*
 * Defers starting or stopping a container until a click. The constructor captures the toggle
 * callback, the container, its running flag and the state holding the selected container. invoke
 * hands all four to DockerContainersCardKt.toggleContainerAndDismiss and returns its result.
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

/** Starts or stops a container and closes the action sheet. */
public final class ToggleContainerLambda implements Function0 {
    private final Function2 onToggleContainer;
    private final Container container;
    private final boolean isRunning;
    /**
     * Only the reference is stored, so the accessor works on the caller's state object rather than
     * on a snapshot of its value.
     */
    private final MutableState selectedContainer;

    public ToggleContainerLambda(Function2 onToggleContainer, Container container, boolean isRunning, MutableState selectedContainer) {
        this.onToggleContainer = onToggleContainer;
        this.container = container;
        this.isRunning = isRunning;
        this.selectedContainer = selectedContainer;
    }

    @Override
    public Object invoke() {
        return DockerContainersCardKt.toggleContainerAndDismiss(onToggleContainer, container, isRunning, selectedContainer);
    }
}

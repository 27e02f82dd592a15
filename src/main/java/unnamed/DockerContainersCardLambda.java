/*
 * Turns a captured selected-container state into a no-argument function. Each invoke passes that
 * same state object to DockerContainersCardKt.dismissActionSheet and returns whatever the call
 * returns.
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

/** Dismisses the container action sheet. */
public final class DockerContainersCardLambda implements Function0 {
    /**
     * This is captured once at construction and handed on unchanged on every call.
     */
    private final MutableState selectedContainer;
    /** The id R8 gave this body among the merged lambdas. */
    public final byte id;

    public DockerContainersCardLambda(MutableState selectedContainer, byte id) {
        this.selectedContainer = selectedContainer;
        this.id = id;
    }

    @Override
    public Object invoke() {
        // Nothing is cached, so each call runs the dismissal again.
        return DockerContainersCardKt.dismissActionSheet(selectedContainer);
    }
}

/*
 * Fits DockerContainersCardKt.restartDockerLockedLayout to a two-argument callback. The unlock
 * action and a flags value are fixed at construction. The composer and a second argument come from
 * each invoke, and all four are forwarded together.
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

/** Recomposes the Docker card's locked (upgrade) layout. */
public final class DockerLockedLambda implements Function2 {
    private final Function0 onUnlock;
    /**
     * This value is fixed when the instance is built, separate from the second argument that
     * arrives with each call.
     */
    private final int changed;
    /** The id R8 gave this body among the merged lambdas. */
    public final byte id;

    public DockerLockedLambda(Function0 onUnlock, int changed, byte id) {
        this.onUnlock = onUnlock;
        this.changed = changed;
        this.id = id;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Both casts happen here: a non-Composer first argument or a non-Integer second argument
        // throws ClassCastException.
        return DockerContainersCardKt.restartDockerLockedLayout(onUnlock, changed, (Composer) composer, (Integer) changedArg);
    }
}

/*
 * Restart lambda that redraws a Docker container group header. It uses the colour, title, count
 * and changed flags captured at creation, plus the Composer and Integer flags given on each call.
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

/** Recomposes a container group header (title, count, colour). */
public final class ContainerHeaderLambda implements Function2 {
    /**
     * color is a long, the packed form Compose uses to pass Color values without boxing.
     */
    private final long color;
    private final String title;
    private final int count;
    private final int changed;

    public ContainerHeaderLambda(long color, String title, int count, int changed) {
        this.color = color;
        this.title = title;
        this.count = count;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The arguments are reordered for the callee: title and count come before color, unlike
        // the constructor order.
        return DockerContainersCardKt.restartContainerGroupHeader(title, count, color, changed, (Composer) composer, (Integer) changedArg);
    }
}

/*
 * Restart lambda that redraws a container icon. It captures the icon URL, the size and the changed
 * and defaults ints from creation, then passes them with each new Composer and Integer flags to
 * restartContainerIcon.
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

/** Recomposes a container icon. */
public final class ContainerIconLambda2 implements Function2 {
    private final String iconUrl;
    private final int size;
    private final int changed;
    /**
     * defaults and changed are passed through untouched, and id is never read.
     */
    private final int defaults;
    /** The id R8 gave this body among the merged lambdas. */
    public final byte id;

    public ContainerIconLambda2(String iconUrl, int size, int changed, int defaults, byte id) {
        this.iconUrl = iconUrl;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
        this.id = id;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        return DockerContainersCardKt.restartContainerIcon(iconUrl, size, changed, defaults, (Composer) composer, (Integer) changedArg);
    }
}

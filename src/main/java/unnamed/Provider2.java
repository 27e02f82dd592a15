package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.dashboard2.composables.cards.DockerContainersCardKt;
import com.solvonix.nzb360.unraid.api.Container;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Recomposes the Docker card's skeleton (id 13) or error (id 12) layout. */
public final class Provider2 implements Function2 {
    private final int changed;
    /** The id R8 gave this body among the merged lambdas. */
    public final byte id;

    public Provider2(int changed, byte id) {
        this.changed = changed;
        this.id = id;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        return id == 13 ? DockerContainersCardKt.restartSkeletonLayout(changed, (Composer) composer, (Integer) changedArg)
                : DockerContainersCardKt.restartErrorLayout(changed, (Composer) composer, (Integer) changedArg);
    }
}

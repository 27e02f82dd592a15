package unnamed;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.dashboard2.composables.cards.DockerContainersCardKt;
import java.util.List;
import kotlin.jvm.functions.Function3;

/** The Docker card skeleton's shimmer chips inside its FlowRow. */
public final class SkeletonLambda implements Function3 {
    private final List shimmerColors;
    /** The id R8 gave this body among the merged lambdas. */
    public final byte id;

    public SkeletonLambda(List shimmerColors, byte id) {
        this.shimmerColors = shimmerColors;
        this.id = id;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return DockerContainersCardKt.skeletonContent(shimmerColors, (FlowRowScope) scope, (Composer) composer, (Integer) changed);
    }
}

package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.dashboard2.composables.cards.DockerContainersCardKt;
import com.solvonix.nzb360.unraid.api.Container;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Adds the error listener that marks a container icon as failed to the Glide request. */
public final class ContainerIconLambda implements Function1 {
    private final MutableState loadFailed;
    /** The id R8 gave this body among the merged lambdas. */
    public final byte id;

    public ContainerIconLambda(MutableState loadFailed, byte id) {
        this.loadFailed = loadFailed;
        this.id = id;
    }

    @Override
    public Object invoke(Object request) {
        return DockerContainersCardKt.attachIconErrorListener(loadFailed, (com.bumptech.glide.RequestBuilder) request);
    }
}

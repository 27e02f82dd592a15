package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.dashboard2.composables.cards.DockerContainersCardKt;
import com.solvonix.nzb360.unraid.api.Container;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Opens a container's web interface (the action sheet's web UI button). */
public final class OpenWebUiLambda implements Function0 {
    private final android.content.Context context;
    private final Container container;
    /** The id R8 gave this body among the merged lambdas. */
    public final byte id;

    public OpenWebUiLambda(android.content.Context context, Container container, byte id) {
        this.context = context;
        this.container = container;
        this.id = id;
    }

    @Override
    public Object invoke() {
        return DockerContainersCardKt.openWebUi(context, container);
    }
}

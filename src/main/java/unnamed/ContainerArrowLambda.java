package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.dashboard2.composables.cards.DockerContainersCardKt;
import com.solvonix.nzb360.unraid.api.Container;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The action sheet's web UI button content: label, arrow and the address. */
public final class ContainerArrowLambda implements Function3 {
    private final Container container;
    /** The id R8 gave this body among the merged lambdas. */
    public final byte id;

    public ContainerArrowLambda(Container container, byte id) {
        this.container = container;
        this.id = id;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return DockerContainersCardKt.webUiButtonContent(container, (androidx.compose.foundation.layout.RowScope) scope, (Composer) composer, (Integer) changed);
    }
}

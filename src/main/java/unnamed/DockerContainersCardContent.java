package unnamed;

import com.solvonix.nzb360.dashboard2.composables.cards.DockerContainersCardKt;
import com.solvonix.nzb360.dashboard2.data.DashboardCardData;

import java.util.ArrayList;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.FlowRowScope;

/**
 * Three-argument composable lambda for the Docker containers card. Both branches pass the same
 * captured list, flag, card data and state; only the rendering function differs.
 */
public final class DockerContainersCardContent implements Function3 {
    // 0 renders running containers, any other value stopped ones.
    public final byte variant;
    public final ArrayList items;
    public final boolean expanded;
    public final DashboardCardData.DockerContainers containers;
    public final State state;

    public DockerContainersCardContent(ArrayList arrayList, boolean z, DashboardCardData.DockerContainers dockerContainers, State valueState, byte b) {
        this.variant = b;
        this.items = arrayList;
        this.expanded = z;
        this.containers = dockerContainers;
        this.state = valueState;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                // The arguments arrive untyped as event sink, composer and an Integer, in that
                // order. Any other type throws ClassCastException.
                FlowRowScope FlowRowScope = (FlowRowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                return DockerContainersCardKt.runningContainerChips(this.items, this.expanded, this.containers, this.state, FlowRowScope, composer, intValue);
            default:
                FlowRowScope BaseEventSink2 = (FlowRowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                return DockerContainersCardKt.stoppedContainerChips(this.items, this.expanded, this.containers, this.state, BaseEventSink2, composer2, intValue2);
        }
    }
}

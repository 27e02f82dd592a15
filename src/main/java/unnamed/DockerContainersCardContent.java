/*
 * A three-argument composable callback that captures the item list, the expanded flag, the card
 * data and a state holder. invoke() casts its arguments to an event sink, a composition context
 * and a boxed int. It then passes all seven values, in the same order, to either the running or
 * the stopped chip renderer and returns that renderer's result.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.composables.cards.DockerContainersCardKt;
import com.solvonix.nzb360.dashboard2.data.DashboardCardData;

import java.util.ArrayList;

public final class DockerContainersCardContent implements ThreeArgFunction {
    // 0 renders running containers, any other value stopped ones.
    public final byte variant;
    public final ArrayList items;
    public final boolean expanded;
    public final DashboardCardData.DockerContainers containers;
    public final ValueState state;

    /**
     * Stores the values without checks; only the variant changes what invoke() does.
     */
    public DockerContainersCardContent(ArrayList arrayList, boolean z, DashboardCardData.DockerContainers dockerContainers, ValueState valueState, byte b) {
        this.variant = b;
        this.items = arrayList;
        this.expanded = z;
        this.containers = dockerContainers;
        this.state = valueState;
    }

    @Override // unnamed.ThreeArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                BaseEventSink BaseEventSink = (BaseEventSink) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int intValue = ((Integer) obj3).intValue();
                return DockerContainersCardKt.runningContainerChips(this.items, this.expanded, this.containers, this.state, BaseEventSink, composer, intValue);
            default:
                BaseEventSink BaseEventSink2 = (BaseEventSink) obj;
                ComposeContext composer2 = (ComposeContext) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                // Same arguments as the running branch; only the renderer differs.
                return DockerContainersCardKt.stoppedContainerChips(this.items, this.expanded, this.containers, this.state, BaseEventSink2, composer2, intValue2);
        }
    }
}

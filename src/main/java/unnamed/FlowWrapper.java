/*
 * Stores a two-argument block on a flow base class and adds no behavior.
 */
package unnamed;

public final class FlowWrapper extends kotlinx.coroutines.flow.a {
    public final Function2 block;

    public FlowWrapper(Function2 block) {
        this.block = block;
    }
}

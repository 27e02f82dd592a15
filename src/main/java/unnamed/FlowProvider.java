/*
 * Contract exposing two flow handles, running a block in a context, and suspending collection.
 */
package unnamed;

public interface FlowProvider {
    FlowHandle getFlow();
    FlowHandle getStateFlow();

    Object withContext(ZeroArgFunction block, SuspendContinuation cont);

    Object collect(SuspendContinuation cont);
}

/*
 * Contract supplying a double value, a flag, a dispatcher config and a suspending resolve.
 */
package unnamed;

public interface ValueProvider {
    Double getValue();
    Boolean getFlag();

    ConfigValue getDispatcher();

    Object resolve(SuspendContinuation cont);
}

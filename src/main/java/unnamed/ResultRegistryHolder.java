/*
 * Serves activity results through one DefaultResultRegistry, created with the holder and returned
 * on every call.
 */
package unnamed;

public final class ResultRegistryHolder implements ResultRegistryOwner {
    public final DefaultResultRegistry registry = new DefaultResultRegistry();

    @Override
    public final ResultRegistry getActivityResultRegistry() {
        return registry;
    }
}

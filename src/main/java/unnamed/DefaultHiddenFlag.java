/*
 * Gives BlendStrategy implementers an isReady default that always returns false.
 */
package unnamed;

public interface DefaultHiddenFlag extends BlendStrategy {
    @Override
    default boolean isReady() {
        return false;
    }
}

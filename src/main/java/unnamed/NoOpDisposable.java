/*
 * dispose does nothing, for code that needs an ei6 with no cleanup.
 */
package unnamed;

public final class NoOpDisposable implements ei6 {
    @Override
    public final void dispose() {
        // Intentionally empty.
    }
}

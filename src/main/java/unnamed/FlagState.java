/*
 * Mutable holder for two boolean flags and a counter, with no behavior of its own.
 */
package unnamed;

public final class FlagState {
    public boolean enabled;
    public int count;
    public boolean visible;
}

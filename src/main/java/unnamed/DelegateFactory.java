/*
 * Implements w07 by wrapping each given vu2 in a new fg4.
 */
package unnamed;

public final class DelegateFactory implements w07 {
    @Override
    public final e17 a(final vu2 source) {
        return new fg4(source);
    }
}

/*
 * Adds nothing to ColorFilterFactory; it gives the inherited behavior a concrete, final type.
 */
package unnamed;

public final class DefaultVh extends ColorFilterFactory {
}

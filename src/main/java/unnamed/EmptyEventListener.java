/*
 * Pointer modifier node whose configure step does nothing to the listener.
 */
package unnamed;

public final class EmptyEventListener extends BaseModifierNode implements OptionalPointerModifier {
    @Override
    public final void configure(ItemListener listener) {
    }
}

/*
 * Modifier node that reports its skip and optional flags and forwards each attached listener to a
 * stored callback.
 */
package unnamed;

public final class SwitchableNode extends ModifierNode implements OptionalPointerModifier {
    /**
     * Mutable, unlike optional, so the skip answer can change after construction.
     */
    public boolean skip;
    public final boolean optional;
    public OneArgFunction callback;

    public SwitchableNode(OneArgFunction function1, boolean z, boolean z2) {
        this.skip = z;
        this.optional = z2;
        this.callback = function1;
    }

    @Override
    public final void attachListener(ItemListener itemListener) {
        this.callback.invoke(itemListener);
    }

    @Override
    public final boolean shouldSkip() {
        return this.skip;
    }

    @Override
    public final boolean isOptional() {
        return this.optional;
    }
}

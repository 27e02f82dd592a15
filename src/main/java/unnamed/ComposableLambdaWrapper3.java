/*
 * Adapts a stored composable call to a two-argument function. `invoke` takes the `Composer` and an
 * `Integer`, then renders a dialog (kind 0) or a layout (any other kind) with the stored
 * arguments.
 */
package unnamed;

public final class ComposableLambdaWrapper3 implements Function2 {
    public final Object first;
    public final Object second;
    public final ComposableContent content;
    public final int flags;
    public final byte changeBits;
    public final byte kind;

    public ComposableLambdaWrapper3(Object first, Object second, ComposableContent content, int flags, int changeBits, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.content = content;
        this.flags = flags;
        // Only the low 8 bits of the int argument are kept.
        this.changeBits = (byte) changeBits;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) a;
        ((Integer) b).getClass();
        switch (this.kind) {
            case 0:
                // Bit 1 is forced on in `flags` before `ChangedFlags.changedBits` derives the
                // change mask.
                ComposeNodeHelper.compose((ZeroArgFunction) this.first, (WindowDialogProperties) this.second, (Function2) this.content, composer, ChangedFlags.changedBits(this.flags | 1), this.changeBits);
                return unit;
            default:
                SharedFunctions.composeLayout((UiModifier) this.first, (CenterAlignment) this.second, (Function3) this.content, composer, ChangedFlags.changedBits(this.flags | 1), this.changeBits);
                return unit;
        }
    }
}

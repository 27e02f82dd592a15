/*
 * Holds the arguments for a call to androidx.compose.material3.e.d and replays them, with the
 * supplied composer and an adjusted change mask, each time it is invoked.
 */
package unnamed;

public final class MaterialComposeInvoker implements Func2 {
    public final Func0 callback;
    public final UiModifier modifier;
    public final SurfaceState state;
    public final long containerColor;
    public final long contentColor;
    public final BorderValue border;
    public final Func2 content;
    public final int changed;
    public final byte flags;

    public MaterialComposeInvoker(Func0 callback, UiModifier modifier, SurfaceState state,
                              long containerColor, long contentColor, BorderValue border,
                              Func2 content, int changed, int flags) {
        this.callback = callback;
        this.modifier = modifier;
        this.state = state;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.border = border;
        this.content = content;
        this.changed = changed;
        // Narrowed to a byte, so only the low eight bits of the int argument are kept; 0x1FF, for
        // example, becomes -1.
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        // Sets the lowest change bit before ChangedFlags.adjust; the changedArg passed in is not
        // used.
        int newChangedFlags = ChangedFlags.adjust(changed | 1);
        androidx.compose.material3.e.d(callback, modifier, state, containerColor, contentColor, border,
                content, composer, newChangedFlags, flags);
        // The only return value is VoidResult.VALUE, whatever the call above does.
        return VoidResult.VALUE;
    }
}

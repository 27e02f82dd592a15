/*
 * Stores every argument of one lazy grid a.a call so the call can run again with a new composer.
 * invoke unboxes the incoming change value but does not use it. It passes changedFlags with bit 0
 * forced on, and defaultFlags as they are, each through lq3.H, then returns d67.a.
 */
package unnamed;

// Restart callback for the lazy grid composable: re-invokes it with the captured arguments.
public final class LazyGridContent implements fh2 {
    public final n54 modifier;
    public final androidx.compose.foundation.lazy.grid.b state;
    public final jm2 slots;
    public final aq4 contentPadding;
    public final androidx.compose.foundation.gestures.j flingBehavior;
    public final boolean userScrollEnabled;
    public final androidx.compose.foundation.c overscrollEffect;
    public final zv verticalArrangement;
    public final xv horizontalArrangement;
    public final xj1 spacing;
    public final ch2 content;
    public final int changedFlags;
    /**
     * Kept as a full int and passed through lq3.H on every invocation.
     */
    public final int defaultFlags;

    public LazyGridContent(
            n54 modifier,
            androidx.compose.foundation.lazy.grid.b state,
            jm2 slots,
            aq4 contentPadding,
            androidx.compose.foundation.gestures.j flingBehavior,
            boolean userScrollEnabled,
            androidx.compose.foundation.c overscrollEffect,
            zv verticalArrangement,
            xv horizontalArrangement,
            xj1 spacing,
            ch2 content,
            int changedFlags,
            int defaultFlags) {
        this.modifier = modifier;
        this.state = state;
        this.slots = slots;
        this.contentPadding = contentPadding;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscrollEffect = overscrollEffect;
        this.verticalArrangement = verticalArrangement;
        this.horizontalArrangement = horizontalArrangement;
        this.spacing = spacing;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        mz0 composer = (mz0) composerArg;
        ((Integer) changedArg).intValue();

        // Bit 0 is always forced on, so stored flags of 6 reach lq3.H as 7.
        int paramFlags = changedFlags | 1;
        paramFlags = lq3.H(paramFlags);
        // defaultFlags gets no extra bit before lq3.H.
        int extraFlags = lq3.H(defaultFlags);

        // The argument order must match the callee's parameter list, with the composer and both
        // flag words last.
        androidx.compose.foundation.lazy.grid.a.a(modifier, state, slots, contentPadding, flingBehavior,
                userScrollEnabled, overscrollEffect, verticalArrangement, horizontalArrangement, spacing, content,
                composer, paramFlags, extraFlags);
        return d67.a;
    }
}

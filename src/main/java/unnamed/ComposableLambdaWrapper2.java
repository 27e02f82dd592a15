/*
 * Stores the arguments of one j14.c call so that call can run again later with a fresh composer.
 * invoke unboxes the incoming change value and does not pass it on. It sets bit 0 of the stored
 * flags, passes the result through lq3.H, forwards it with the raw default flags, and returns
 * d67.a.
 */
package unnamed;

// Restart callback for a composable: re-invokes it with the captured arguments
// and the updated change flags.
public final class ComposableLambdaWrapper2 implements fh2 {
    public final Object targetState;
    public final n54 modifier;
    public final k72 animationSpec;
    public final String label;
    public final androidx.compose.runtime.internal.a content;
    public final int changedFlags;
    public final byte defaultFlags;

    public ComposableLambdaWrapper2(Object targetState, n54 modifier, k72 animationSpec, String label,
            androidx.compose.runtime.internal.a content, int changedFlags, int defaultFlags) {
        this.targetState = targetState;
        this.modifier = modifier;
        this.animationSpec = animationSpec;
        this.label = label;
        this.content = content;
        this.changedFlags = changedFlags;
        // Only the low eight bits of the constructor argument are kept.
        this.defaultFlags = (byte) defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        mz0 composer = (mz0) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is always set before lq3.H, so stored flags of 4 reach lq3.H as 5.
        int flags = lq3.H(changedFlags | 1);

        j14.c(targetState, modifier, animationSpec, label, content, composer, flags, defaultFlags);
        return d67.a;
    }
}

/*
 * Captures every argument of one call to DefaultLambdaFactory.renderContent so that the call can
 * be replayed later as a two-argument function. When invoked, it takes the Composer from the first
 * argument, ignores the second, and passes the stored values back in their original order,
 * returning Unit.
 */
package unnamed;

public final class ComposableLambda4 implements Function2 {
    public final boolean $enabled;
    public final ZeroArgFunction $content;
    /**
     * Despite its name this field holds the Modifier argument, which goes third to renderContent.
     */
    public final Modifier brush;
    public final long backgroundColor;
    public final androidx.compose.foundation.j shape;
    public final BrushValue $border;
    public final ContentColorHolder $contentColor;
    public final long $elevation;
    public final float alpha;
    public final androidx.compose.runtime.internal.a $composable;
    public final int $$changed;
    public final short $$changed1;

    public ComposableLambda4(boolean z, ZeroArgFunction zeroArgFunction, Modifier modifier, long j, androidx.compose.foundation.j jVar, BrushValue borderStroke, ContentColorHolder contentColorHolder, long j2, float f, androidx.compose.runtime.internal.a composable, int i, int i2) {
        this.$enabled = z;
        this.$content = zeroArgFunction;
        this.brush = modifier;
        this.backgroundColor = j;
        this.shape = jVar;
        this.$border = borderStroke;
        this.$contentColor = contentColorHolder;
        this.$elevation = j2;
        this.alpha = f;
        this.$composable = composable;
        this.$$changed = i;
        // The second flag word is narrowed to a short here, so only its low 16 bits ever reach
        // renderContent.
        this.$$changed1 = (short) i2;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        // The first flag word has its low bit set before ChangedFlags.updateChangedFlags is
        // applied; the second word is passed through unchanged.
        DefaultLambdaFactory.renderContent(this.$enabled, this.$content, this.brush, this.backgroundColor, this.shape, this.$border, this.$contentColor, this.$elevation, this.alpha, this.$composable, composer, ChangedFlags.updateChangedFlags(this.$$changed | 1), this.$$changed1);
        return Unit.INSTANCE;
    }
}

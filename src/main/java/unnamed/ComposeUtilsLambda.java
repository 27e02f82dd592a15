/*
 * Captures a modifier chain, three floats, an int and a click handler, then on a single-argument
 * invocation casts that argument and hands everything to ComposeUtilsKt.b, returning its result.
 */
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.ComposeUtilsKt;

public final class ComposeUtilsLambda implements Function1Type {

    public final ClickHandler onClick;

    public final ModifierChain modifier;

    public final float paddingA;

    public final float paddingB;

    public final float paddingC;

    public final int flags;

    /**
     * The click handler comes last here although its field is declared first, so callers must
     * follow this parameter order rather than the field order.
     */
    public ComposeUtilsLambda(ModifierChain modifier, float paddingA, float paddingB, float paddingC, int flags, ClickHandler onClick) {
        this.modifier = modifier;
        this.paddingA = paddingA;
        this.paddingB = paddingB;
        this.paddingC = paddingC;
        this.flags = flags;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object boxScope) {
        ClickHandler onClick = this.onClick;
        BoxContentScope boxScope2 = (BoxContentScope)boxScope;
        return ComposeUtilsKt.b(this.modifier, this.paddingA, this.paddingB, this.paddingC, this.flags, onClick, boxScope2);

    }

}

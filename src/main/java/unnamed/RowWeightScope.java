/*
 * Exposes one RowScope object whose five modifier methods each pass their arguments unchanged to
 * foundation's RowScopeInstance and return its result.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.Measured;

import kotlin.jvm.functions.Function1;

/**
 * Foundation's RowScope instance (androidx.compose.foundation.layout.RowScopeInstance) under the
 * name R8 gave it: each scope member is the real instance's.
 */
public final class RowWeightScope implements RowScope {
    /**
     * Built before SCOPE is assigned, which is fine because nothing reads SCOPE until a method is
     * called.
     */
    public static final RowWeightScope INSTANCE = new RowWeightScope();

    private static final RowScope SCOPE = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;

    private RowWeightScope() {
    }

    @Override
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        // Weights 1 and 2 in a row with 300 px left over give the children 100 and 200 px; with
        // fill false, a child may be narrower than its share.
        return SCOPE.weight(modifier, weight, fill);
    }

    @Override
    public Modifier align(Modifier modifier, Alignment.Vertical alignment) {
        return SCOPE.align(modifier, alignment);
    }

    @Override
    public Modifier alignBy(Modifier modifier, HorizontalAlignmentLine alignmentLine) {
        return SCOPE.alignBy(modifier, alignmentLine);
    }

    @Override
    public Modifier alignByBaseline(Modifier modifier) {
        return SCOPE.alignByBaseline(modifier);
    }

    @Override
    public Modifier alignBy(Modifier modifier, Function1<? super Measured, Integer> alignmentLineBlock) {
        return SCOPE.alignBy(modifier, alignmentLineBlock);
    }
}

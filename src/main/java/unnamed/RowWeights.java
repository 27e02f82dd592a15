/*
 * Gives a weight modifier for a Row's children through foundation's RowScopeInstance, without
 * being a RowScope itself.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;

/**
 * foundation-layout's RowScope instance (RowScopeInstance): weight for children of a Row.
 */
public final class RowWeights {
    public static final RowWeights INSTANCE = new RowWeights();

    private static final RowScope SCOPE = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;

    private RowWeights() {
    }

    /**
     * This is an instance method, so Java calls it through INSTANCE.
     */
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        return SCOPE.weight(modifier, weight, fill);
    }
}

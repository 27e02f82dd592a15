package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

/**
 * foundation-layout's ColumnScope instance (ColumnScopeInstance), the receiver a Column's content
 * gets.
 */
public final class ColumnScopeImpl {
    public static final ColumnScope INSTANCE = ColumnScopeInstance.INSTANCE;

    private ColumnScopeImpl() {
    }
}

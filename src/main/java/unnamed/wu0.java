package unnamed;

import androidx.compose.foundation.layout.ColumnScope;

/** ColumnScopeInstance (ColumnScopeHolder.INSTANCE). */
public final class wu0 {
    public static final ColumnScope a = ColumnScopeHolder.INSTANCE;

    private wu0() {
    }
}

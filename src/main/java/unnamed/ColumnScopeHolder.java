package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

/** foundation's ColumnScopeInstance (the scope a Column hands its content). */
public final class ColumnScopeHolder {
    public static final ColumnScope INSTANCE = ColumnScopeInstance.INSTANCE;

    private ColumnScopeHolder() {
    }
}

package unnamed;

import androidx.compose.foundation.layout.ColumnScope;

/** foundation's ColumnScopeInstance (the scope a Column hands its content), as the Lidarr manual import composables name it (ColumnScopeHolder). */
public final class ColumnScopeObject {
    public static final ColumnScope INSTANCE = ColumnScopeHolder.INSTANCE;

    private ColumnScopeObject() {
    }
}

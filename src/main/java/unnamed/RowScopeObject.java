package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

/** foundation's RowScopeInstance (the scope a Row hands its content), as the Lidarr manual import composables name it (as ColumnScopeHolder). */
public final class RowScopeObject {
    public static final RowScope INSTANCE = RowScopeInstance.INSTANCE;

    private RowScopeObject() {
    }
}

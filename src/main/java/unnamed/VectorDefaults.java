package unnamed;

import kotlin.collections.EmptyList;

/** compose's EmptyPath (VectorKt: no path nodes, an empty list) under the holder name the logging center uses. */
public final class VectorDefaults {
    private VectorDefaults() {
    }

    public static final EmptyList emptyPath = EmptyList.INSTANCE;
}

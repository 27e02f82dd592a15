package unnamed;

import kotlin.collections.EmptyList;

/**
 * compose's VectorKt.EmptyPath (the empty path data, an empty list) under the name R8 gave it; the
 * icon builders start their path lists from it.
 */
public final class EmptyPathData {
    public static final EmptyList EMPTY = EmptyList.INSTANCE;
    public static final EmptyList EMPTY_PATH = EmptyList.INSTANCE;
    public static final EmptyList empty = EmptyList.INSTANCE;
    public static final EmptyList emptyList = EmptyList.INSTANCE;
    public static final EmptyList emptyNodes = EmptyList.INSTANCE;
    public static final EmptyList emptyPath = EmptyList.INSTANCE;

    private EmptyPathData() {
    }
}

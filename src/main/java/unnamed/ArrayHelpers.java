package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Forwarding class. R8 merged kotlin.collections array and list functions (kotlin-stdlib 2.2.21)
 * into one class; each member the app calls forwards to the real function.
 */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static <T> List<T> listOfNotNull(T... elements) {
        return CollectionsKt.listOfNotNull(elements);
    }

    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }
}

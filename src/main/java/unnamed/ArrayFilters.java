/*
 * Gives Java callers Kotlin's filterNotNull over an array, returning a List without the null
 * elements.
 */
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

/** kotlin.collections Array.filterNotNull. */
public final class ArrayFilters {
    private ArrayFilters() {
    }

    public static <T> List<T> filterNotNull(T[] values) {
        return ArraysKt.filterNotNull(values);
    }
}

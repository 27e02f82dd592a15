/*
 * Exposes Kotlin's in-place sortWith as a static method: the list itself is reordered by the
 * comparator.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

/** Kotlin's MutableList.sortWith, as R8 outlined it. */
public final class CollectionSorter {
    private CollectionSorter() {
    }

    public static <T> void sortWith(List<T> list, Comparator<? super T> comparator) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }
}

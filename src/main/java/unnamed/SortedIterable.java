/*
 * An Iterable that also exposes the comparator ordering its elements.
 */
package unnamed;

import java.util.Comparator;

public interface SortedIterable<T> extends Iterable<T> {
    Comparator<? super T> comparator();
}

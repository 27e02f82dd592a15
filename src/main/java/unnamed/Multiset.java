/*
 * Collection contract that keeps a count per element. It declares add and remove by a number of
 * occurrences, lookup of one element's count, views of the distinct elements and of the entries,
 * and a setCount conditioned on an expected old count.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface Multiset extends Collection {
    int add(Object element, int occurrences);

    int count(Object element);

    Set elementSet();

    Set entrySet();

    int remove(Object element, int occurrences);

    boolean setCount(Object element, int oldCount, int newCount);
}

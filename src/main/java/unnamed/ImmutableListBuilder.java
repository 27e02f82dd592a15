/*
 * Abstract list type whose edit methods each return an ImmutableListBuilder, with bulk appends
 * going through a mutable VectorBuilder. The read-side List methods here are built on members that
 * subclasses supply: contains uses indexOf, both iterators use listIterator(0), and subList wraps
 * this list in a SubListView.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ImmutableListBuilder extends IndexedListBase {
    public abstract ImmutableListBuilder insert(int index, Object element);

    public abstract ImmutableListBuilder append(Object element);

    public abstract VectorBuilder builder();

    public abstract ImmutableListBuilder removeWhere(ElementFilter filter);

    public abstract ImmutableListBuilder removeAtIndex(int index);

    public abstract ImmutableListBuilder replace(int index, Object element);

    @Override
    public final boolean contains(Object element) {
        return this.indexOf(element) != -1;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        Iterable iterable = (Iterable) elements;
        // An empty collection is contained in any list, so this returns true without iterating;
        // otherwise the first missing element makes it return false.
        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
            return true;
        }
        for (Object element : iterable) {
            if (!this.contains(element)) {
                return false;
            }
        }
        return true;
    }

    public ImmutableListBuilder appendAll(Collection elements) {
        // Appends every element in one pass through a builder started from this list, then builds
        // the resulting list.
        VectorBuilder builder = this.builder();
        builder.addAll(elements);
        return builder.build();
    }

    @Override
    public final Iterator iterator() {
        return this.listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return this.listIterator(0);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        return new SubListView(this, fromIndex, toIndex);
    }

    public ImmutableListBuilder() {
        super(0);
    }
}

/*
 * Walks a MapStorage through an underlying entry iterator while keeping one entry of lookahead,
 * yielding whole entries, keys or values depending on mode. The constructor records the map's
 * modification count and primes the lookahead; next consumes it via advance, and remove deletes
 * the key of the last consumed entry and then refreshes the recorded count. Only remove compares
 * the counts.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapViewIterator implements Iterator, IteratorMarker {

    public Map.Entry previousEntry;
    public Map.Entry nextEntry;
    // 0 yields entries, 1 yields keys, anything else yields values
    public final byte mode;

    public final MapStorage map;
    public final Iterator entryIterator;
    public int expectedModCount;
    
    public MapViewIterator(MapStorage map, Iterator entryIterator, byte mode) {
        this.mode = mode;
        this.map = map;
        this.entryIterator = entryIterator;
        this.expectedModCount = map.getState().modCount;
        advance();
    }

    public final void advance()
    {
        // Keeps the consumed entry for remove and for entry views; nextEntry becomes null once the
        // underlying iterator is exhausted.
        previousEntry = nextEntry;
        nextEntry = entryIterator.hasNext() ? (Map.Entry) entryIterator.next() : null;
    }

    @Override
    public boolean hasNext()
    {
        return nextEntry != null;
    }

    @Override
    public Object next()
    {
        switch (mode)
        {
            case 0:
            {
                // Trace with one entry a: after construction nextEntry is a; the first call moves
                // a into previousEntry and returns a view, and the second finds previousEntry
                // null, reports, and returns null instead of throwing.
                advance();
                if (previousEntry == null) {
                    MissingViewLogger.report();
                    return null;
                }
                return new MapEntryView(this);
            }
            case 1:
            {
                Map.Entry entry = nextEntry;
                if (entry != null) {
                    advance();
                    return entry.getKey();
                }
                else {
                    MissingViewLogger.report();
                    return null;
                }
            }
            default:
            {
                Map.Entry entry = nextEntry;
                if (entry != null) {
                    advance();
                    return entry.getValue();
                }
                else {
                    MissingViewLogger.report();
                    return null;
                }
            }
        }
    }

    @Override
    public void remove()
    {
        if (map.getState().modCount != expectedModCount) {
            ModificationChecks.throwConcurrentModification();
            return;
        }
        if (previousEntry != null) {
            map.remove(previousEntry.getKey());
            previousEntry = null;
            expectedModCount = map.getState().modCount;
            return;
        }
        MissingViewLogger.report();
    }
}

/*
 * Presents one StateMap as a Set of its entries, keys or values, picked by the kind byte: kind 0
 * tests and removes whole entries, kind 1 keys, any other kind values. Reads and single removals
 * go straight to the map, while bulk removals rebuild the map's current node with a builder and
 * write it back in a loop that retries until attemptUpdate succeeds. add and addAll are rejected
 * for every kind. size, isEmpty and clear give the same result for all kinds because they act on
 * the whole map.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

public final class MapEntryCollectionView implements Set, MutableSetMarker {
    /**
     * 0 for entries, 1 for keys, any other value for values; checked by each switch below.
     */
    public final byte kind;
    /**
     * The backing map; every change made through this view is a change to it.
     */
    public final StateMap map;

    public MapEntryCollectionView(StateMap stateMap, byte b) {
        this.kind = b;
        this.map = stateMap;
    }

    // Removes every key not in the collection, retrying until the snapshot record is updated.
    private final boolean retainKeys(Collection<?> collection) {
        // The argument is held as a Set so each membership check in the loop runs against it.
        Set set = kotlin.collections.a.a1((Iterable) collection);
        StateMap stateMap = this.map;
        boolean z = false;
        boolean updated;
        do {
            Node node;
            int modification;
            // Reads the node and its modification count together under one lock, so the later
            // update is checked against the same version the builder started from.
            synchronized (ComposeNodeHelper.lock) {
                StateMapRecord record = (StateMapRecord) SnapshotSupport.current(stateMap.firstRecord, stateMap);
                node = record.map;
                modification = record.modification;
            }
            NodeBuilder builder = node.builder();
            Iterator it = stateMap.entries.iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                if (!set.contains(entry.getKey())) {
                    builder.remove(entry.getKey());
                    z = true;
                }
            }
            Node newNode = builder.build();
            // An equal node means no key was removed, so the method returns without writing or
            // notifying.
            if (Equality.areEqual(newNode, node)) {
                return z;
            }
            StateMapRecord firstRecord = stateMap.firstRecord;
            SnapshotHandle snapshot;
            synchronized (SnapshotSupport.lock) {
                snapshot = SnapshotSupport.currentSnapshot();
                // attemptUpdate gets the modification count read at the top of the pass; until it
                // returns true the loop repeats with a fresh read and a new builder.
                updated = StateMap.attemptUpdate((StateMapRecord) SnapshotSupport.writableRecord(firstRecord, stateMap, snapshot), modification, newNode);
            }
            // Runs outside the lock and on every pass that reaches it, failed attempts included.
            SnapshotSupport.notifyWrite(snapshot, stateMap);
        } while (!updated);
        return z;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean add(Object obj) {
        // Every kind ends the same way: unsupported is called, and throw null makes sure the
        // method can never return normally.
        switch (this.kind) {
            case 0:
                ComposeNodeHelper.unsupported();
                throw null;
            case 1:
                ComposeNodeHelper.unsupported();
                throw null;
            default:
                ComposeNodeHelper.unsupported();
                throw null;
        }
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean addAll(Collection collection) {
        switch (this.kind) {
            case 0:
                ComposeNodeHelper.unsupported();
                throw null;
            case 1:
                ComposeNodeHelper.unsupported();
                throw null;
            default:
                ComposeNodeHelper.unsupported();
                throw null;
        }
    }

    @Override // java.util.Set, java.util.Collection
    public final void clear() {
        this.map.clear();
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean contains(Object obj) {
        // Kind 0 needs the key to map to an equal value; kinds 1 and 2 ask the map directly.
        switch (this.kind) {
            case 0:
                // Read-only Kotlin entries only count when they are also mutable entries.
                if (obj instanceof Map.Entry && (!(obj instanceof ReadOnlyMarker) || obj instanceof MutableEntryMarker)) {
                    Map.Entry entry = (Map.Entry) obj;
                    return Equality.areEqual(this.map.get(entry.getKey()), entry.getValue());
                }
                return false;
            case 1:
                return this.map.containsKey(obj);
            default:
                return this.map.containsValue(obj);
        }
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean containsAll(Collection collection) {
        switch (this.kind) {
            case 0:
                Iterable iterable = (Iterable) collection;
                // An empty argument returns true at once, for every kind.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        if (!contains((Map.Entry) it.next())) {
                            return false;
                        }
                    }
                }
                return true;
            case 1:
                Iterable iterable2 = (Iterable) collection;
                if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                    Iterator it2 = iterable2.iterator();
                    while (it2.hasNext()) {
                        if (!this.map.containsKey(it2.next())) {
                            return false;
                        }
                    }
                }
                return true;
            default:
                Iterable iterable3 = (Iterable) collection;
                if (!(iterable3 instanceof Collection) || !((Collection) iterable3).isEmpty()) {
                    Iterator it3 = iterable3.iterator();
                    while (it3.hasNext()) {
                        if (!this.map.containsValue(it3.next())) {
                            return false;
                        }
                    }
                }
                return true;
        }
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.util.Set, java.util.Collection
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                StateMap stateMap = this.map;
                // Each kind iterates the entry set of the node current at this call, and its own
                // kind byte is handed to StateMapIterator unchanged.
                return new StateMapIterator(stateMap, stateMap.currentRecord().map.entrySet().iterator(), (byte) 0);
            case 1:
                StateMap stateMap2 = this.map;
                return new StateMapIterator(stateMap2, stateMap2.currentRecord().map.entrySet().iterator(), (byte) 1);
            default:
                StateMap stateMap3 = this.map;
                return new StateMapIterator(stateMap3, stateMap3.currentRecord().map.entrySet().iterator(), (byte) 2);
        }
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                // The key is removed only after the type checks pass; true means the map held a
                // value for that key.
                return obj instanceof Map.Entry && (!(obj instanceof ReadOnlyMarker) || obj instanceof MutableEntryMarker)
                        && this.map.remove(((Map.Entry) obj).getKey()) != null;
            case 1:
                // A key mapped to null also gives false here, since only a non-null removed value
                // counts.
                return this.map.remove(obj) != null;
            default:
                // Removes the first entry holding the given value.
                Iterator it = this.map.entries.iterator();
                Object found;
                do {
                    if (!it.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it.next();
                } while (!Equality.areEqual(((Map.Entry) found).getValue(), obj));
                Map.Entry entry = (Map.Entry) found;
                if (entry != null) {
                    this.map.remove(entry.getKey());
                    return true;
                }
                return false;
        }
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 0:
                // Each element must be a Map.Entry; its key is removed from the map, and the
                // result is true if any removal returned a non-null value.
                Iterator it = collection.iterator();
                boolean z = false;
                while (it.hasNext()) {
                    if (this.map.remove(((Map.Entry) it.next()).getKey()) != null) {
                        z = true;
                    }
                }
                return z;
            case 1:
                Iterator it2 = ((Iterable) collection).iterator();
                boolean z2 = false;
                while (it2.hasNext()) {
                    if (this.map.remove(it2.next()) != null) {
                        z2 = true;
                    }
                }
                return z2;
            default:
                // Values go through the same rebuild-and-retry loop as retainKeys, but removing
                // each key whose value is in the argument, so every entry with a matching value
                // goes, not only the first.
                Set set = kotlin.collections.a.a1((Iterable) collection);
                StateMap stateMap = this.map;
                boolean z3 = false;
                boolean updated;
                do {
                    Node node;
                    int modification;
                    synchronized (ComposeNodeHelper.lock) {
                        StateMapRecord record = (StateMapRecord) SnapshotSupport.current(stateMap.firstRecord, stateMap);
                        node = record.map;
                        modification = record.modification;
                    }
                    NodeBuilder builder = node.builder();
                    Iterator it3 = stateMap.entries.iterator();
                    while (it3.hasNext()) {
                        Map.Entry entry = (Map.Entry) it3.next();
                        if (set.contains(entry.getValue())) {
                            builder.remove(entry.getKey());
                            z3 = true;
                        }
                    }
                    Node newNode = builder.build();
                    if (Equality.areEqual(newNode, node)) {
                        return z3;
                    }
                    StateMapRecord firstRecord = stateMap.firstRecord;
                    SnapshotHandle snapshot;
                    synchronized (SnapshotSupport.lock) {
                        snapshot = SnapshotSupport.currentSnapshot();
                        updated = StateMap.attemptUpdate((StateMapRecord) SnapshotSupport.writableRecord(firstRecord, stateMap, snapshot), modification, newNode);
                    }
                    SnapshotSupport.notifyWrite(snapshot, stateMap);
                } while (!updated);
                return z3;
        }
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0:
                Iterable iterable = (Iterable) collection;
                // The LinkedHashMap capacity comes from the argument's size, or 10 when it has
                // none, passed through s and raised to at least 16.
                int capacity = kotlin.collections.b.s(CollectionUtils.sizeOrDefault(iterable, 10));
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                // Duplicate keys in the argument keep the value of their last entry, since put
                // overwrites.
                for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
                    Pair pair = new Pair(entry.getKey(), entry.getValue());
                    linkedHashMap.put(pair.getFirst(), pair.getSecond());
                }
                StateMap stateMap = this.map;
                boolean z = false;
                boolean updated;
                do {
                    Node node;
                    int modification;
                    synchronized (ComposeNodeHelper.lock) {
                        StateMapRecord record = (StateMapRecord) SnapshotSupport.current(stateMap.firstRecord, stateMap);
                        node = record.map;
                        modification = record.modification;
                    }
                    NodeBuilder builder = node.builder();
                    Iterator it = stateMap.entries.iterator();
                    while (it.hasNext()) {
                        Map.Entry entry2 = (Map.Entry) it.next();
                        // An entry survives only if its key is present and its value equal; the
                        // containsKey test matters for null values, because get on an absent key
                        // also returns null. For example, map {a=1, b=2, c=null} with argument
                        // [a=1, b=3] removes b and c.
                        if (!linkedHashMap.containsKey(entry2.getKey()) || !Equality.areEqual(linkedHashMap.get(entry2.getKey()), entry2.getValue())) {
                            builder.remove(entry2.getKey());
                            z = true;
                        }
                    }
                    Node newNode = builder.build();
                    if (Equality.areEqual(newNode, node)) {
                        return z;
                    }
                    StateMapRecord firstRecord = stateMap.firstRecord;
                    SnapshotHandle snapshot;
                    synchronized (SnapshotSupport.lock) {
                        snapshot = SnapshotSupport.currentSnapshot();
                        updated = StateMap.attemptUpdate((StateMapRecord) SnapshotSupport.writableRecord(firstRecord, stateMap, snapshot), modification, newNode);
                    }
                    SnapshotSupport.notifyWrite(snapshot, stateMap);
                } while (!updated);
                return z;
            case 1:
                // Keys use the same rebuild loop, through retainKeys.
                return retainKeys(collection);
            default:
                Set set = kotlin.collections.a.a1((Iterable) collection);
                StateMap stateMap2 = this.map;
                boolean z2 = false;
                boolean updated2;
                do {
                    Node node;
                    int modification;
                    synchronized (ComposeNodeHelper.lock) {
                        StateMapRecord record = (StateMapRecord) SnapshotSupport.current(stateMap2.firstRecord, stateMap2);
                        node = record.map;
                        modification = record.modification;
                    }
                    NodeBuilder builder = node.builder();
                    Iterator it2 = stateMap2.entries.iterator();
                    while (it2.hasNext()) {
                        Map.Entry entry3 = (Map.Entry) it2.next();
                        // Keeps an entry only when its value appears in the argument, so an empty
                        // argument removes every entry.
                        if (!set.contains(entry3.getValue())) {
                            builder.remove(entry3.getKey());
                            z2 = true;
                        }
                    }
                    Node newNode = builder.build();
                    if (Equality.areEqual(newNode, node)) {
                        return z2;
                    }
                    StateMapRecord firstRecord = stateMap2.firstRecord;
                    SnapshotHandle snapshot;
                    synchronized (SnapshotSupport.lock) {
                        snapshot = SnapshotSupport.currentSnapshot();
                        updated2 = StateMap.attemptUpdate((StateMapRecord) SnapshotSupport.writableRecord(firstRecord, stateMap2, snapshot), modification, newNode);
                    }
                    SnapshotSupport.notifyWrite(snapshot, stateMap2);
                } while (!updated2);
                return z2;
        }
    }

    @Override // java.util.Set, java.util.Collection
    public final int size() {
        // Same count for every kind, since each view shows one item per map entry.
        return this.map.size();
    }

    @Override // java.util.Set, java.util.Collection
    public final Object[] toArray() {
        return CardColorsHelper.toArrayCopy(this);
    }

    @Override // java.util.Set, java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        return CardColorsHelper.toTypedArrayCopy(this, objArr);
    }
}

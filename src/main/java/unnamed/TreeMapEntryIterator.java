/*
 * Iterates a gson LinkedTreeMap: variant 0 returns each node from b(), and any other variant
 * returns that node's w field.
 */
package unnamed;

import com.google.gson.internal.LinkedTreeMap;

public final class TreeMapEntryIterator extends com.google.gson.internal.c {
    public final byte variant;

    public TreeMapEntryIterator(LinkedTreeMap linkedTreeMap, byte b) {
        super(linkedTreeMap);
        this.variant = b;
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.variant) {
            case 0:
                return b();
            default:
                return b().w;
        }
    }
}

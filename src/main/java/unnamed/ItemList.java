/*
 * Iterable collection of items tied to a fixed owner; iteration walks the backing list directly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemList implements Iterable {
    public final ArrayList items = new ArrayList();
    public final ItemOwner parent;

    public ItemList(ItemOwner parent) {
        this.parent = parent;
    }

    @Override
    public final Iterator iterator() {
        return this.items.iterator();
    }
}

package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Iteration walks the backing list directly, so changing items mid-loop throws
 * ConcurrentModificationException.
 */
public final class ItemList implements Iterable {
    public final ArrayList items = new ArrayList();
    public final AppCompatActivity parent;

    public ItemList(AppCompatActivity parent) {
        this.parent = parent;
    }

    @Override
    public final Iterator iterator() {
        return this.items.iterator();
    }
}

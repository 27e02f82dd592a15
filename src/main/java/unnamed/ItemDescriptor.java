/*
 * Holds a config, an item list, a callback and a label in final fields. The list reference is
 * stored as given, so later changes by the caller show through.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemDescriptor {
    public static final int DEFAULT_VALUE;
    public final ItemConfig config;
    public final List items;
    public final ItemCallback callback;
    public final String label;

    public ItemDescriptor(ItemConfig config, List itemList, ItemCallback callback, String label) {
        this.config = config;
        this.items = itemList;
        this.callback = callback;
        this.label = label;
    }

    static {
        DEFAULT_VALUE = 0;
        Collections.unmodifiableList(new ArrayList<>());
    }
}

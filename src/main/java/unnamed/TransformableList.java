/*
 * Holds a list of float-array items and makes a resolved list by resolving each item against a
 * screen density, keeping their order.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

import kotlin.collections.builders.ListBuilder;

public abstract class TransformableList {
    public final List items;

    public TransformableList(List items) {
        // Fails at once with NullPointerException on a null list.
        items.getClass();
        this.items = items;
    }

    public TransformableList transform(ScreenDensity density) {
        ListBuilder list = CollectionUtils.createListBuilder();
        // Each element must be a FloatArrayBase or the cast throws; an empty list yields an empty
        // resolved list.
        for (int i = 0; i < this.items.size(); i++) {
            list.add(((FloatArrayBase) this.items.get(i)).resolve(density));
        }
        return new ResolvedList(Objects.requireNonNull(list.build()));
    }
}

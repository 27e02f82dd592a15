/*
 * Merges the entries of two sources into one read-only map, then replays them to a sink. Keys
 * marked repeated gather their values into a list, with the first source's values ahead of the
 * second's. Any other key keeps the last value written, so the second source overrides the first.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MergedValueMap
extends FieldValues {
    public final Map values;

    public MergedValueMap(RectFactory rectFactory, RectFactory rectFactory2) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        MergedValueMap.populate(linkedHashMap, rectFactory);
        MergedValueMap.populate(linkedHashMap, rectFactory2);
        // Wrapping waits until both sources are in, because populate still has to append to the
        // lists.
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            if (!((Key)entry.getKey()).repeated) continue;
            entry.setValue(Collections.unmodifiableList((List)entry.getValue()));
        }
        this.values = Collections.unmodifiableMap(linkedHashMap);
    }

    public static void populate(LinkedHashMap map, RectFactory rectFactory) {
        for (int i = 0; i < rectFactory.count(); ++i) {
            Key key = rectFactory.keyAt(i);
            Object existing = map.get(key);
            if (key.repeated) {
                List list = (List)existing;
                if (list == null) {
                    list = new ArrayList();
                    map.put(key, list);
                }
                // cast throws ClassCastException when a value does not match the key's class.
                list.add(key.valueClass.cast(rectFactory.valueAt(i)));
                continue;
            }
            // Putting an existing key again replaces its value but keeps its first insertion
            // position in a LinkedHashMap, so dispatch order follows first appearance.
            map.put(key, key.valueClass.cast(rectFactory.valueAt(i)));
        }
    }

    @Override
    public final void dispatch(TypeAdapterRegistry typeAdapterRegistry, Sink3 sink3) {
        for (Map.Entry entry : (Set<Map.Entry>) this.values.entrySet()) {
            Key key = (Key)entry.getKey();
            Object value = entry.getValue();
            if (key.repeated) {
                typeAdapterRegistry.dispatchAll(key, ((List)value).iterator(), sink3);
                continue;
            }
            typeAdapterRegistry.dispatch(key, value, sink3);
        }
    }

    @Override
    public final int size() {
        return this.values.size();
    }

    @Override
    public final Set keys() {
        return this.values.keySet();
    }
}

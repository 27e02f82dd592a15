/*
 * Routes values to a Key's encoder under per-key rules. dispatch looks up a Behavior for one
 * value; dispatchAll sends a sequence to a per-key sub-registry if one exists, otherwise to the
 * parent, otherwise through dispatch one item at a time.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;

public final class TypeAdapterRegistry {
    public static final Behavior DEFAULT_BEHAVIOR = new Behavior();
    public static final IterRegistry DEFAULT_ITER_REGISTRY = new IterRegistry((byte) 0);
    public final HashMap handlers;
    public final HashMap subRegistries;
    public IterRegistry parent;

    public void dispatch(Key key, Object obj, Sink3 sink3) {
        Behavior behavior = (Behavior) this.handlers.get(key);
        if (behavior == null) {
            // Past this nesting depth only the tag is written, to stop runaway recursion.
            if (key.guardsDepth && ((RecursionState) RecursionState.current.get()).depth > 20) {
                sink3.write(obj, key.tag);
                return;
            } else {
                key.encode(obj, sink3);
                return;
            }
        }
        // Kind 0 drops the value with nothing written; any other kind takes the same depth-checked
        // path as a missing entry, so with guardsDepth a depth of 21 writes only the tag and 20
        // encodes.
        switch (behavior.kind) {
            case 0:
                return;
            default:
                if (key.guardsDepth && ((RecursionState) RecursionState.current.get()).depth > 20) {
                    sink3.write(obj, key.tag);
                    return;
                } else {
                    key.encode(obj, sink3);
                    return;
                }
        }
    }

    public void dispatchAll(Key key, Iterator it, Sink3 sink3) {
        IterRegistry iterRegistry = (IterRegistry) this.subRegistries.get(key);
        if (iterRegistry != null) {
            iterRegistry.dispatchAll(key, it, sink3);
            return;
        }
        IterRegistry parentRegistry = this.parent;
        // A key listed in handlers stays here even when a parent exists, so its own Behavior, kind
        // 0 included, decides each item; an empty iterator writes nothing.
        if (parentRegistry != null && !this.handlers.containsKey(key)) {
            parentRegistry.dispatchAll(key, it, sink3);
        } else {
            while (it.hasNext()) {
                dispatch(key, it.next(), sink3);
            }
        }
    }

    public TypeAdapterRegistry(TypeAdapterRegistry typeAdapterRegistry) {
        this.handlers = new HashMap();
        this.subRegistries = new HashMap();
        this.parent = null;
        // putAll copies entries, not the Behavior and IterRegistry objects, so both registries
        // share those values while later puts stay separate.
        this.handlers.putAll(typeAdapterRegistry.handlers);
        this.subRegistries.putAll(typeAdapterRegistry.subRegistries);
        this.parent = typeAdapterRegistry.parent;
    }

    public TypeAdapterRegistry() {
        this.handlers = new HashMap();
        this.subRegistries = new HashMap();
        this.parent = null;
    }
}

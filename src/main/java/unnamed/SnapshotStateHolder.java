/*
 * Lazily creates one state entry per holder, keeps it in a snapshot mutable state, and refreshes
 * it on every resolve call. The first resolve builds the persistent object through the spec
 * factory, initializes it, and wraps it in a binding. That binding is registered with the owner
 * before the new entry is returned.
 */
package unnamed;

public final class SnapshotStateHolder {
    public final StateOwner owner;
    public final StateSpec spec;
    public final MutableState state;

    public SnapshotStateHolder(StateOwner owner, StateSpec spec, String label) {
        this.owner = owner;
        this.spec = spec;
        this.state = androidx.compose.runtime.m.i(null);
    }

    public final StateEntry resolve(Function1 specFunction, Object target, Persistent persistent, Function1 valueFunction) {
        MutableState mutableState = this.state;
        StateEntry entry = (StateEntry) ((MutableStateHolder) mutableState).getValue();
        if (entry == null) {
            StateOwner owner = this.owner;
            // valueFunction runs twice on the owner's current state. The first result becomes the
            // binding's initial value, and the second feeds the factory.
            Object initialValue = valueFunction.invoke(owner.getCurrentState());
            Object currentValue = valueFunction.invoke(owner.getCurrentState());
            Persistent created = (Persistent) this.spec.factory.invoke(currentValue);
            created.initialize();
            StateBinding binding = new StateBinding(owner, initialValue, created, this.spec);
            entry = new StateEntry(this, binding, specFunction, valueFunction);
            ((MutableStateHolder) mutableState).setValue(entry);
            owner.bindings.add(binding);
        }
        // Later calls reuse the stored entry but replace both functions before update, so the most
        // recently passed ones are used.
        entry.valueFunction = valueFunction;
        entry.specFunction = specFunction;
        entry.update(this.owner.getSegment(), target, persistent);
        return entry;
    }
}

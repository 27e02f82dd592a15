/*
 * Holds a long value and reports each change to onValueChange; shouldAutoInvalidate always returns
 * true.
 */
package unnamed;

public final class ObservableLongState extends BringIntoViewRequesterNode implements LongValueObserver {
    public Function1 onValueChange;
    public long value;

    @Override
    public final boolean shouldAutoInvalidate() {
        return true;
    }

    @Override
    public final void updateValue(long value) {
        // Equal values are ignored; the callback runs before value is stored, so inside it
        // this.value still holds the old value.
        if (!PackedLong.areEqual(this.value, value)) {
            this.onValueChange.invoke(new PackedLong(value));
            this.value = value;
        }
    }
}

/*
 * Implements ReleaseRowData by reading the measurement and snapshot from the segment the
 * TransitionSource reports at each call, so both values track the source as it changes. It also
 * holds a MutableState that starts at PackedLong(0), an empty SlotTable and mutable options.
 */
package unnamed;

public final class ComposeStateHolder implements ReleaseRowData {
    public CenterAlignment options;
    public final MutableState state;
    public final SlotTable cache;
    public final TransitionSource source;

    public ComposeStateHolder(TransitionSource source, CenterAlignment transitionSpec) {
        this.source = source;
        this.options = transitionSpec;
        this.state = androidx.compose.runtime.m.i(new PackedLong(0L));
        long[] emptyGroup = HashTables.EMPTY_GROUP;
        this.cache = new SlotTable();
    }

    @Override
    public final Object getMeasurement() {
        return this.source.currentSegment().getMeasurement();
    }

    @Override
    public final Object getSnapshot() {
        return this.source.currentSegment().getSnapshot();
    }

    @Override
    public final ExpandableSheetState withDensity(ExpandableSheetState destInfo, ShapeSpec shape) {
        // Changes the given ExpandableSheetState in place and returns that same object.
        destInfo.shape = shape;
        return destInfo;
    }
}

/*
 * Snapshot state record holding an ImmutableListBuilder and two ids. assign copies all three
 * fields from another SnapshotEntry under the shared stateListLock. copy and createRecord make a
 * new record that shares the same builder object and starts both ids at 0.
 */
package unnamed;

public final class SnapshotEntry extends StateRecord {
    public ImmutableListBuilder state;
    public int previousId;
    public int nextId;

    public SnapshotEntry(long snapshotId, ImmutableListBuilder snapshot) {
        super(snapshotId);
        this.state = snapshot;
    }

    @Override
    public final void assign(StateRecord value) {
        synchronized (SyncLocks.stateListLock) {
            // A null value throws NullPointerException here; a record of another type fails the
            // cast below.
            value.getClass();
            this.state = ((SnapshotEntry) value).state;
            this.previousId = ((SnapshotEntry) value).previousId;
            this.nextId = ((SnapshotEntry) value).nextId;
        }
    }

    @Override
    public final StateRecord copy() {
        return createRecord(Snapshots.currentSnapshot().getId());
    }

    @Override
    public final StateRecord createRecord(long snapshotId) {
        return new SnapshotEntry(snapshotId, this.state);
    }
}

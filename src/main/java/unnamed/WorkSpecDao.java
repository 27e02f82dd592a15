/*
 * Data access for work specs. Each method packs its arguments into a query object whose byte tag
 * selects the operation, then runs it synchronously through Room's DBUtil.performBlocking. Reads
 * pass true, false and writes pass false, true, the read-only and in-transaction flags, so every
 * write runs inside a transaction.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.work.WorkInfo;

import java.util.List;

public final class WorkSpecDao {
    public final RoomDatabase database;
    public final WorkConverters converter;

    public WorkSpecDao(RoomDatabase database) {
        this.database = database;
        this.converter = new WorkConverters((byte) 5);
    }

    public final void delete(String workSpecId) {
        // Tag 3 selects deletion. The same query class serves reads with tag 0 for the spec, 1 for
        // the state and 4 for the tags.
        defaultWorkSpecQuery defaultWorkSpecQuery = new defaultWorkSpecQuery(workSpecId, (byte) 3);
        DBUtil.performBlocking(this.database, false, true, defaultWorkSpecQuery);
    }

    public final WorkInfo.State getState(String workSpecId) {
        defaultWorkSpecQuery defaultWorkSpecQuery = new defaultWorkSpecQuery(workSpecId, (byte) 1);
        return (WorkInfo.State) DBUtil.performBlocking(this.database, true, false, defaultWorkSpecQuery);
    }

    public final WorkSpecInfo getWorkSpec(String workSpecId) {
        defaultWorkSpecQuery defaultWorkSpecQuery = new defaultWorkSpecQuery(workSpecId, (byte) 0);
        return (WorkSpecInfo) DBUtil.performBlocking(this.database, true, false, defaultWorkSpecQuery);
    }

    public final List getTags(String id) {
        defaultWorkSpecQuery defaultWorkSpecQuery = new defaultWorkSpecQuery(id, (byte) 4);
        return (List) DBUtil.performBlocking(this.database, true, false, defaultWorkSpecQuery);
    }

    public final void updatePeriodCount(long j, String str) {
        // The result must be a Number, the affected row count; it is unboxed and then discarded.
        defaultPeriodResumePolicyQuery defaultPeriodResumePolicyQuery = new defaultPeriodResumePolicyQuery(j, str, (byte) 2);
        ((Number) DBUtil.performBlocking(this.database, false, true, defaultPeriodResumePolicyQuery)).intValue();
    }

    public final void setStopReason(int stopReason, String id) {
        // The parameters are stop reason then id, but WorkSpecUpdate takes them in the reverse
        // order.
        WorkSpecUpdate workSpecUpdate = new WorkSpecUpdate(id, stopReason, (byte) 2);
        DBUtil.performBlocking(this.database, false, true, workSpecUpdate);
    }

    public final void setLastEnqueueTime(long j, String str) {
        defaultPeriodResumePolicyQuery defaultPeriodResumePolicyQuery = new defaultPeriodResumePolicyQuery(j, str, (byte) 1);
        DBUtil.performBlocking(this.database, false, true, defaultPeriodResumePolicyQuery);
    }

    public final void updateState(WorkInfo.State state, String state2) {
        // The state and the string state2 are wrapped under tag 23. The returned count is unboxed
        // and discarded, as in updatePeriodCount.
        defaultUserConsentBlock defaultUserConsentBlock = new defaultUserConsentBlock(state, state2, (byte) 23);
        ((Number) DBUtil.performBlocking(this.database, false, true, defaultUserConsentBlock)).intValue();
    }

    public final void setRunAttemptCount(int i, String str) {
        // This uses the two-argument WorkSpecUpdate constructor with the count first, unlike the
        // tagged three-argument form in setStopReason.
        WorkSpecUpdate workSpecUpdate = new WorkSpecUpdate(i, str);
        DBUtil.performBlocking(this.database, false, true, workSpecUpdate);
    }
}

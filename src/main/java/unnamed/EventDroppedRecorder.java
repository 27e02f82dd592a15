/*
 * Carries a source, a count and a reason, and uses them in one of three roles depending on which
 * interface method is called. enqueue adds a copy to a dropped-event logger's queue, execute sets
 * a transport target's next call time, and apply adds count to a per-source, per-reason
 * dropped-event row in SQLite. The untyped fields are cast differently in each role, so the
 * constructor and field types must match the role in which the object is used.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped$Reason;

public final class EventDroppedRecorder implements StoreFunction, ProviderHandler, GuardedTask {
    public final Object source;
    public final long count;
    public final Object reason;

    /**
     * Typed form whose reason is a DroppedReason, matching the casts in enqueue.
     */
    public EventDroppedRecorder(String source, long count, DroppedReason reason) {
        this.source = source;
        this.count = count;
        this.reason = reason;
    }

    /**
     * Untyped form: execute needs a coordinator and a target, and apply needs a source name and a
     * drop reason.
     */
    public EventDroppedRecorder(long count, Object source, Object reason) {
        this.source = source;
        this.reason = reason;
        this.count = count;
    }


    @Override
    public final void enqueue(ValueProvider provider) {
        // Queues a new recorder built from the same values rather than this one.
        String str = (String) this.source;
        DroppedReason droppedReason = (DroppedReason) this.reason;
        ((DroppedEventLogger) provider.get()).queue.add(new EventDroppedRecorder(str, this.count, droppedReason));
    }


    @Override
    public final Object execute() {
        UploadCoordinator coordinator = (UploadCoordinator) this.source;
        TransportTarget target = (TransportTarget) this.reason;
        // The next call time is the clock's time plus count, so count acts as a delay; e.g. time
        // 1000 and count 500 give 1500.
        long nextCallTime = ((TimeSource) coordinator.clock).currentTime() + this.count;
        EventStore store = (EventStore) coordinator.eventStore;
        // getClass() only forces a null check on the store before the transaction starts.
        store.getClass();
        store.inTransaction(new NextCallTimeUpdate(nextCallTime, target));
        return null;
    }


    @Override
    public final Object apply(Object obj) {
        LogEventDropped$Reason dropReason;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        String str = (String) this.source;
        dropReason = (LogEventDropped$Reason) this.reason;
        // Looks for an existing row for this source and reason; the reason goes into the query as
        // its number in text form.
        Cursor cursor = database.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", new String[]{str, Integer.toString(dropReason.getNumber())});
        // The cursor is handed to a helper, and its Boolean result is read as whether a matching
        // row exists.
        boolean exists = ((Boolean) EventStore.withCursor(cursor, new ErrorThrowerMerged((byte) 25))).booleanValue();
        long dropCount = this.count;
        // An existing row has count added in place, and otherwise a new row starts at count; count
        // is joined into the SQL text as a number, while source and reason stay bound parameters.
        if (exists) {
            database.execSQL(ListReader.joinWithNumber("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ", " WHERE log_source = ? AND reason = ?", dropCount), new String[]{str, Integer.toString(dropReason.getNumber())});
        } else {
            ContentValues contentValues = new ContentValues();
            contentValues.put("log_source", str);
            contentValues.put("reason", Integer.valueOf(dropReason.getNumber()));
            contentValues.put("events_dropped_count", Long.valueOf(dropCount));
            database.insert("log_event_dropped", null, contentValues);
        }
        return null;
    }
}

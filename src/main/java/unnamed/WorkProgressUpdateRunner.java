/*
 * Holds the WorkDatabase and a TaskExecutorHandle passed in at construction;
 * PreferencesSerializer.tagWithPrefix is called with "WorkProgressUpdater" once, when the class
 * loads.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkProgressUpdateRunner {
    public final WorkDatabase database;
    public final TaskExecutorHandle request;


    static {
        PreferencesSerializer.tagWithPrefix("WorkProgressUpdater");
    }

    public WorkProgressUpdateRunner(WorkDatabase database, TaskExecutorHandle request) {
        this.database = database;
        this.request = request;
    }
}

/*
 * Serves two unrelated roles through shared Object-typed fields. Built around a DragSortListView,
 * it buffers text in a StringBuilder and flush writes it to dslv_state.txt in external storage
 * once logEnabled is true. Built around a prefetch handler, it keeps the list of states and an
 * array of lists sized to match.
 */
package unnamed;

import android.os.Environment;

import com.mobeta.android.dslv.DragSortListView;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Serializable;
import java.util.List;

public final class DragSortStateLogger {
    public final Object buffer;
    public final Object listView;
    public boolean logEnabled;
    public final Serializable stateFile;
    public int pendingCount;
    public int writeCount;

    /**
     * Creates the file when it is missing; a failed creation is ignored, and logging starts
     * disabled, so nothing is written until logEnabled is set.
     */
    public DragSortStateLogger(DragSortListView dragSortListView) {
        this.listView = dragSortListView;
        this.logEnabled = false;
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        this.stateFile = new File(externalStorageDirectory, "dslv_state.txt");
        if (!((File) this.stateFile).exists()) {
            try {
                ((File) this.stateFile).createNewFile();
            } catch (IOException e) {
                e.getMessage();
            }
        }
        this.buffer = new StringBuilder();
    }

    public final void flush() {
        // The buffer is cleared only after a successful write, so text from a failed write stays
        // for the next flush; writeCount also grows only on success.
        StringBuilder sb = (StringBuilder) this.buffer;
        if (this.logEnabled) {
            // Overwrites the file on the first write, appends afterwards.
            try (FileWriter fileWriter = new FileWriter((File) this.stateFile, this.writeCount != 0)) {
                fileWriter.write(sb.toString());
                sb.delete(0, sb.length());
                fileWriter.flush();
                fileWriter.close();
                this.writeCount++;
            } catch (IOException e) {
            }
        }
    }

    /**
     * Allocates one list slot per state; an empty list is rejected through
     * ThrowHelpers.failIllegalArgument.
     */
    public DragSortStateLogger(PrefetchHandler handler, List list) {
        this.listView = handler;
        this.buffer = list;
        this.stateFile = new List[list.size()];
        if (list.isEmpty()) {
            ThrowHelpers.failIllegalArgument("NestedPrefetchController shouldn't be created with no states");
        }
    }
}

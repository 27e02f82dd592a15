/*
 * Adapts a one-argument callback to one of four static click handlers, passing the captured
 * RecyclerView and view first and then p0 cast for that handler.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.solvonix.nzb360.readarr.ReadarrView;
import com.solvonix.nzb360.readarr.apis.Author;
import com.solvonix.nzb360.readarr.apis.HistoryRecord;
import com.solvonix.nzb360.readarr.apis.Record;

public final class ReadarrRecordCallback implements ch2 {
    public final byte kind;
    public final ReadarrView readarrView;
    public final RecyclerView recyclerView;

    public ReadarrRecordCallback(RecyclerView recyclerView, ReadarrView readarrView, byte b) {
        this.kind = b;
        this.recyclerView = recyclerView;
        this.readarrView = readarrView;
    }

    @Override
    public final Object invoke(Object p0) {
        // Cases 0 and 1 both take a Record but call different handlers; 2 takes a HistoryRecord,
        // and any other kind takes an Author.
        switch (this.kind) {
            case 1:
                return ReadarrView.item_clicked(this.recyclerView, this.readarrView, (Record) p0);
            case 0:
                return ReadarrView.record_item_clicked(this.recyclerView, this.readarrView, (Record) p0);
            case 2:
                return ReadarrView.history_item_clicked(this.recyclerView, this.readarrView, (HistoryRecord) p0);
            default:
                return ReadarrView.author_clicked(this.recyclerView, this.readarrView, (Author) p0);
        }
    }
}

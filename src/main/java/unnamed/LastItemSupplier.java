/*
 * Supplies an Optional entry from the stack: the newest entry that passes the filter, else the
 * last entry, else empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Optional;
import java.util.function.Supplier;

public final class LastItemSupplier implements Supplier {
    public final EntryStack source;
    
    public LastItemSupplier(EntryStack source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        ArrayList items = (ArrayList) source.entries;
        // reversed() walks the list newest first, so findFirst picks the most recent match.
        Optional lastMeaningfulItem = items.reversed().stream().
                filter(new EntryFilter((byte)6)).findFirst();
        if (lastMeaningfulItem.isPresent()) {
            return lastMeaningfulItem;
        }
        return items.isEmpty() ? 
                Optional.empty() : Optional.of((StackEntry) items.getLast());
    }
}
